// GMS tasks completion runnable: hands a finished task's result to its ExecutorListener's listener
package unnamed;

public final class CompleteRunnable implements Runnable {
  public final ExecutorListener owner;
  public final Task2 task;

  public CompleteRunnable(ExecutorListener owner, Task2 task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public void run() {
    synchronized (ExecutorListener.getLock(owner)) {
      ResultListener listener = ExecutorListener.getListener(owner);
      if (listener != null && task.isSuccessful()) {
        listener.onSuccess(task.getResult());
      }
    }
  }
}
