package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

/** Tells the serving page that a priority card was hidden (or shown), so the next may show. */
data class UpdateRecommendPsgCardEvent(val hidden: Boolean, val priority: Int)
