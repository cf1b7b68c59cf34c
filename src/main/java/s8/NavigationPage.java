/*
 * Extends y7.BaseView with accessors for the Android context, the map view and the main view.
 */
package s8;

import android.content.Context;

import com.didi.map.outer.map.MapView;

public interface NavigationPage<T> extends y7.BaseView<T> {
    Context getContext();

    MapView getMapView();

    com.didi.nav.sdk.ninetyfiverogsbvh_2.ninetyfiverogsbvh_3 getMainView();
}
