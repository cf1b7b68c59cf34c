package qg

/** The push hub's name for a common-push handler. */
typealias PushMsgHandler = PushMessageHandler
