// kotlin.jvm.internal.Lambda
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    /**
     * arity is the number of parameters the Kotlin lambda takes.
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
