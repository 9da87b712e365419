/*
 * Adapts a Store and Transform pair to Transformer2 by delegating apply to Store.applyTransform.
 */
package unnamed;

public final class FunctionAdapter implements Transformer2 {

    public final Store store;
    public final Transform transform;

    public FunctionAdapter(Store store, Transform transform) {
        this.store = store;
        this.transform = transform;
    }

    public static Transformer2 create(Store store, Transform transform) {
        return new FunctionAdapter(store, transform);
    }

    @Override
    public Object apply(Object input) {
        // An argument that is not a TransformInput throws ClassCastException.
        return Store.applyTransform(store, transform, (TransformInput) input);
    }
}
