/*
 * Converts a gRPC Context's cancellation state into a gRPC Status, mapping timeouts to
 * DEADLINE_EXCEEDED and causes carrying no status to CANCELLED.
 */
package unnamed;

import com.google.common.base.Preconditions;
import io.grpc.Context;
import io.grpc.Status;
import java.util.concurrent.TimeoutException;

public final class ContextStatuses {

  // Returns the status of a cancelled context, or null while the context is still active.
  public static Status fromContext(Context context) {
    Preconditions.checkNotNull(context, "context must not be null");
    if (!context.isCancelled()) {
      return null;
    }
    Throwable cause = context.cancellationCause();
    if (cause == null) {
      return Status.CANCELLED.withDescription("io.grpc.Context was cancelled without error");
    } else if (cause instanceof TimeoutException) {
      return Status.DEADLINE_EXCEEDED.withDescription(cause.getMessage()).withCause(cause);
    }
    Status status = Status.fromThrowable(cause);
    // Status.fromThrowable gives UNKNOWN wrapping this same cause when no status is found in its
    // chain; such causes are reported as CANCELLED instead.
    if (Status.Code.UNKNOWN.equals(status.getCode()) && status.getCause() == cause) {
      status = Status.CANCELLED.withDescription("Context cancelled");
    }
    // The original cause is attached whichever status was chosen.
    return status.withCause(cause);
  }
}
