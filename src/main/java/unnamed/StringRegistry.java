/*
 * Declares string-keyed lookup of value lists, support and validity checks, and listener
 * registration.
 */
package unnamed;

import java.util.List;

public interface StringRegistry {

    List<String> getValues(String key);

    boolean isSupported(String key);

    void addListener(RegistryListener listener);

    boolean isValid(String key);
}
