// com.google.android.gms.common.api.ApiException
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A Play services ApiException built directly from a Status, so its status code and message come
 * from that Status.
 */
public class StatusBasedException extends com.google.android.gms.common.api.ApiException {
  public StatusBasedException(Status status) {
    super(status);
  }
}
