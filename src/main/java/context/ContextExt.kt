package context

import android.app.Activity
import android.content.Context

import androidx.appcompat.view.ContextThemeWrapper

// Unwraps one theme wrapper layer; activities are returned as they are
fun Context.unwrapBaseContext() =
    if (this !is Activity) {
        // Both AppCompat and platform theme wrappers are unwrapped; other contexts come back
        // unchanged.
        when (this) {
            is ContextThemeWrapper -> baseContext
            is android.view.ContextThemeWrapper -> baseContext
            else -> this
        }
    } else {
        this
    }
