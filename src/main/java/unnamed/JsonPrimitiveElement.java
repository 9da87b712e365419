// Gson's JsonPrimitive as ObjectElement names it, for a string; hands on to it.
package unnamed;

import com.google.gson.JsonPrimitive;

public final class JsonPrimitiveElement extends JsonTreeElement {
    public final JsonPrimitive value;

    public JsonPrimitiveElement(String value) {
        this.value = new JsonPrimitive(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonPrimitiveElement && ((JsonPrimitiveElement) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
