/*
 * Holds a TLS signature value with optional SignatureParams and reads it from or writes it to a
 * stream. parse reads the params only when TlsStreamUtil.usesSignatureParams reports that the
 * context uses them, then reads the opaque signature bytes. writeTo emits the same two parts in
 * the same order, so output from writeTo can be read back by parse.
 */
package unnamed;

import org.bouncycastle.tls.TlsContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DigitalSignature {
    public SignatureParams certificates;
    public byte[] signature;

    public DigitalSignature(SignatureParams signatureParams, byte[] signature) {
        if (signature == null) {
            throw new IllegalArgumentException("'signature' cannot be null");
        }
        this.certificates = signatureParams;
        this.signature = signature;
    }

    public SignatureParams getCertificates() {
        return this.certificates;
    }

    public byte[] getSignature() {
        return this.signature;
    }

    public static DigitalSignature parse(TlsContext context, InputStream input) throws IOException {
        SignatureParams params = TlsStreamUtil.usesSignatureParams(context) ? SignatureParams.parse(input) : null;
        // Params whose signature type is 0 are rejected with fatal alert 47 before any signature
        // bytes are read.
        if (params != null && params.getSignatureType() == 0) {
            throw new TlsFatalAlert((short) 47);
        }
        return new DigitalSignature(params, TlsStreamUtil.readOpaque(input));
    }

    public void writeTo(OutputStream output) throws IOException {
        SignatureParams signatureParams = this.certificates;
        if (signatureParams != null) {
            signatureParams.encode(output);
        }
        TlsStreamUtil.writeOpaque(this.signature, output);
    }
}
