package dmcmodel

/** A DMC push: its message type and its data, parsed into the listener's type. */
class DmcMessage<T>(val type: Int, val data: T?)

/** The same DMC push, as some receivers name it. */
typealias DmcMsg<T> = DmcMessage<T>
