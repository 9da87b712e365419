package unnamed;

import com.google.common.base.Preconditions;
import io.grpc.Context;
import java.util.concurrent.TimeoutException;

public final class ContextStatuses {

  // Returns the status of a cancelled context, or null while the context is still active.
  public static j44 fromContext(Context context) {
    Preconditions.checkNotNull(context, "context must not be null");
    if (!context.isCancelled()) {
      return null;
    }
    Throwable cause = context.cancellationCause();
    if (cause == null) {
      return j44.g.r("io.grpc.Context was cancelled without error");
    } else if (cause instanceof TimeoutException) {
      return j44.i.r(cause.getMessage()).q(cause);
    }
    j44 status = j44.l(cause);
    // A cause that maps to UNKNOWN and carries itself as cause is reported as a cancelled context
    // instead.
    if (j44.b_2.UNKNOWN.equals(status.n()) && status.m() == cause) {
      status = j44.g.r("Context cancelled");
    }
    return status.q(cause);
  }
}
