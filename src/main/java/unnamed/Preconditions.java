// androidx.core.util.Preconditions
package unnamed;

/**
 * Static checks that pass every call to androidx.core.util.Preconditions, which throws
 * NullPointerException, IllegalArgumentException or IllegalStateException.
 */
public class Preconditions {
  /**
   * Returns the reference itself when it is non-null, so a call can wrap an assignment.
   */
  public static <T> T checkNotNull(T reference) {
    return androidx.core.util.Preconditions.checkNotNull(reference);
  }

  public static void checkArgument(boolean expression) {
    androidx.core.util.Preconditions.checkArgument(expression);
  }

  public static void checkState(boolean expression) {
    androidx.core.util.Preconditions.checkState(expression);
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    return androidx.core.util.Preconditions.checkNotNull(reference, errorMessage);
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    androidx.core.util.Preconditions.checkArgument(expression, errorMessage);
  }

  /**
   * Unlike the other overloads that take a message, this one accepts only a String.
   */
  public static void checkState(boolean expression, String message) {
    androidx.core.util.Preconditions.checkState(expression, message);
  }
}
