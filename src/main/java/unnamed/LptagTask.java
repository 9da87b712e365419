/*
 * Fetches a LayoutState for the brand given by name and reports the outcome through callback. A
 * positive column count means the reply is not ready yet. The same request is re-run after a delay
 * of getRowCount() until retryCount reaches the column count, and then the task reports success
 * anyway. A zero or negative count stores isEnabled() as the brand's auto-messages setting, and a
 * null state reports success without changing it.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public class LptagTask extends AsyncTask {

    public final SocketParams dataSource;
    public int retryCount;
    public TaskLogger logger;

    public LptagRequest request = null;

    public LptagTask(SocketParams dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void execute() {
        Logger3.INSTANCE.debug("LptagTask", "Running LPTag task...");
        Preconditions2.start();
        logger = new TaskLogger("Lptag");
        // retryCount is reset on each execute, so a re-run task gets the full retry budget.
        retryCount = 0;
        List<String> domains = dataSource.getDomains(name);
        String account = com.evdedex.infra.a_2.instance.w().a();
        request = new LptagRequest(account, name, domains, new ResponseCallback<LayoutState, Exception>() {
            @Override
            public void onSuccess(LayoutState layoutState) {
                // check if AutoMessages object exists
                if (layoutState != null) {
                    int columnCount = layoutState.getColumnCount();
                    // Example: with a column count of 3, the request runs once and then three more
                    // times. On the fourth positive reply retryCount equals 3, so the task reports
                    // success.
                    if (columnCount > 0) {
                        // Need to wait a bit and check again if we got the AutoMessages field
                        if (retryCount < layoutState.getColumnCount()) {
                            Logger3.INSTANCE.debug("LptagTask", "onSuccess: Need retry. MaxRetries = " + layoutState.getColumnCount()
                                            + ", current retry = " + retryCount + ", RetryTimeout = " + layoutState.getRowCount());
                            retryCount++;
                            // this::retry is the callback's own retry method, which re-executes
                            // the same request and so reuses this callback.
                            logger.postDelayed(this::retry, layoutState.getRowCount());
                        } else {
                            Logger3.INSTANCE.debug("LptagTask", "Done all retries but still didn't get reply. AutoMessages is off. Return success");
                            // This path reports success without storing any auto-messages setting.
                            callback.onTaskSuccess();
                        }
                    } else {
                        dataSource.getBrand(name).setAutoMessagesEnabled(layoutState.isEnabled());
                        Logger3.INSTANCE.debug("LptagTask", "onSuccess: Got AutoMessages feature: " + layoutState.isEnabled());
                        Preconditions2.stop();
                        callback.onTaskSuccess();
                    }
                } else {
                    Logger3.INSTANCE.debug("LptagTask", "onSuccess: No AutoMessages feature received from LPTag");
                    Preconditions2.stop();
                    callback.onTaskSuccess();
                }
            }

            private void retry() {
                request.execute();
            }

            @Override
            public void onError(Exception e) {
                Preconditions2.stop();

                // A certificate verification failure is reported under its own category, and every
                // other error is mapped to CSDS.
                if(e instanceof SSLPeerUnverifiedException)
                    callback.onTaskError(ErrorCategory.INVALID_CERTIFICATE, ErrorCode.INVALID_CERTIFICATE, e);
                else
                    callback.onTaskError(ErrorCategory.CSDS, ErrorCode.CSDS, e);
            }
        });
        request.execute();
    }

    @Override
    public String getTaskName() {
        return "LptagTask";
    }
}
