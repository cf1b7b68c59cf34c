/*
 * Receives a load's start, failure, clearing and ready result, with its placeholder or error
 * drawable, and the target's start, stop and destroy.
 */
package loader

import android.graphics.drawable.Drawable

/** Hears an image load: its start, result, failure, clearing and the target's lifecycle. */
interface TargetWrapper<T> {
    fun onStart()
    fun onStop()
    fun onDestroy()
    fun onLoadStarted(placeholder: Drawable?)
    fun onLoadFailed(errorDrawable: Drawable?)
    fun onLoadCleared(placeholder: Drawable?)
    fun onResourceReady(resource: T)
}
