package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Provides an interface to send commands to a remote service.
 */
public interface CommandService extends IInterface {

    /**
     * Sends a command to the peer.
     *
     * @param command  command executed in the remote peer.
     * @param params   command parameters.
     * @param callback result handler.
     */
    void sendCommand(String command, Bundle params, CommandResultCallback callback);
}
