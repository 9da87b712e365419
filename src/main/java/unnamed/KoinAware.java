// org.koin.core.component.KoinComponent (DefaultImpls is inherited from it)
package unnamed;

import org.koin.core.component.KoinComponent;

public interface KoinAware extends KoinComponent {
}
