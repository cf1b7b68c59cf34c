/*
 * A process-wide singleton that serves speech resources. `initialize` turns logging on, prepares
 * the preference store `SpeechResSP` and the download manager, and then starts the download
 * manager. The two getters read a resource record from the store. If the record's file is not on
 * disk, they ask the download manager for it, but they still return the record they read first.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.SpeechResDownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.SpeechResSP
import com.didi.speech.res.store.TTSRes
import logging.SpeechLogger
import java.io.File

class SpeechResManager private constructor() {
    companion object {

        /**
         * Kotlin's default `lazy` is synchronized, so the first access from any thread creates the
         * one shared instance.
         */
        private val instanceDelegate = lazy { SpeechResManager() }

        val instance: SpeechResManager
            get() = instanceDelegate.value
    }


    lateinit var appContext: Context

    fun initialize(context: Context) {
        // The application context is kept rather than the caller's, so the singleton does not hold
        // on to an Activity or Service.
        appContext = context.applicationContext
        SpeechLogger.instance.enable(true)
        SpeechResSP.instance.initialize(context)
        SpeechLogger.instance.log("speech res init")

        SpeechResDownloadManager.instance.initialize(context)
        SpeechResDownloadManager.instance.start()
    }

    fun getTtsRes(resType: String, needDownload: Boolean = true): TTSRes {
        val start = System.currentTimeMillis()

        val result = SpeechResSP.instance.getTtsRes(resType)
        // A download is requested only when the file is missing and `needDownload` is true. The
        // caller still gets back the record that points at the missing path.
        if (!File(result.path).exists() && needDownload) {
            SpeechResDownloadManager.instance.download(resType)
        }
        val end = System.currentTimeMillis()
        SpeechLogger.instance.log("$resType: get tts res cost:${end - start}")
        return result
    }

    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val start = System.currentTimeMillis()

        val result = SpeechResSP.instance.getAssistantRes(resType)
        if (!File(result.path).exists() && needDownload) {
            SpeechResDownloadManager.instance.download(resType)
        }
        val end = System.currentTimeMillis()
        SpeechLogger.instance.log("$resType: get assistant res cost:${end - start}")

        return result
    }
}
