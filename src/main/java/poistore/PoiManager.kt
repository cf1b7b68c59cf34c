/*
 * One shared store holds one notifier. Code that changes a saved place calls the notifier's
 * listener methods, and each call passes in turn to every registered listener. Listeners join and
 * leave through register and unregister.
 */
package poistore

import android.content.Context
import com.sdk.poibase.model.RpcPoi
import java.util.concurrent.CopyOnWriteArraySet

/** The app-wide store of saved places; its notifier passes each change on to the registered listeners. */
class PoiManager private constructor() {

    private val notifier = PoiChangeNotifier()

    fun poiChangeNotifier() = notifier

    class PoiChangeNotifier : PoiChangeListener {
        /**
         * A copy-on-write set: registering the same listener twice keeps one entry, callbacks run
         * in registration order, and a listener may unregister during a callback without breaking
         * the loop.
         */
        private val listeners = CopyOnWriteArraySet<PoiChangeListener>()

        /**
         * Null listeners are ignored here and in unregister.
         */
        fun register(listener: PoiChangeListener?) {
            listener?.let { listeners.add(it) }
        }

        fun unregister(listener: PoiChangeListener?) {
            listener?.let { listeners.remove(it) }
        }

        override fun onPoisCleared() = listeners.forEach { it.onPoisCleared() }

        override fun onHomePoiChanged(poi: RpcPoi?) = listeners.forEach { it.onHomePoiChanged(poi) }

        override fun onHomePoiCleared() = listeners.forEach { it.onHomePoiCleared() }

        override fun onCompanyPoiChanged(poi: RpcPoi?) = listeners.forEach { it.onCompanyPoiChanged(poi) }

        override fun onCompanyPoiCleared() = listeners.forEach { it.onCompanyPoiCleared() }

        override fun onPoiChanged(home: RpcPoi?, company: RpcPoi?) = listeners.forEach { it.onPoiChanged(home, company) }
    }

    companion object {
        private val INSTANCE = PoiManager()

        /** One store for the app, whatever context asks. */
        @JvmStatic
        fun getInstance(context: Context) = INSTANCE
    }
}
