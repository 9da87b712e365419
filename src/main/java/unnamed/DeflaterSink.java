/*
 * Compressing sink. write feeds the segments of a source buffer into a Deflater and drains its
 * output into the buffered sink's own segments. deflate is the one drain loop used by write, flush
 * and finish, and it returns only once the deflater wants more input. close finishes the stream,
 * ends the deflater and closes the sink, then sets closed so later close calls do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
    public final BufferedOutput sink;
    public final Deflater deflater;
    public boolean closed;

    public DeflaterSink(BufferedOutput sink, Deflater deflater) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Intrinsics.checkNotNullParameter(deflater, "deflater");
        this.sink = sink;
        this.deflater = deflater;
    }

    /**
     * Wraps a plain Sink in a buffer so compressed output can be written straight into its
     * segments.
     */
    public DeflaterSink(Sink sink, Deflater deflater) {
        this(Sinks.buffer(sink), deflater);
    }

    /**
     * Repeatedly takes a segment with room and lets the deflater fill it from limit up to 8192;
     * output advances limit and the buffer size, and full segments are emitted. Example: limit
     * 8000 allows at most 192 bytes, and the next pass gets a fresh segment.
     */
    public final void deflate(boolean syncFlush) {
        SegmentBuffer buffer = this.sink.getBuffer();
        while (true) {
            BufferSegment segment = buffer.writableSegment(1);
            int result = 0;
            if (syncFlush) {
                Deflater currentDeflater = this.deflater;
                byte[] data = segment.data;
                int limit = segment.limit;
                // 2 is Deflater.SYNC_FLUSH
                result = currentDeflater.deflate(data, limit, 8192 - limit, 2);
            } else {
                Deflater currentDeflater = this.deflater;
                byte[] data = segment.data;
                int limit = segment.limit;
                result = currentDeflater.deflate(data, limit, 8192 - limit);
            }
            if (result > 0) {
                segment.limit += result;
                buffer.setSize(buffer.size() + ((long) result));
                this.sink.emitCompleteSegments();
            } else if (this.deflater.needsInput()) {
                // If this pass wrote nothing into the segment, it is popped off the buffer and
                // recycled rather than left empty.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
                return;
            } else {
                // Zero output while the deflater does not need input means output is still
                // pending, so the loop runs again.
                continue;
            }
        }
    }

    /**
     * Marking the Deflater finished first makes the drain below write out all remaining compressed
     * data.
     */
    public final void finish() {
        this.deflater.finish();
        deflate(false);
    }

    @Override
    public void close() {
        // Each step runs in its own try, so a failure while finishing still lets the deflater be
        // ended and the sink closed. Only the first throwable is kept, and it is rethrown after
        // closed is set.
        if (!this.closed) {
            Throwable error = null;
            try {
                finish();
            } catch (Throwable e) {
                error = e;
            }
            try {
                this.deflater.end();
            } catch (Throwable e) {
                if (error == null) {
                    error = e;
                }
            }
            try {
                this.sink.close();
            } catch (Throwable e) {
                if (error == null) {
                    error = e;
                }
            }
            this.closed = true;
            if (error != null) {
                throw sneakyThrow(error);
            }
        }
    }

    @Override
    public void flush() {
        // A sync flush pushes out compressed data for all input so far, and only then is the sink
        // itself flushed.
        deflate(true);
        this.sink.flush();
    }

    @Override
    public SinkTimeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        // byteCount must lie within the source's size; the loop then consumes it starting from the
        // head segment.
        RangeChecks.checkOffsetAndCount(source.size(), 0, byteCount);
        while (byteCount > 0) {
            BufferSegment head = source.head;
            Intrinsics.checkNotNull(head);
            // Each pass handles at most the head segment's readable bytes. For byteCount 10000
            // with 8192 in the head, it deflates 8192, recycles that segment, then deflates 1808
            // from the next.
            int toDeflate = (int) Math.min(byteCount, (long) (head.limit - head.pos));
            this.deflater.setInput(head.data, head.pos, toDeflate);
            deflate(false);
            source.setSize(source.size() - ((long) toDeflate));
            // Because deflate returns only once the deflater needs input, all toDeflate bytes are
            // consumed and the position can move past them.
            int newPos = head.pos + toDeflate;
            head.pos = newPos;
            if (newPos == head.limit) {
                source.head = head.pop();
                SegmentRecycler.recycle(head);
            }
            byteCount -= (long) toDeflate;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast has no runtime effect and the original throwable propagates;
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
