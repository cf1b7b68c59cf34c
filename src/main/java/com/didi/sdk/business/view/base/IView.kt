package com.didi.sdk.business.view.base

/** A view of a presenter's component. */
interface IView
