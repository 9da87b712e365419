// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** One write queued for BaseDbTable.Table.applyBatch; its listener gets the row id it produced, or -1. */
public abstract class DbOperation {
    public interface ResultListener {
        void onResult(long rowId);
    }

    public ResultListener resultListener;

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public abstract long apply(BaseDbTable.Table table);

    public void deliver(long rowId) {
        if (resultListener != null) {
            resultListener.onResult(rowId);
        }
    }
}
