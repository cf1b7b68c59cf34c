/*
 * Collects an image request's holders at construction and, through chained calls, its result type
 * and URL.
 */
package l7

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** An image request: what it loads for (the holders), what it loads as, and from where. */
class RequestBuilder<T>(
    val context: Context?,
    val activity: Activity?,
    val fragmentActivity: FragmentActivity?,
    val xFragment: Fragment?,
    val fragment: android.app.Fragment?,
    val view: View?
) {
    /** What the result is loaded as. */
    enum class Type { BITMAP, DRAWABLE, DEFAULT_DRAWABLE, FILE }

    /**
     * A request never given a type loads as DEFAULT_DRAWABLE.
     */
    var type = Type.DEFAULT_DRAWABLE
        private set
    var url: String? = null
        private set

    /**
     * Each call returns this builder, so calls chain and the last type wins: asBitmap().asFile()
     * loads a FILE.
     */
    fun asBitmap() = apply { type = Type.BITMAP }
    fun asDrawable() = apply { type = Type.DRAWABLE }
    fun asDefaultDrawable() = apply { type = Type.DEFAULT_DRAWABLE }
    fun asFile() = apply { type = Type.FILE }
    fun setUrl(url: String?) = apply { this.url = url }
}
