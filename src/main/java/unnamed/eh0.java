/*
 * A collection of elements keyed by Key: get looks an element up, minusKey returns the collection
 * without a key, fold visits each element, and plus merges two collections. An Element is itself a
 * one-element collection, and ElementDefaults supplies its fold, get, minusKey and plus.
 * PlusImpl.plus folds the right-hand context onto the left with CombineOp, so a right-hand element
 * replaces a left-hand one with the same key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface eh0 {
    <R> R fold(R r, vf1<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    eh0 minusKey(Key<?> key);

    eh0 plus(eh0 context);

    public static interface Element extends eh0 {

        public static final class ElementDefaults {
            public static <R> R fold(Element element, R r, vf1<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                return operation.i(r, element);
            }

            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            public static eh0 minusKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing an element's own key yields uy0.A; any other key leaves the element as
                // it is.
                return Intrinsics.areEqual(element.getKey(), key) ? uy0.A : element;
            }

            public static eh0 plus(Element element, eh0 context) {
                Intrinsics.checkNotNullParameter(context, "context");
                return PlusImpl.plus(element, context);
            }
        }

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();
    }

    public static interface Key<E extends Element> {
    }

    public static final class PlusImpl {
        public static eh0 plus(eh0 base, eh0 context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // When the context is uy0.A, base comes back unchanged. Otherwise each element of the
            // context goes through CombineOp, starting from base.
            return context != uy0.A ? context.fold(base, CombineOp.INSTANCE) : base;
        }
    }
}
