/*
 * Forwards each map click location to the given MapController.ClickListener; the map argument is
 * accepted but not stored.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class MapClickListener extends MapClickStub {
	public final MapController.ClickListener listener;

	public MapClickListener(MapController map, MapController.ClickListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public final void handleMapClick(LatLng latLng) {
		this.listener.onMapClick(latLng);
	}
}
