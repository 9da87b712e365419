/*
 * A growable FIFO queue over a circular array: add writes at tail and poll reads at head. The
 * capacity starts at 16 and only doubles, so it stays a power of two and masking with size - 1
 * wraps an index.
 */
package unnamed

internal open class RingBuffer<T : Any> {
    private var head: Int = 0
    private var tail: Int = 0

    private var elements: Array<Any?> = arrayOfNulls<Any?>(16)

    fun add(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        // A full buffer is never kept: once tail meets head, grow runs at once, so head == tail
        // always means empty.
        if (tail == head) {
            grow()
        }
    }

    // Doubles the capacity and unwraps the contents so that they start at index 0.
    private fun grow() {
        val oldCapacity = elements.size
        val newCapacity = oldCapacity shl 1
        val newElements = arrayOfNulls<Any?>(newCapacity)
        // Example: capacity 16 and head 4. Slots 4..15 go to 0..11 and slots 0..3 go to 12..15,
        // then head is 0 and tail is 16.
        elements.copyInto(newElements, 0, head)
        elements.copyInto(newElements, elements.size - head, 0, head)
        elements = newElements
        head = 0
        tail = oldCapacity
    }

    fun isEmpty(): Boolean = head == tail

    fun poll(): T? {
        if (head == tail) return null
        val element = elements[head]
        // Clearing the slot drops the queue's reference to the polled element.
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        @Suppress("UNCHECKED_CAST")
        return element as T
    }
}
