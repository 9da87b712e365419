/*
 * Type whose one constructor takes a boolean; it declares no fields.
 */
package unnamed;

public class CircleOptions {

    public CircleOptions(boolean isCircleShadowed) {
    }
}
