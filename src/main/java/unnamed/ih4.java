// java.io.IOException under its shortened name, as the shortened TlsSigner (wi4) throws it.
package unnamed;

import java.io.IOException;

public class ih4 extends IOException {
    public ih4(Throwable cause) {
        super(cause);
    }
}
