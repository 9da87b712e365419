/*
 * Immutable pair of integer shifts. plus adds them by component; for example, (3, 4) plus (1, -2)
 * gives (4, 2).
 */
package unnamed;

public final class Offset {
    public final int dx;
    public final int dy;

    public Offset(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public int getDx() {
        return this.dx;
    }

    public int getDy() {
        return this.dy;
    }

    public static Offset plus(Offset offset, Offset other) {
        return new Offset(offset.getDx() + other.getDx(), offset.getDy() + other.getDy());
    }
}
