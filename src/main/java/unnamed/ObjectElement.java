package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A Json object
 *
 */
public final class ObjectElement extends JsonTreeElement {
  public final com.google.gson.internal.LinkedTreeMap<String, JsonTreeElement> members = new com.google.gson.internal.LinkedTreeMap<String, JsonTreeElement>();

  /**
   * Equality and hash code depend only on the members, so two objects holding the same name-value
   * pairs are equal; keep both methods in step.
   */
  @Override
  public boolean equals(final Object o) {
    return (o == this) || (o instanceof ObjectElement
        && ((ObjectElement) o).members.equals(members));
  }

  @Override
  public int hashCode() {
    return members.hashCode();
  }

  /**
   * Adds a member, which is a name-value pair, to self. A null value is stored as the null element.
   *
   * @param property name of the member.
   * @param value the member object.
   */
  public void add(final String property, final JsonTreeElement value) {
    // Java null is never stored, so every value read back from the members is an element.
    members.put(property, value == null ? JsonNullElement.INSTANCE : value);
  }

  /**
   * Convenience method to add a String member. The specified value is wrapped in a primitive
   * element, or stored as the null element when it is null.
   *
   * @param property name of the member.
   * @param value the String value associated with the member.
   */
  public void addProperty(final String property, final String value) {
    add(property, value == null ? JsonNullElement.INSTANCE : new JsonPrimitiveElement(value));
  }

  public Set<Map.Entry<String, JsonTreeElement>> entrySet() {
    return members.entrySet();
  }
}
