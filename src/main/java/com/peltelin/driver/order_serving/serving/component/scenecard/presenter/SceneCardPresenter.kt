package com.peltelin.driver.order_serving.serving.component.scenecard.presenter

/** Drives the scene operation card view of an order being served. */
class SceneCardPresenter
