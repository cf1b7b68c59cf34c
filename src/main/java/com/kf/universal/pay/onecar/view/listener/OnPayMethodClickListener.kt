package com.kf.universal.pay.onecar.view.listener

/** Told when a pay method in the list is clicked. */
interface OnPayMethodClickListener
