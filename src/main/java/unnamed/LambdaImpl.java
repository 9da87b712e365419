// kotlin.jvm.internal.Lambda
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaImpl<R> extends Lambda<R> {
    /**
     * Passes arity, the lambda's parameter count, to Kotlin's Lambda base class.
     */
    public LambdaImpl(int arity) {
        super(arity);
    }
}
