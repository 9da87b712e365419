// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The content type a message is stored with; fromString maps a server content type to it. */
public enum ContentFormat {
    text_plain("text/plain"),
    text_html("text/html"),
    text_structured_content("rich-content"),
    file("file"),
    form_invitation("forms/invitation"),
    form_submission("forms/submission");

    public final String value;

    ContentFormat(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static ContentFormat fromString(String value) {
        for (ContentFormat format : values()) {
            if (format.value.equalsIgnoreCase(value)) {
                return format;
            }
        }
        return text_plain;
    }
}
