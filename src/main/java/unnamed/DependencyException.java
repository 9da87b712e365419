// com.google.firebase.components.DependencyException
package unnamed;

/**
 * Code that catches Firebase's DependencyException also catches this one.
 */
public class DependencyException extends com.google.firebase.components.DependencyException {
  public DependencyException(String msg) {
    super(msg);
  }
}
