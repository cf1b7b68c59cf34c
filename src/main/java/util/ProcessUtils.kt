package util

import android.app.Application

/** The name of this process. */
fun getProcessName(): String = Application.getProcessName()
