// kotlin.jvm.internal.DefaultConstructorMarker under its shortened name: the marker type of synthetic default constructors, always passed as null
package unnamed;

public final class bp0 {
    private bp0() {
    }
}
