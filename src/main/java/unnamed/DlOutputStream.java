// BouncyCastle's DLOutputStream: writes each object in its definite-length (DL) form.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class DlOutputStream extends Asn1OutputStream {
    public DlOutputStream(OutputStream os) {
        super(os);
    }

    @Override
    public Asn1OutputStream toDlStream() {
        return this;
    }

    @Override
    public void writeObjectImpl(Asn1Primitive obj, boolean withTag) throws IOException {
        obj.toDLObject().encode(this, withTag);
    }
}
