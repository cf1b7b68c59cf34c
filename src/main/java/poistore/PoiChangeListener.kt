/*
 * Implemented by PoiChangeNotifier, which passes each call on to its listeners; places may be
 * null.
 */
package poistore

import com.sdk.poibase.model.RpcPoi

/** Told when the saved home or company place changes or is cleared. */
interface PoiChangeListener {
    fun onPoisCleared()

    fun onHomePoiChanged(poi: RpcPoi?)

    fun onHomePoiCleared()

    fun onCompanyPoiChanged(poi: RpcPoi?)

    fun onCompanyPoiCleared()

    fun onPoiChanged(home: RpcPoi?, company: RpcPoi?)
}
