/*
 * Resource ids become strings, colors, drawables and sizes through the application context,
 * layouts are inflated with one shared inflater, and ViewModels are fetched with an optional setup
 * block. These extensions are class members, so callers need an instance in scope. The inflater is
 * built from AppContext on first inflate, so that context must be ready by then.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {
    companion object {

        /**
         * Created once and shared by both inflate helpers; lazy's default mode synchronizes this
         * first creation.
         */
        private val layoutInflaterLazy = lazy {
            LayoutInflater.from(AppContext.get())
        }

        private val layoutInflater: LayoutInflater
            get() = layoutInflaterLazy.value
    }

    /**
     * The provider returns the existing instance for the same owner and class, so configLiveData
     * runs on every call, not only on creation.
     */
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(this).get(T::class.java).also {
            configLiveData(it)
        }
    }

    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(owner).get(T::class.java).also {
            configLiveData(it)
        }
    }

    /**
     * Ids of zero or below skip the lookup, so 0.getString() gives "".
     */
    fun Int.getString(): String = if (this <= 0) "" else AppContext.get().getString(this)

    fun Int.getString(vararg params: Any?): String =
        if (this <= 0) "" else AppContext.get().resources.getString(this, *params)

    /**
     * The same guard returns 0, which is fully transparent.
     */
    @ColorInt
    fun Int.getColor(): Int = if (this <= 0) 0 else AppContext.get().resources.getColor(this)

    /**
     * No guard here, so an unknown id throws Resources.NotFoundException.
     */
    fun Int.getDrawable(): Drawable = AppContext.get().resources.getDrawable(this)

    fun Int.getDimensionPixelSize(): Int = AppContext.get().resources.getDimensionPixelSize(this)


    /**
     * The cast to T is unchecked, so a wrong T fails where the caller uses the view.
     */
    fun <T : View> ViewGroup.inflate(
        @LayoutRes layout: Int, attachToParent: Boolean = false
    ): T = layoutInflater.inflate(layout, this, attachToParent) as T


    fun Int.inflate3(
        parent: ViewGroup? = null,
        attachToParent: Boolean = false
    ) = layoutInflater.inflate(this, parent, attachToParent)

    /**
     * toInt truncates, so 1 dp at density 1.5 gives 1.
     */
    fun Number.dpToPx(): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }



    // Falls back to [default] when the string is null or not a parsable color.
    @ColorInt
    fun String?.toColor(@ColorInt default: Int = 0) = if (this != null) {
        kotlin.runCatching {
            Color.parseColor(this)
        }.getOrDefault(default)
    } else {
        default
    }
}
