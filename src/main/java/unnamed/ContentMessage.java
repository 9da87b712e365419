/*
 * Base for message payloads that report their text and one of six content types, plus a helper for
 * stripping invisible characters.
 */
package unnamed;

public abstract class ContentMessage implements MessagePayload{
 public enum ContentType {
 TEXT,
 FILE,
 JSON,
 FORM_INVITATION,
 FORM_SUBMISSION,
 STRUCTURED_CONTENT}
 public abstract String getText();
 public abstract ContentType getType();
 public String stripInvisibleChars(String text) {
 return text.replaceAll("^\\s+", "")
 .replaceAll("\u200B", "")
 .replaceAll("\u200C", "")
 .replaceAll("\u200D", "")
 .replaceAll("\uFEFF", "");
 }
}
