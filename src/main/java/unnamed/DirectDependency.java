// the dependency AppModule takes directly
package unnamed;

public class DirectDependency {
}
