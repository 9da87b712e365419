// Gson's JsonElement as ObjectElement names it: the base of a JSON tree's elements.
package unnamed;

public abstract class JsonTreeElement {
}
