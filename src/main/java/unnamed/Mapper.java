/*
 * Single-method untyped conversion of one object to another, usable as a lambda target.
 */
package unnamed;

public interface Mapper {
    Object map(Object value);
}
