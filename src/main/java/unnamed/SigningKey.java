package unnamed;

/** The key AlgorithmProvider.createSigner takes. */
public interface SigningKey {
}
