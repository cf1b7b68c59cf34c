package com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter

/** Drives the recommended-passenger card view of an order being served. */
class RecommendPsgPresenter
