// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/**
 * One #md#[text](url)#/md# link of a chat message: where it starts and ends (markers included) and,
 * once parsed, its text and address.
 */
public class MarkdownLink {
    private int startIndex = -1;
    private int endIndex = -1;
    private String linkText;
    private String url;

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getUrl() {
        return url;
    }

    /** Reads the text and address between this link's markers in the message. */
    public void parse(String message) {
        String body = message.substring(startIndex + "#md#".length(), endIndex - "#/md#".length()).trim();
        int textEnd = body.indexOf("](");
        if (body.startsWith("[") && textEnd > 0 && body.endsWith(")")) {
            linkText = body.substring(1, textEnd);
            url = body.substring(textEnd + 2, body.length() - 1).trim();
        }
    }

    /** Closed, parsed, and with both a text and an address. */
    public boolean isValid() {
        return endIndex > startIndex && linkText != null && !linkText.isEmpty() && url != null && !url.isEmpty();
    }
}
