/*
 * Binder-style interface for driving a map: reading the camera position, setting the map type and
 * a JSON style, adding markers, and registering camera-move, map-click, marker-click and
 * info-window-click listeners. Every method declares RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;

public interface MapDelegate extends IInterface {
    CameraPositionHandle getCameraPosition() throws RemoteException;

    void setMapType(int type) throws RemoteException;

    MarkerHandle addMarker(MarkerOptions markerOptions) throws RemoteException;

    void setOnCameraMoveListener(CameraMoveListener listener) throws RemoteException;

    void setOnMapClickListener(MapClickListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(MarkerEventListener listener) throws RemoteException;

    void setOnMarkerClickListener(MarkerEventListener listener) throws RemoteException;

    void setMapStyle(String styleJson) throws RemoteException;
}
