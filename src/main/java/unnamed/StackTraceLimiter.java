/*
 * Shortens a stack trace to at most maxFrames entries, keeping the top and bottom and dropping the
 * middle.
 */
package unnamed;

public class StackTraceLimiter implements StackTraceFilter {
    public final int maxFrames;

    public StackTraceLimiter(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] originalStack) {
        if (originalStack.length <= maxFrames) {
            // Returns the same array, not a copy.
            return originalStack;
        }
        // Example: with maxFrames 5 and 10 frames, first is 2 and last is 3, so frames 0–2 and 8–9
        // are kept.
        final int first = maxFrames / 2;
        final int last = maxFrames - first;
        final StackTraceElement[] frames = new StackTraceElement[maxFrames];
        System.arraycopy(originalStack, 0, frames, 0, last);
        System.arraycopy(originalStack, originalStack.length - first, frames, last, first);
        return frames;
    }
}
