/*
 * Maps host-name type codes to readable labels; only code 0 has a name.
 */
package unnamed;

public class HostNameType {
    public static final short HOST_NAME                = 0x0;

    public static String nameOf(short hostNameType) {
        if (hostNameType == HOST_NAME) return "host_name";
        return "UNKNOWN";
    }

    /**
     * describe(0) gives "host_name(0)", describe(7) gives "UNKNOWN(7)".
     */
    public static String describe(short hostNameType) {
        return nameOf(hostNameType) + "(" + hostNameType + ")";
    }
}
