// androidx.arch.core.executor.DefaultTaskExecutor (obfuscated)
package unnamed;

import androidx.arch.core.executor.DefaultTaskExecutor;

public class vp0 extends bc4 {
  public final DefaultTaskExecutor executor = new DefaultTaskExecutor();

  @Override
  public void a(Runnable runnable) {
    executor.postToMainThread(runnable);
  }

  @Override
  public boolean c() {
    return executor.isMainThread();
  }

  @Override
  public void d(Runnable runnable) {
    executor.executeOnDiskIO(runnable);
  }
}
