// org.koin.core.component.KoinComponent; a_2.a(component) = KoinComponent.DefaultImpls.getKoin(component)
package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface x72 extends KoinComponent {

    // What a Kotlin class implementing x72 calls for getKoin (Kotlin looks for the interface's DefaultImpls).
    final class DefaultImpls {
        public static Koin getKoin(x72 component) {
            return KoinComponent.DefaultImpls.getKoin(component);
        }
    }

    final class a_2 {
        public static Koin a(KoinComponent component) {
            return KoinComponent.DefaultImpls.getKoin(component);
        }
    }
}
