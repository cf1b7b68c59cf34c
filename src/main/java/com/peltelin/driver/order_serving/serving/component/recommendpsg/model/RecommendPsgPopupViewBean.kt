package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

/** What the recommended-passenger popup shows. */
class RecommendPsgPopupViewBean(val title: String? = null, val content: String? = null)
