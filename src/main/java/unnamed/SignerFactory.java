// BouncyCastle's TlsSigner as AbstractSigner implements it: a raw signature, or a stream signer.
package unnamed;

public interface SignerFactory {
    byte[] sign(SignatureParams algorithm, byte[] hash) throws TlsFatalAlert;

    StreamSigner createVerifier(SignatureParams algorithm) throws TlsFatalAlert;
}
