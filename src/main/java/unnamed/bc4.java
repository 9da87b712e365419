// androidx.arch.core.executor.TaskExecutor (obfuscated: a = postToMainThread, c = isMainThread, d = executeOnDiskIO)
package unnamed;

import androidx.arch.core.executor.TaskExecutor;

public abstract class bc4 extends TaskExecutor {
  public abstract void a(Runnable runnable);

  public abstract boolean c();

  public abstract void d(Runnable runnable);

  @Override
  public void executeOnDiskIO(Runnable runnable) {
    d(runnable);
  }

  @Override
  public void postToMainThread(Runnable runnable) {
    a(runnable);
  }

  @Override
  public boolean isMainThread() {
    return c();
  }
}
