/*
 * Extension helpers resolve resource ids through the application from ApplicationHolder, convert
 * dp to pixels with the system display metrics, inflate layouts, fetch ViewModels and parse color
 * strings. They are member extensions, so callers need an ExtFunctionUtil receiver in scope, for
 * example inside with(ExtFunctionUtil()). All inflation shares one LayoutInflater built lazily
 * from the application context.
 */
package com.didi.sdk.foundation.tools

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

    fun Int.getStringOrEmpty(): String {
        // An id of zero or below returns an empty string with no resource lookup.
        return if (this <= 0) "" else ApplicationHolder.getApplication().getString(this)
    }

    fun Int.getFormattedString(vararg params: Any?): String {
        return if (this <= 0) "" else ApplicationHolder.getApplication().resources.getString(this, *params)
    }

    @ColorInt
    fun Int.getColorOrZero(): Int {
        // takeIf yields 0 only when the id is zero or below; otherwise it yields null and the
        // elvis falls through to getColor.
        return 0.takeIf { this <= 0 } ?: ApplicationHolder.getApplication().resources.getColor(this)
    }

    fun Int.getDrawableRes(): Drawable {
        return ApplicationHolder.getApplication().resources.getDrawable(this)
    }

    fun Number.dpToPx(): Int {
        // toInt truncates, so 3 dp at density 1.5 gives 4.5 and returns 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    fun Int.getDimenPixelSize(): Int {
        return ApplicationHolder.getApplication().resources.getDimensionPixelSize(this)
    }

    fun Int.inflateView(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    fun <T : View> ViewGroup.inflate(
      @LayoutRes layout: Int,
      attachToParent: Boolean = false
    ): T = layoutInflater.inflate(layout, this, attachToParent) as T

    // 此处为inline函数加入泛型，reified保留泛型具体类型，防止擦除
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        // configLiveData runs on every call, even when the provider returns an existing instance
        // for this owner.
        return ViewModelProvider(this).get(T::class.java).apply { configLiveData() }
    }

    /**
     * 获取任意ViewModelStoreOwner(FragmentActivity/Fragment)所构建的ViewModel
     * reified 为inline函数加入泛型
     * @param configLiveData 配置ViewModel内的LiveData相关
     * @return 获取到的ViewModel
     * */
    inline fun <reified T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        configLiveData: T.() -> Unit = {}
    ): T {
        return ViewModelProvider(owner).get(T::class.java).apply { configLiveData() }
    }

    @ColorInt
    fun String?.parseColorOrDefault(@ColorInt default: Int = 0): Int {
        // A null string, or one Color.parseColor rejects by throwing, such as "#12", returns
        // default.
        return if (this != null) {
            kotlin.runCatching {
                Color.parseColor(this)
            }.getOrDefault(default)
        } else default
    }

    companion object {
        @JvmStatic
        private val layoutInflater by lazy {
            LayoutInflater.from(ApplicationHolder.getApplication())
        }
    }
}
