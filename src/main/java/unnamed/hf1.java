// kotlin.jvm.functions.Function1 under its shortened name
package unnamed;

import kotlin.jvm.functions.Function1;

public interface hf1<P1, R> extends Function1<P1, R> {
}
