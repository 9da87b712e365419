/*
 * Read-only view of four float edge values: left, top, right and bottom.
 */
package unnamed;

public interface FloatMetrics {

    float getLeft();

    float getTop();

    float getRight();

    float getBottom();

}
