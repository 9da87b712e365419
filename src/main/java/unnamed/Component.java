// Firebase/GMS component handle, held by ComponentHost and named in a DependencyCycleException
package unnamed;

public interface Component<T> {
}
