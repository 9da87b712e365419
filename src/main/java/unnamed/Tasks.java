// com.google.android.gms.tasks.Tasks: await
package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Blocks the calling thread until a Play services Task finishes, handing straight to Tasks.await,
 * which fails on the main thread.
 */
public final class Tasks {
  public static <T> T await(com.google.android.gms.tasks.Task<T> task) throws ExecutionException, InterruptedException {
    return com.google.android.gms.tasks.Tasks.await(task);
  }
}
