/*
 * Adapts a Glide CustomTarget to a TargetWrapper by forwarding each lifecycle and load callback
 * that Glide calls to the wrapper, running the base class's own handling first wherever the
 * override calls super.
 */
package glide.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import loader.TargetWrapper

/**
 * width and height go to CustomTarget, which gives Glide the size to load at. When callback is
 * null, each override does only its super work.
 */
class CallbackCustomTarget<T>(val callback: TargetWrapper<T>?, width: Int, height: Int) :
    CustomTarget<T>(width, height) {
    override fun onDestroy() {
        super.onDestroy()
        callback?.onDestroy()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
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
     * The transition is dropped, so the wrapper gets only the resource and no Glide transition is
     * run.
     */
    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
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
