// org.koin.core.qualifier.Qualifier
package unnamed;

import org.koin.core.qualifier.Qualifier;

public interface mc3 extends Qualifier {
}
