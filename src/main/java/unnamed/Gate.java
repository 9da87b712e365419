/*
 * Contract that reports, through one boolean query, whether something is open.
 */
package unnamed;

public interface Gate {

  boolean isOpen();
}
