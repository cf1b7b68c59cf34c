package msgmodel

/** Unread messages: in all, and per tab. */
class MsgCount(val total: Int = 0, val byTab: Map<Int, Int> = emptyMap())
