/*
 * Forwards every Glide SimpleTarget callback to an optional TargetWrapper. Each override calls the
 * base class first, except onResourceReady, which passes on only the resource.
 */
package glide.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import loader.TargetWrapper

/**
 * The no-argument SimpleTarget constructor leaves the target at Glide's original-size default,
 * while CallbackCustomTarget takes an explicit width and height.
 */
class CallbackSimpleTarget<Z>(val callback: TargetWrapper<Z>?) : SimpleTarget<Z>() {
    override fun onDestroy() {
        super.onDestroy()
        callback?.onDestroy()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        callback?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        callback?.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        callback?.onLoadStarted(placeholder)
    }

    /**
     * The transition argument is unused, so no Glide transition is applied before the wrapper sees
     * the resource.
     */
    override fun onResourceReady(resource: Z, transition: Transition<in Z>?) {
        callback?.onResourceReady(resource)
    }

    override fun onStart() {
        super.onStart()
        callback?.onStart()
    }

    override fun onStop() {
        super.onStop()
        callback?.onStop()
    }
}
