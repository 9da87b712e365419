package unnamed;

// Holds the listener a finished task's result goes to, and the lock that guards it (ResultDeliveryRunnable).
public class TaskOwner {
    public interface Listener {
        void onResult(Object result);
    }

    public final Object lock = new Object();
    public Listener listener;

    public TaskOwner(Listener listener) {
        this.listener = listener;
    }

    public static Object getLock(TaskOwner owner) {
        return owner.lock;
    }

    public static Listener getListener(TaskOwner owner) {
        return owner.listener;
    }
}
