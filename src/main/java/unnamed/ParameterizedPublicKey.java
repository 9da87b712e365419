/*
 * A Java PublicKey that also exposes its KeyParameters.
 */
package unnamed;

import java.security.PublicKey;

public interface ParameterizedPublicKey extends PublicKey {

    KeyParameters getParameters();


}
