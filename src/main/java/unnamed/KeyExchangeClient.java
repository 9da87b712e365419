/*
 * Handles the signed key-exchange step of a TLS handshake for two accepted algorithm codes. When
 * sending, generateServerKeyExchange writes the certificate configuration and a fresh agreement
 * payload, then calls writeSignature with serverKey over the same buffer. When receiving,
 * processServerKeyExchange reads the same fields through a tee so the signature can be checked
 * against serverKeyParams. Both sides then give the peer's payload to keyAgreement, from which
 * createSharedSecret yields the secret. Credentials must be set first: processServerCredentials
 * before generating, and processServerCertificate before processing the peer's message.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class KeyExchangeClient extends KeyExchangeBase {

    /**
     * serverKey signs outgoing parameters; serverKeyParams, taken from the first certificate,
     * verifies incoming ones.
     */
    public CredentialedSigner serverKey = null;
    public KeyExchangeCredentials serverKeyParams = null;
    public CertificateMessage certificate;
    public PayloadCodec keyAgreement;

    public KeyExchangeClient(int keyExchange) {
        this(keyExchange, null);
    }

    public KeyExchangeClient(int keyExchange, CertificateMessage certificateMessage) {
        super(checkAlgorithm(keyExchange));
        this.certificate = certificateMessage;
    }

    /**
     * Only codes 17 and 19 are accepted. Any other value fails construction with
     * IllegalArgumentException before the superclass is built.
     */
    public static int checkAlgorithm(int keyExchange) {
        switch (keyExchange) {
            case 17:
            case 19:
                return keyExchange;
            default:
                throw new IllegalArgumentException("unsupported key exchange algorithm");
        }
    }

    @Override
    public byte[] generateServerKeyExchange() throws IOException {
        TlsBuffer tlsBuffer = new TlsBuffer();
        // The configuration and payload go into a TlsBuffer first because writeSignature is handed
        // that same buffer. The agreement must exist before writeKeyExchange reads its payload.
        CertificateUtil.writeConfig(certificate, tlsBuffer);
        CryptoProvider agreement = context.getCrypto().createEcDomain(certificate);
        keyAgreement = agreement.createAgreement();
        writeKeyExchange(tlsBuffer);
        TlsStreamUtil.writeSignature(context, serverKey, tlsBuffer);
        return tlsBuffer.toByteArray();
    }

    @Override
    public void generateClientKeyExchange(OutputStream outputStream) throws IOException {
        writeKeyExchange(outputStream);
    }

    @Override
    public void processServerKeyExchange(InputStream inputStream) throws IOException {
        TlsBuffer tlsBuffer = new TlsBuffer();
        // TeeInputStream copies every byte read into tlsBuffer, so the parameters just read are
        // available for verification. The signature itself is read from the raw stream and stays
        // out of the buffer.
        TeeInputStream teeInputStream = new TeeInputStream(inputStream, tlsBuffer);
        certificate = CertificateUtil.readConfig(context, teeInputStream);
        // The peer's payload is a field with a one-byte length prefix.
        byte[] keyExchangeData = TlsStreamUtil.readOpaque8(teeInputStream, 1);
        TlsStreamUtil.verifySignature(context, inputStream, serverKeyParams, tlsBuffer); // needed to validate signature

        // Create the key agreement object
        CryptoProvider agreement = context.getCrypto().createEcDomain(certificate);
        keyAgreement = agreement.createAgreement();

        // This runs only after the agreement exists, because processKeyExchange checks the point
        // against certificate's group and stores it in keyAgreement.
        processKeyExchange(keyExchangeData);
    }

    @Override
    public void processClientCredentials(ValueSource certificateVerifyMessage) throws TlsFatalAlert {
        TlsStreamUtil.requireSigner(certificateVerifyMessage);
    }

    @Override
    public short[] getClientCertificateTypes() {
        return new short[]{2, 64, 1};
    }

    @Override
    public void processClientKeyExchange(InputStream clientKeyExchangeStream) throws IOException {
        byte[] record = TlsStreamUtil.readOpaque8(clientKeyExchangeStream, 1);
        processKeyExchange(record);
    }

    @Override
    public CryptoEngine createSharedSecret() throws TlsFatalAlert, RequestException {
        // This is valid only after generate or process has created keyAgreement and the peer's
        // payload has been set through processKeyExchange.
        return keyAgreement.getMetadata();
    }

    @Override
    public void processServerCredentials(ValueSource serverKeyExchangeMessage) throws TlsFatalAlert {
        serverKey = TlsStreamUtil.requireSigner(serverKeyExchangeMessage);
    }

    @Override
    public void processServerCertificate(CredentialList certificateMessage) {
        // Only the first certificate in the list is kept, and it is used to verify the server's
        // signature.
        serverKeyParams = certificateMessage.getCertificateAt(0);
    }

    @Override
    public void skipServerCredentials() throws TlsFatalAlert {
        // This exchange cannot proceed without server credentials, so skipping them aborts with a
        // fatal alert.
        throw new TlsFatalAlert((short) 80);
    }

    @Override
    public boolean requiresServerKeyExchange() {
        return true;
    }

    public void writeKeyExchange(OutputStream outputStream) throws IOException {
        TlsStreamUtil.writeOpaque8(keyAgreement.getPayload(), outputStream);
    }

    public void processKeyExchange(byte[] derivedKey) throws TlsFatalAlert {
        // The point is validated before setPayload, so a rejected point is never stored in the
        // agreement.
        CertificateUtil.validatePoint(certificate.getGroup(), derivedKey);
        keyAgreement.setPayload(derivedKey);
    }
}
