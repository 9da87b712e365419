/*
 * Declares an unwrap step that returns another wrapper, and access to one stack trace element.
 */
package unnamed;

public interface ThrowableWrapper {
  ThrowableWrapper unwrap();

  StackTraceElement getStackTraceElement();
}
