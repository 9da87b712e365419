package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData<T> extends ValueLiveData<T> {
   public final AtomicBoolean pending = new AtomicBoolean(false);

   @Override public void observe(
           @NonNull androidx.lifecycle.LifecycleOwner owner,
           @NonNull androidx.lifecycle.Observer<? super T> observer) {
      // Each value reaches at most one observer, because the first to clear pending consumes it.
      if (hasObservers()) {
         ErrorLogger.warn("Multiple observers registered"
                 + " but only one will be notified of changes.");
      }

      // Forward a value only once after each setValue call
      super.observe(owner, new Observer2<T>() {
         @Override public void onChanged(T value) {
            // compareAndSet makes delivery one-shot, so a replay of the same value finds pending
            // false and is dropped.
            if (pending.compareAndSet(true, false)) {
               observer.onChanged(value);
            }
         }
      });
   }

   @Override public void setValue(@Nullable T value) {
      // pending must be true before super.setValue, which can notify observers immediately.
      pending.set(true);
      super.setValue(value);
   }

   /** Sends one value to the observer. */
   public void emit(@Nullable T value) {
      setValue(value);
   }

   public void clear() {
      // Clearing also sets pending, so the observer receives one null.
      setValue(null);
   }

   // clear under the name some screens call
   public void fire() {
      clear();
   }

   // clear under the name the add-trips sheet calls
   public void call() {
      clear();
   }

   public static final class Companion {
      public Companion() {
      }
   }

   static {
      new SingleEventLiveData.Companion();
   }
}
