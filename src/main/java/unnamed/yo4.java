// kotlin.Unit under its shortened name: the one value of functions that return nothing
package unnamed;

public final class yo4 {
    public static final yo4 a = new yo4();

    private yo4() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
