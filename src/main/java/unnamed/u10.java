// kotlinx.coroutines.CancelHandler; a(cause) = invoke(cause), also callable as a Function1
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;

@SuppressWarnings("rawtypes")
public abstract class u10 implements CancelHandler, Function1 {
    public abstract void a(Throwable cause);

    @Override
    public void invoke(Throwable cause) {
        a(cause);
    }
}
