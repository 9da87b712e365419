/*
 * Wraps an SSLSession and forwards nearly every SSLSession call to it unchanged, checked
 * exceptions included, while the certificate list and the cipher suite and protocol arrays are
 * fixed values rather than session data. Identity follows the wrapped session, since hashCode and
 * equals defer to it.
 */
package unnamed;

import java.security.Principal;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;
import javax.security.cert.X509Certificate;

/**
 * Decorator for SSLSession
 */
public final class SslSessionWrapper extends AbstractSslSession implements SslSessionInfo {
  /**
   * The wrapped session; every forwarding method dereferences it, so it must not be null.
   */
  public final SSLSession session;


  public SslSessionWrapper(SSLSession session) {
    this.session = session;
  }

  @Override
  public SSLSession getSession() {
    return this.session;
  }

  /**
   * Always empty, whatever certificates the session holds.
   */
  @Override
  public List<Certificate2> getCertificateList() {
    return Collections.emptyList();
  }

  /**
   * Returns null rather than anything from the session; getProtocols does the same.
   */
  @Override
  public String[] getCipherSuites() {
    return null;
  }

  @Override
  public String[] getProtocols() {
    return null;
  }

  /**
   * Matches the session's hash, so wrappers of one session hash alike.
   */
  @Override
  public int hashCode() {
    return session.hashCode();
  }

  /**
   * Asks obj to equal the session: for two wrappers of session s, w1.equals(w2) calls
   * w2.equals(s), which calls s.equals(s) and gives true; w1.equals(s) also gives true.
   */
  @Override
  public boolean equals(Object obj) {
    return obj!=null && obj.equals(session);
  }

  @Override
  public String toString() {
      return session.toString();
  }

  @Override
  public String getCipherSuite() {
    return session.getCipherSuite();
  }

  @Override
  public String getProtocol() {
    return session.getProtocol();
  }

  @Override
  public byte[] getId() {
    return session.getId();
  }

  @Override
  public long getCreationTime() {
    return session.getCreationTime();
  }

  @Override
  public long getLastAccessedTime() {
    return session.getLastAccessedTime();
  }

  @Override
  public void invalidate() {
    session.invalidate();;
  }

  @Override
  public boolean isValid() {
    return session.isValid();
  }

  @Override
  public void putValue(String name, Object value) {
    session.putValue(name, value);
  }

  @Override
  public Object getValue(String name) {
    return session.getValue(name);
  }

  @Override
  public void removeValue(String name) {
    session.removeValue(name);
  }

  @Override
  public String[] getValueNames() {
    return session.getValueNames();
  }

  /**
   * Passes on SSLPeerUnverifiedException from the session when the peer is unverified, as do the
   * chain and principal getters below.
   */
  @Override
  public Certificate[] getPeerCertificates()
  throws SSLPeerUnverifiedException {
    return session.getPeerCertificates();
  }

  @Override
  public Certificate[] getLocalCertificates() {
    return session.getLocalCertificates();
  }

  @Override
  public X509Certificate[] getPeerCertificateChain()
  throws SSLPeerUnverifiedException {
    return session.getPeerCertificateChain();
  }

  @Override
  public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
    return this.session.getPeerPrincipal();
  }

  @Override
  public Principal getLocalPrincipal() {
    return this.session.getLocalPrincipal();
  }

  @Override
  public SSLSessionContext getSessionContext() {
    return session.getSessionContext();
  }

  @Override
  public int getApplicationBufferSize() {
    return session.getApplicationBufferSize();
  }

  @Override
  public int getPacketBufferSize() {
    return session.getPacketBufferSize();
  }

  @Override
  public String getPeerHost() {
      return session.getPeerHost();
  }

  @Override
  public int getPeerPort() {
    return session.getPeerPort();
  }
}
