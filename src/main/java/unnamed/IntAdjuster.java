// Adjusts an int value read under a name (OptionalBytes hands the value back unchanged).
package unnamed;

public interface IntAdjuster {
    int adjust(int value, String name);
}
