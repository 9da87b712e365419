// Stands for javax.net.ssl.SNIServerName (the requested server names of a session).
package unnamed;

import javax.net.ssl.SNIServerName;

public abstract class Certificate2 extends SNIServerName {
    public Certificate2(int type, byte[] encoded) {
        super(type, encoded);
    }
}
