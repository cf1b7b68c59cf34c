package message

/** The DMC push, as the push listener contract names it. */
typealias DmcMsg<T> = dmcmodel.DmcMessage<T>
