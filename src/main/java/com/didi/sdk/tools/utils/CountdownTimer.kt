package com.didi.sdk.tools.utils

import android.os.CountDownTimer

/** Counts down on the main looper, ticking every interval, then finishes. */
abstract class CountdownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval)
