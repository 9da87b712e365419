/*
 * Value that holds the wait before the next log request; it is equal to any AbstractLogResponse
 * with the same wait.
 */
package unnamed;

public final class LogResponse extends AbstractLogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long j) {
        this.nextRequestWaitMillis = j;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractLogResponse) {
            return this.nextRequestWaitMillis == ((AbstractLogResponse) obj).getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the long's high 32 bits into its low ones, then XORs a fixed constant, so equal
        // waits always give equal hashes.
        return 1000003 ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
