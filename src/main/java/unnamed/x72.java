// org.koin.core.component.KoinComponent; a_2.a(component) = KoinComponent.DefaultImpls.getKoin(component)
package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface x72 extends KoinComponent {

    final class a_2 {
        public static Koin a(KoinComponent component) {
            return KoinComponent.DefaultImpls.getKoin(component);
        }
    }
}
