// BouncyCastle's TlsSigner as SignatureSigner implements it: a raw signature, or a stream signer.
package unnamed;

public interface KeyExchange {
    byte[] sign(SignatureParams algorithm, byte[] hash) throws TlsFatalAlert;

    Session createSigner(SignatureParams algorithm) throws TlsFatalAlert;
}
