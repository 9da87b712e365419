/*
 * Number check that accepts an int exactly when the static call it delegates to returns non-null;
 * INSTANCE is a shared instance.
 */
package unnamed;

public final class MappingPresencePredicate implements NumberVerifier {
    public final static NumberVerifier INSTANCE = new MappingPresencePredicate();

    @Override
    public final boolean isValid(int number) {
        return com.google.android.gms.internal.measurement.e_2.d(number) != null;
    }
}
