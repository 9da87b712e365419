// GMS maps IMarkerDelegate
package unnamed;

import android.os.RemoteException;

/**
 * Marker handle of the maps library, with calls that reach the remote marker.
 */
public interface MarkerDelegate extends MarkerHandle {
  /**
   * Equality and hash code are asked of the remote side, each call able to throw RemoteException.
   */
  boolean equalsRemote(MarkerDelegate other) throws RemoteException;

  void setTitle(String title) throws RemoteException;

  int hashCodeRemote() throws RemoteException;
}
