/*
 * Base for items that carry a mutable name, which is stored without validation.
 */
package unnamed;

public abstract class NamedItem implements Item {

  public String name;

  public void setName(String name) {
    this.name = name;
  }
}
