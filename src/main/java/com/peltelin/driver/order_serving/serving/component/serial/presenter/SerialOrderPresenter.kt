package com.peltelin.driver.order_serving.serving.component.serial.presenter

/** Drives the serial order card view of an order being served. */
class SerialOrderPresenter
