// Stands for gRPC's io.grpc.Status (g = CANCELLED, i = DEADLINE_EXCEEDED, l = fromThrowable,
// r = withDescription, q = withCause, n = getCode, m = getCause; b_2 for Status.Code).
package unnamed;

import io.grpc.Status;

public final class j44 {
    public static final j44 g = new j44(Status.CANCELLED);
    public static final j44 i = new j44(Status.DEADLINE_EXCEEDED);

    public final Status status;

    public j44(Status status) {
        this.status = status;
    }

    public static j44 l(Throwable cause) {
        return new j44(Status.fromThrowable(cause));
    }

    public j44 r(String description) {
        return new j44(status.withDescription(description));
    }

    public j44 q(Throwable cause) {
        return new j44(status.withCause(cause));
    }

    public Status.Code n() {
        return status.getCode();
    }

    public Throwable m() {
        return status.getCause();
    }

    public static final class b_2 {
        public static final Status.Code UNKNOWN = Status.Code.UNKNOWN;
    }
}
