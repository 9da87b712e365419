/*
 * An l1 over an mg4 store whose isEnabled always returns false.
 */
package unnamed;

public class FalsePolicy extends l1 implements dg4 {
    public FalsePolicy(mg4 store) {
        super(store, 1);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
