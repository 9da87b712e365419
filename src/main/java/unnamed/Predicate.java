package unnamed;

/**
 * Tests objects for some condition.
 */
public interface Predicate<T> extends Classifier, Annotated {

  /**
   * Tests an object for some condition.
   *
   * @param object object to test
   * @return whether the object passes the test
   */
  boolean test(Object object);

  /**
   * Redeclared so that hashCode is part of this interface's contract for implementers.
   */
  @Override
  int hashCode();

}
