package zi

/** The name the message view model gives the unread count. */
typealias MsgCount = msgmodel.MsgCount
