// kotlin.coroutines.CoroutineContext.Element; the same thing as eh0.Element
package unnamed;

public interface Element extends eh0.Element {
}
