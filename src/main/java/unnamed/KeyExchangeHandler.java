/*
 * Implements a pre-shared-key handshake step for four algorithm codes. Code 13 uses the key alone;
 * 14 adds an agreement built from ephemeral parameters; 24 adds one built from certificate group
 * configuration; 15 adds an encrypted secret tied to the server's certificate. Both roles share
 * state: the identity hint (clientValue), the pre-shared key (premasterSecret), and the agreement
 * or engine. createSharedSecret joins the other secret with the key and then wipes the key. The
 * server generates its message and then processes the client's; the client processes the server's
 * message, if one was sent, before generating its own.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class KeyExchangeHandler extends KeyExchangeBase {

    public EphemeralParams ephemeralParams;
    public EphemeralKey ephemeralKey;
    public CertificateMessage certificate;
    public PayloadCodec agreement;
    public AgreementProvider keyAgreement;
    public SecretExchange exchange;

    /**
     * The server sets this identity hint from exchange, or the client reads it from the server's
     * message; null means no hint.
     */
    public byte[] clientValue = null;
    /**
     * Holds the pre-shared key until createSharedSecret zeroes and drops it.
     */
    public byte[] premasterSecret = null;
    public KeyExchangeCredentials serverPublicKey;
    public SignatureVerifier verifier = null;
    public CryptoEngine engine;

    public KeyExchangeHandler(int i, AgreementProvider keyAgreement, EphemeralParams ephemeralParams) {
        this(i, keyAgreement, null, ephemeralParams, null, null);
    }

    public KeyExchangeHandler(int i, AgreementProvider keyAgreement, SecretExchange exchange, EphemeralParams ephemeralParams, EphemeralKey ephemeralKey, CertificateMessage certificateMessage) {
        super(checkKeyExchangeAlgorithm(i));
        this.keyAgreement = keyAgreement;
        this.exchange = exchange;
        this.ephemeralParams = ephemeralParams;
        this.ephemeralKey = ephemeralKey;
        this.certificate = certificateMessage;
    }

    public KeyExchangeHandler(int i, SecretExchange exchange, EphemeralKey ephemeralKey, CertificateMessage certificateMessage) {
        this(i, null, exchange, null, ephemeralKey, certificateMessage);
    }

    /**
     * Codes 13, 14, 15 and 24 pass. Any other code throws IllegalArgumentException before the
     * superclass is built.
     */
    public static int checkKeyExchangeAlgorithm(int i) {
        switch (i) {
            case 13:
            case 14:
            case 15:
            case 24:
                return i;
            default:
                throw new IllegalArgumentException("unsupported key exchange algorithm");
        }
    }

    @Override
    public byte[] generateServerKeyExchange() throws IOException {
        clientValue = exchange.getIdentityHint();
        // With no hint, codes 13 and 15 send no message and null is returned. Codes 14 and 24
        // always send one, writing an empty hint when none exists.
        if (clientValue == null && !requiresServerKeyExchange()) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        if (clientValue == null) {
            TlsStreamUtil.writeOpaque16(TlsStreamUtil.EMPTY_BYTES, outputStream);
        } else {
            TlsStreamUtil.writeOpaque16(clientValue, outputStream);
        }
        if (this.keyExchange == 14) {
            // Code 14 needs the ephemeralKey given to the constructor; without it a fatal alert is
            // raised.
            if (ephemeralKey == null) {
                throw new TlsFatalAlert((short) 80);
            }

            EphemeralKeyUtil.writeConfig(ephemeralKey, outputStream);
            // The agreement is created after its configuration is written, so its payload follows
            // in the same message. Code 14 writes the payload with a 16-bit length prefix, and
            // code 24 with an 8-bit one.
            agreement = context.getCrypto().createDhDomain(ephemeralKey).createAgreement();
            writeEcdheKeyExchange(outputStream);
        } else if (this.keyExchange == 24) {
            if (certificate == null) {
                throw new TlsFatalAlert((short) 80);
            }
            CertificateUtil.writeConfig(certificate, outputStream);
            agreement = context.getCrypto().createEcDomain(certificate).createAgreement();
            writeServerKeyExchange(outputStream);
        }
        return outputStream.toByteArray();
    }

    @Override
    public void generateClientKeyExchange(OutputStream outputStream) throws IOException {
        // The client tells keyAgreement whether the server sent a hint before asking it for an
        // identity and key.
        if (clientValue == null) {
            keyAgreement.skipIdentityHint();
        } else {
            keyAgreement.notifyIdentityHint(clientValue);
        }

        // A missing identity or key raises a fatal alert before anything is written to the stream.
        byte[] agreementBytes = this.keyAgreement.getIdentity();
        if (agreementBytes == null) {
            throw new TlsFatalAlert((short) 80);
        }
        premasterSecret = this.keyAgreement.getPsk();
        if (premasterSecret == null) {
            throw new TlsFatalAlert((short) 80);
        }
        TlsStreamUtil.writeOpaque16(agreementBytes, outputStream);
        // The identity is cloned into the security parameters, so later changes to the provider's
        // array don't change the recorded value.
        context.getSecurityParameters().pskIdentity = org.bouncycastle.util.Arrays.clone(agreementBytes);

        if (this.keyExchange == 14) {
            writeEcdheKeyExchange(outputStream);
        } else if (this.keyExchange == 24) {
            writeServerKeyExchange(outputStream);
        } else if (this.keyExchange == 15) {
            // For code 15, the engine made here is the other secret that generatePremasterSecret
            // later extracts.
            engine = CryptoEngines.generateEncryptedSecret(context, serverPublicKey, outputStream);
        }
    }

    @Override
    public void processServerKeyExchange(InputStream inputStream) throws IOException {
        // The hint is read first for every code, and only 14 and 24 read agreement data after it.
        clientValue = TlsStreamUtil.readVector16(inputStream);
        if (this.keyExchange == 14) {
            ephemeralKey = EphemeralKeyUtil.readConfig(context, ephemeralParams, inputStream);
            byte[] keyExchangeData = TlsStreamUtil.readOpaque16(inputStream, 1);
            agreement = context.getCrypto().createDhDomain(ephemeralKey).createAgreement();
            // The server's payload is set on the new agreement, so createSharedSecret can later
            // derive from it.
            processClientSecret(keyExchangeData);
        } else if (this.keyExchange == 24) {
            certificate = CertificateUtil.readConfig(context, inputStream);
            byte[] keyExchangeData = TlsStreamUtil.readOpaque8(inputStream, 1);
            agreement = context.getCrypto().createEcDomain(certificate).createAgreement();
            processServerSecret(keyExchangeData);
        }
    }

    @Override
    public void processClientCredentials(ValueSource certificateVerifyMessage) throws TlsFatalAlert {
        // This exchange takes no client credentials; any attempt raises a fatal alert.
        throw new TlsFatalAlert((short) 80);
    }

    @Override
    public void processClientKeyExchange(InputStream clientKeyExchangeStream) throws IOException {
        // The server reads the client's identity and looks up its key. An identity with no key
        // ends the handshake with alert 115.
        byte[] record = TlsStreamUtil.readVector16(clientKeyExchangeStream);
        premasterSecret = exchange.lookupPsk(record);
        if (premasterSecret == null) {
            throw new TlsFatalAlert((short) 115);
        }
        context.getSecurityParameters().pskIdentity = record;
        if (this.keyExchange == 14) {
            processClientSecret(TlsStreamUtil.readOpaque16(clientKeyExchangeStream, 1));
        } else if (this.keyExchange == 24) {
            processServerSecret(TlsStreamUtil.readOpaque8(clientKeyExchangeStream, 1));
        } else if (this.keyExchange == 15) {
            // For code 15, verifier must already be set by processServerCredentials. It decrypts
            // the client's encrypted secret into engine.
            byte[] verificationBytes = TlsStreamUtil.readEncryptedPreMasterSecret(context, clientKeyExchangeStream);
            engine = verifier.decrypt(new CryptoContext(context), verificationBytes);
        }
    }

    @Override
    public CryptoEngine createSharedSecret() throws IOException {
        // The result is the other secret and then the key, each with a 2-byte length prefix. For
        // code 13, other is zeros of the key's length, so a 16-byte key gives 2+16+2+16 = 36
        // bytes: 00 10, sixteen zeros, 00 10, then the key. The length is read before the key is
        // wiped. A second call throws NullPointerException because premasterSecret is then null.
        byte[] other = this.generatePremasterSecret(premasterSecret.length);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(other.length + 4 + premasterSecret.length);
        TlsStreamUtil.writeOpaque16(other, outputStream);
        TlsStreamUtil.writeOpaque16(premasterSecret, outputStream);
        org.bouncycastle.util.Arrays.fill(premasterSecret, (byte) 0);
        premasterSecret = null;
        return context.getCrypto().createSecret(outputStream.toByteArray());
    }

    @Override
    public void processServerCredentials(ValueSource serverKeyExchangeMessage) throws TlsFatalAlert {
        // Only code 15 takes server credentials, as the decryptor later used for the client's
        // encrypted secret.
        if (this.keyExchange != 15) {
            throw new TlsFatalAlert((short) 80);
        } else {
            verifier = TlsStreamUtil.requireDecryptor(serverKeyExchangeMessage);
        }
    }

    @Override
    public void processServerCertificate(CredentialList certificateMessage) throws TlsFatalAlert {
        // Only code 15 accepts a server certificate, and the others raise alert 10. The sub-key
        // comes from the first certificate, with the algorithm code passed as its second argument.
        if (this.keyExchange != 15) {
            throw new TlsFatalAlert((short) 10);
        } else {
            serverPublicKey = certificateMessage.getCertificateAt(0).getSubKey(0, this.keyExchange);
        }
    }

    @Override
    public void skipServerCredentials() throws TlsFatalAlert {
        // Code 15 needs server credentials, so skipping them is fatal; other codes continue
        // without them.
        if (this.keyExchange == 15) {
            throw new TlsFatalAlert((short) 80);
        }
    }

    @Override
    public boolean requiresServerKeyExchange() {
        // Only these two codes must always send a server message; 13 and 15 send one only when a
        // hint exists.
        return this.keyExchange == 14 || this.keyExchange == 24;
    }

    public void writeEcdheKeyExchange(OutputStream outputStream) throws IOException {
        TlsStreamUtil.writeOpaque16(agreement.getPayload(), outputStream);
    }

    public void writeServerKeyExchange(OutputStream outputStream) throws IOException {
        TlsStreamUtil.writeOpaque8(agreement.getPayload(), outputStream);
    }

    public byte[] generatePremasterSecret(int length) throws TlsFatalAlert, RequestException {
        // Code 13 gives zeros matching the key length, 14 and 24 extract from the agreement's
        // result, and 15 extracts from engine. If the agreement or engine needed was never
        // created, a fatal alert is raised.
        if (this.keyExchange == 13) {
            return new byte[length];
        } else if ((this.keyExchange == 14 || this.keyExchange == 24) && agreement != null) {
            return agreement.getMetadata().extract();
        } else if (this.keyExchange == 15 && engine != null) {
            return engine.extract();
        } else {
            throw new TlsFatalAlert((short) 80);
        }
    }

    public void processClientSecret(byte[] derivedKey) throws TlsFatalAlert {
        agreement.setPayload(derivedKey);
    }

    public void processServerSecret(byte[] derivedKey) throws TlsFatalAlert {
        // The point is checked against the certificate's group before it is stored.
        CertificateUtil.validatePoint(certificate.getGroup(), derivedKey);
        agreement.setPayload(derivedKey);
    }

}
