/*
 * Adapts a MessageFilter to the MessageMatcher interface by passing each message to
 * MessageFilter.accept.
 */
package unnamed;

public final class MessagePredicate implements MessageMatcher {

    public final MessageFilter owner;

    public MessagePredicate(MessageFilter owner) {
        this.owner = owner;
    }

    public static MessageMatcher of(MessageFilter owner) {
        return new MessagePredicate(owner);
    }

    @Override public boolean matches(Object msg) {
        // The cast throws ClassCastException for an object that is not a Message.
        return MessageFilter.accept(owner, (Message) msg);
    }
}
