package com.didi.sdk.business.core.home.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for CPU-bound home work. */
fun Dispatchers.ninetyfivenvjvg(): CoroutineDispatcher = Default
