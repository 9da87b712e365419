/*
 * Abstract SSLSession base in which cipherSuites() and protocols() just return the subclass's
 * getCipherSuites() and getProtocols(), getCertificateList always throws
 * UnsupportedOperationException, and getOcspResponses returns an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLSession;

public abstract class AbstractSslSession implements SSLSession {
    public abstract String[] getCipherSuites();

    public String[] cipherSuites() {
        return getCipherSuites();
    }

    public abstract String[] getProtocols();

    public String[] protocols() {
        return getProtocols();
    }

    public List<Certificate2> getCertificateList() {
        throw new UnsupportedOperationException();
    }

    public List<byte[]> getOcspResponses() {
        return Collections.emptyList();
    }
}
