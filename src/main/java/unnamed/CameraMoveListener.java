// GMS maps camera move listener of a map delegate
package unnamed;

public interface CameraMoveListener {
}
