package unnamed;

import com.evdedex.infra.ResultCallback;

/**
 * A callback for failures, reported together with a status.
 *
 * @see InitStatus
 */
public interface FailureCallback extends ResultCallback<Object, Exception> {

    /**
     * Reports a failure with the InitStatus it occurred in.
     */
    void onFailure(InitStatus initStatus, Exception exception);

}
