// kotlin.jvm.internal.DefaultConstructorMarker: the marker type of synthetic default constructors, always passed as null
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
