/*
 * Opens a websocket connection as a one-time task. execute reads the URL, protocol list, token and
 * client properties from SocketParams for the inherited websocketConnection, registers the
 * inherited listener through ConnectionManager, then hands a ConnectionParams carrying two headers
 * to SocketManager.
 */
package unnamed;

import java.util.List;

public class OpenSocketTask extends AbstractSocketTask {
    public final SocketParams socketParams;
    public final ConnectionManager connectionManager;

    public OpenSocketTask(SocketParams socketParams, ConnectionManager connectionManager) {
        this.socketParams = socketParams;
        this.connectionManager = connectionManager;
    }

    @Override
    public boolean runsInOneTimeMode() {
        return true;
    }

    @Override
    public String getId() {
        return "OpenSocketTask";
    }

    @Override
    public void execute() {
        Preconditions2.q();
        String url = socketParams.g(websocketConnection);
        List<String> protocols = socketParams.d(websocketConnection);
        String token = socketParams.k(websocketConnection);
        ClientProperties clientProperties = socketParams.e();

        Logger3.e.b("OpenSocketTask", "Running open socket task. url = " + url);
        // The listener is registered before SocketManager receives the params on the last line.
        connectionManager.x(websocketConnection).c(this.websocketConnectionListener);

        // The URL, the fixed value 30000 and the protocol list from socketParams.d go into the
        // constructor; the headers are added afterwards.
        ConnectionParams connectionParams = new ConnectionParams(url, 30000, protocols);
        connectionParams.a("Authorization", String.format("", token));
        // The Client-Properties value is clientProperties.c applied to socketParams.p for the same
        // connection.
        connectionParams.a("Client-Properties", clientProperties.c(socketParams.p(websocketConnection)));

        // Header values carry the authorization token, so they are not logged.
        Logger3.e.b("OpenSocketTask", "execute: connectionParams headers prepared");

        SocketManager.c().a(connectionParams);
    }
}
