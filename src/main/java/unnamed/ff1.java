// kotlin.jvm.functions.Function0 under its shortened name
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ff1<R> extends Function0<R> {
}
