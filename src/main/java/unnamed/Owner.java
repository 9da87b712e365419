// marker type of a synthetic accessor constructor, always passed as null
package unnamed;

public final class Owner {
    private Owner() {
    }
}
