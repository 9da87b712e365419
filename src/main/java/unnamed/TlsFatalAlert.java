// BouncyCastle's TlsFatalAlert as the TLS copies throw it: a fatal alert with its description
// code, named through org.bouncycastle.tls.AlertDescription.
package unnamed;

import org.bouncycastle.tls.AlertDescription;

public class TlsFatalAlert extends SessionException {
    public final short alertDescription;

    public TlsFatalAlert(short alertDescription) {
        this(alertDescription, null);
    }

    public TlsFatalAlert(short alertDescription, Throwable alertCause) {
        super(AlertDescription.getText(alertDescription), alertCause);
        this.alertDescription = alertDescription;
    }

    public short getAlertDescription() {
        return alertDescription;
    }
}
