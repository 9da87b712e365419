// An SSLSession that also gives the session it wraps, the requested server names and the
// enabled cipher suites and protocols.
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSession;

public interface SslSessionInfo extends SSLSession {
    SSLSession getSession();

    List<Certificate2> getCertificateList();

    String[] getCipherSuites();

    String[] getProtocols();
}
