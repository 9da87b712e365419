// io.grpc.Status under the name FlowException (a copy of grpc's StatusRuntimeException) uses; holds the real Status and hands on to it (buildMessage = Status.formatThrowableMessage, which grpc keeps package-private).
package unnamed;

import io.grpc.Status;

public final class ErrorInfo {
    public final Status status;

    public ErrorInfo(Status status) {
        this.status = status;
    }

    public Throwable getCause() {
        return status.getCause();
    }

    public static String buildMessage(ErrorInfo info) {
        Status status = info.status;
        return status.getDescription() == null ? status.getCode().toString() : status.getCode() + ": " + status.getDescription();
    }
}
