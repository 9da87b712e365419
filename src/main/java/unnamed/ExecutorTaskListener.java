/*
 * Completion listener that hands each finished task to an executor instead of handling it on the
 * calling thread. The lock guards the completionSource check, and the work is queued as a
 * CompletionDispatch outside the lock.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener<ResultT> implements OnCompleteListener<ResultT> {

   public final Executor executor;
   public final Object lock = new Object();
   public final OnCompleteListener<ResultT> completionSource;

   public ExecutorTaskListener(@NonNull Executor executor, @NonNull OnCompleteListener<ResultT> completionSource) {
      this.executor = executor;
      this.completionSource = completionSource;
   }

   public static Object getLock(ExecutorTaskListener listener) {
      return listener.lock;
   }

   public static OnCompleteListener getCompletionSource(ExecutorTaskListener listener) {
      return listener.completionSource;
   }

   @Override
   public final void onComplete(@NonNull final Task2<ResultT> task) {
      // When completionSource is null, the task is dropped without anything being queued.
      synchronized (lock) {
         if (completionSource == null) {
            return;
         }
      }
      executor.execute(new CompletionDispatch(this, task));
   }
}
