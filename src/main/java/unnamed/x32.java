package unnamed;

/**
 * A handler attached to a job that is told when the job is cancelled: s(cause) is the handling;
 * invoke(cause) is how the job calls it.
 */
public abstract class x32<J> {
    public final J job;

    public x32(J job) {
        this.job = job;
    }

    public abstract Object invoke(Object cause);

    public abstract void s(Throwable cause);
}
