/*
 * Records suppressed exceptions for a thrown Throwable in a SuppressedExceptions store. Like
 * Throwable.addSuppressed, it uses an identity check to reject an exception suppressing itself,
 * throwing IllegalArgumentException.
 */
package unnamed;

public final class ThrowableSuppressor extends SuppressionStrategy {

    public final SuppressedExceptions suppressed = new SuppressedExceptions();

    @Override
    public final void addSuppressed(Throwable thrown, Throwable exception) {
        if (exception == thrown) {
            throw new IllegalArgumentException("Self suppression is not allowed.", exception);
        } else {
            suppressed.getSuppressed(thrown, true).add(exception);
        }
    }

}
