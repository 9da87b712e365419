// the saved variables ServiceFactory hands a ViewDependencies as its component factory
package unnamed;

public interface SavedVariables extends ComponentFactory {
}
