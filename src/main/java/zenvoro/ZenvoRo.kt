/*
 * An interface, annotated Keep2, for loading request builders into an ImageView or a wrapped
 * target, and for pausing or restarting a request manager.
 */
package zenvoro

import android.widget.ImageView
import l7.RequestBuilder
import l7.RequestManager
import loader.TargetWrapper
import uz.Keep2

@Keep2
interface ZenvoRo {
    fun <R> load(builder: RequestBuilder<R>)

    fun <R> intoImageView(requestBuilder: RequestBuilder<R>, imageView: ImageView)

    fun <R> into(builder: RequestBuilder<R>, targetWrapper: TargetWrapper<R>)

    fun pauseRequest(manager: RequestManager)

    fun restartRequest(manager: RequestManager)
}
