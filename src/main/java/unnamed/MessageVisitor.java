package unnamed;

/** Visits a message's attachments by kind. */
public interface MessageVisitor {
    void visit(ImageAttachment attachment);
}
