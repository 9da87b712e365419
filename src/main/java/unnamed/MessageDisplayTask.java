package unnamed;

/**
 * Calls {@link InAppEngine#display} with a fixed engine and argument when run.
 */
public final class MessageDisplayTask implements Action {

    public final InAppEngine owner;
    public final com.google.firebase.inappmessaging.e_2.a_2 type;

    public MessageDisplayTask(InAppEngine owner, com.google.firebase.inappmessaging.e_2.a_2 type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Creates an {@link Action} that calls {@link InAppEngine#display}.
     *
     * @param owner Instance of {@link InAppEngine} passed to {@link InAppEngine#display}.
     * @param type  Argument passed to {@link InAppEngine#display}.
     * @return {@link Action} for the {@link InAppEngine#display} call.
     */
    public static Action create(InAppEngine owner, com.google.firebase.inappmessaging.e_2.a_2 type) {
        return new MessageDisplayTask(owner, type);
    }

    @Override
    public void run() {
        InAppEngine.display(owner, type);
    }
}
