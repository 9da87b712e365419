/*
 * Merges one element into an accumulated eh0 while folding a context. It drops any older element
 * with the same key and keeps the element stored under ye0.b_4 outermost.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombineOp extends Lambda<eh0> implements vf1<eh0, eh0.Element, eh0> {
    public static final CombineOp INSTANCE = new CombineOp();

    public CombineOp() {
        super(2);
    }

    @Override
    public final eh0 i(eh0 acc, eh0.Element element) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        eh0 minusKey = acc.minusKey(element.getKey());
        uy0 empty = uy0.A;
        if (minusKey == empty) {
            return element;
        }
        ye0.b_2 interceptorKey = ye0.b_4;
        ye0 interceptor = minusKey.get(interceptorKey);
        if (interceptor == null) {
            return new x80(minusKey, element);
        }
        eh0 minusKey2 = minusKey.minusKey(interceptorKey);
        return minusKey2 == empty ? new x80(element, interceptor) : new x80(new x80(minusKey2, element), interceptor);
    }
}
