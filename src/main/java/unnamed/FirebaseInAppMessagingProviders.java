/*
 * Wires in-app messaging metrics to a transport. provideInAppMessaging obtains the
 * "FIREBASE_INAPPMESSAGING" transport with asBytes as an identity payload converter. It then gives
 * MetricsLoggerClient a callback that wraps each byte array in a TransportEvent and sends it.
 */
package unnamed;

public class FirebaseInAppMessagingProviders {
    public static void publish(EventTransport transport, byte[] bArr) {
        transport.send(TransportEvent.fromBytes(bArr));
    }

    public static byte[] asBytes(byte[] bArr) {
        return bArr;
    }

    public static MetricsLoggerClient provideInAppMessaging(AppInstance app, EventTransportFactory transportFactory, Settings settings, InstallationsApi installations, Clock clock, ListenerManager listenerManager) {
        EventTransport transport = transportFactory.getTransport("FIREBASE_INAPPMESSAGING", byte[].class, FirebaseInAppMessagingProviders::asBytes);
        return new MetricsLoggerClient(bytes -> publish(transport, bytes), settings, app, installations, clock, listenerManager);
    }
}
