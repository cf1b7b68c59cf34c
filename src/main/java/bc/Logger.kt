package bc

/** The hybrid log, as the error handlers name it. */
typealias Logger = HybridLog
