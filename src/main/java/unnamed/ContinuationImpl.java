/*
 * Base for coroutine continuations that keeps a context and caches the version of itself that the
 * context's ContinuationInterceptor wraps. intercepted() builds that wrapper once and reuses it.
 * releaseIntercepted() hands it back to the interceptor and leaves a marker in the cache.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public abstract class ContinuationImpl extends BaseContinuation {
   public transient Continuation<Object> intercepted;
   public final CoroutineContext _context;

   public ContinuationImpl(Continuation<Object> completion) {
      // Takes the context from completion; with a null completion the context is null and
      // getContext fails.
      this(completion, completion != null ? completion.getContext() : null);
   }

   public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      Intrinsics.checkNotNull(context);
      return context;
   }

   public final Continuation<Object> intercepted() {
      Continuation current = this.intercepted;
      if (current == null) {
         ContinuationInterceptor interceptor = this.getContext().get(ContinuationInterceptor.Key);
         // With no interceptor, or one that returns null, the continuation stands in for itself.
         if (interceptor == null || (current = interceptor.interceptContinuation(this)) == null) {
            current = this;
         }
         this.intercepted = current;
      }

      return current;
   }

   @Override
   public void releaseIntercepted() {
      Continuation<Object> current = this.intercepted;
      // Only a wrapper made by an interceptor is released; an empty cache or the continuation
      // itself needs nothing.
      if (current != null && current != this) {
         CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
         Intrinsics.checkNotNull(element);
         ((ContinuationInterceptor) element).releaseInterceptedContinuation(current);
      }

      this.intercepted = CoroutineSingletons.A;
   }
}
