// kotlin.jvm.internal.Lambda under its shortened name
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class u92<R> extends Lambda<R> {
    public u92(int arity) {
        super(arity);
    }
}
