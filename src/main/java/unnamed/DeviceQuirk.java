package unnamed;

/** A known problem of some devices (SamsungDeviceChecker is one). */
public interface DeviceQuirk {
}
