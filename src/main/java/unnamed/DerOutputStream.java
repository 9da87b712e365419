// BouncyCastle's DEROutputStream: its sub-streams are itself.
package unnamed;

import java.io.OutputStream;

public class DerOutputStream extends Asn1OutputStream {
    public DerOutputStream(OutputStream os) {
        super(os);
    }

    @Override
    public DerOutputStream toDerStream() {
        // The stream already writes DER, so it returns itself rather than a new stream.
        return this;
    }

    @Override
    public Asn1OutputStream toDlStream() {
        // The DL request also gets this same DER stream.
        return this;
    }
}
