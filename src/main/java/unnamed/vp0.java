// androidx.arch.core.executor.DefaultTaskExecutor (obfuscated)
package unnamed;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

public class vp0 extends TaskExecutor {
  public final DefaultTaskExecutor executor = new DefaultTaskExecutor();

  @Override
  public void postToMainThread(Runnable runnable) {
    executor.postToMainThread(runnable);
  }

  @Override
  public boolean isMainThread() {
    return executor.isMainThread();
  }

  @Override
  public void executeOnDiskIO(Runnable runnable) {
    executor.executeOnDiskIO(runnable);
  }
}
