// Stands for BouncyCastle's ProtocolVersion as the key helpers test it: ONE, TWO and THREE are
// TLS 1.1, 1.2 and 1.3; matches = isEqualOrEarlierVersionOf; getFlags = getFullVersion;
// isActive = isSSL.
package unnamed;

import org.bouncycastle.tls.ProtocolVersion;

public final class Kind {
    public static final Kind ONE = new Kind(ProtocolVersion.TLSv11);
    public static final Kind TWO = new Kind(ProtocolVersion.TLSv12);
    public static final Kind THREE = new Kind(ProtocolVersion.TLSv13);

    public final ProtocolVersion version;

    public Kind(ProtocolVersion version) {
        this.version = version;
    }

    public int getFlags() {
        return version.getFullVersion();
    }

    public boolean matches(int flags) {
        return version.isEqualOrEarlierVersionOf(ProtocolVersion.get(flags >>> 8, flags & 0xFF));
    }

    public boolean isActive() {
        return version.isSSL();
    }
}
