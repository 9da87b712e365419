// kotlin.UNINITIALIZED_VALUE: marks a lazy value not computed yet
package unnamed;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
