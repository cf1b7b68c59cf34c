package com.didi.sdk.business.view.base

/** A view with a lifecycle of its own, driven by its presenter. */
interface IBaseView
