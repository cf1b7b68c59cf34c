package bc

/** The hybrid log, as the web view factory names it. */
typealias HybridLogger = HybridLog
