/*
 * Delivers a task's result to the owner's listener, doing the null check and the call while
 * holding the owner's lock.
 */
package unnamed;

public final class ResultDeliveryRunnable implements Runnable {
    public final TaskOwner owner;
    public final Task2 result;

    public ResultDeliveryRunnable(TaskOwner taskOwner, Task2 task2) {
        this.owner = taskOwner;
        this.result = task2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (TaskOwner.getLock(this.owner)) {
            if (TaskOwner.getListener(this.owner) != null) {
                TaskOwner.getListener(this.owner).onResult(this.result.getResult());
            }
        }
    }
}
