// the fragment ServiceFactory hands a ViewDependencies as its component store
package unnamed;

public interface HostFragment extends ComponentStore {
}
