package com.didi.speech.res.download

/** One speech resource to download: its type and where it is fetched from. */
data class DownloadModel(val resType: String? = null, val url: String? = null)
