// GMS maps marker click listener of a map delegate
package unnamed;

public interface MarkerEventListener {
}
