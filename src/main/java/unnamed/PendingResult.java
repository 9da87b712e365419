// com.google.android.gms.common.api.PendingResult
package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * Subclasses Play services' PendingResult without adding members; R stays bound to Result.
 */
public abstract class PendingResult<R extends Result> extends com.google.android.gms.common.api.PendingResult<R> {
}
