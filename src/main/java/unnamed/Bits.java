// Stands for java.lang.Integer's bit helpers.
package unnamed;

public final class Bits {
    public static int rotateLeft(int i, int distance) {
        return Integer.rotateLeft(i, distance);
    }
}
