// GMS maps CameraPosition as a map delegate gives it
package unnamed;

public interface CameraPositionHandle {
}
