// Gson's JsonNull as ObjectElement names it: the one null element.
package unnamed;

public final class JsonNullElement extends JsonTreeElement {
    public static final JsonNullElement INSTANCE = new JsonNullElement();
}
