// Stands for BouncyCastle's DSAValidationParameters (the seed and counter that produced a
// parameter set).
package unnamed;

import org.bouncycastle.crypto.params.DSAValidationParameters;

public class ParameterContext extends DSAValidationParameters {
    public ParameterContext(byte[] seed, int counter) {
        super(seed, counter);
    }
}
