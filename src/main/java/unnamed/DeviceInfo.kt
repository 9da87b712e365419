package unnamed

/** The device's managed (MDM) configuration as the landing screen reads it. */
typealias DeviceInfo = RestrictionsRepository
