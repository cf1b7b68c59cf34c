/*
 * Callbacks for a load's result: the ready resource of type R, or a GlideWrapperException, each
 * returning Boolean.
 */
package l7

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

interface RequestListener<R> {
    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean
    fun onLoadFailed(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean
}
