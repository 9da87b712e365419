// Stands for gRPC's io.grpc.Context (l = isCancelled, e = cancellationCause).
package unnamed;

import io.grpc.Context;

public class he0 {
    public final Context context;

    public he0(Context context) {
        this.context = context;
    }

    public boolean l() {
        return context.isCancelled();
    }

    public Throwable e() {
        return context.cancellationCause();
    }
}
