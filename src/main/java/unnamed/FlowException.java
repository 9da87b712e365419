/*
 * Runtime exception that carries an ErrorInfo status and optional gRPC Metadata, builds its
 * message from the status and takes its cause from it. A flag decides whether a stack trace is
 * captured.
 */
package unnamed;

import io.grpc.Metadata;

public class FlowException extends RuntimeException {
  private static final long serialVersionUID = 1950934672280720624L;
  public final Metadata metadata;
  public final ErrorInfo status;
  public final boolean stackTraceEnabled;

  public FlowException(ErrorInfo status) {
    this(status, null);
  }
  
  public final ErrorInfo getStatus() {
    return this.status;
  }
  
  public final Metadata getMetadata() {
    return this.metadata;
  }
  
  /**
   * When capture is off, returns itself without walking the stack.
   */
  @Override
  public synchronized Throwable fillInStackTrace() {
    return this.stackTraceEnabled ? super.fillInStackTrace() : this;
  }
  
  public FlowException(ErrorInfo status, Metadata metadata) {
    this(status, metadata, true);
  }
  
  public FlowException(ErrorInfo status, Metadata metadata, boolean stackTraceEnabled) {
    // Inside this super call the flag still holds its default false, so the Throwable
    // constructor's own fillInStackTrace skips capture.
    super(ErrorInfo.buildMessage(status), status.getCause());
    this.status = status;
    this.metadata = metadata;
    this.stackTraceEnabled = stackTraceEnabled;
    // Runs capture again now that stackTraceEnabled is set, so a true flag does record the trace.
    fillInStackTrace();
  }
}
