package log

/** The hybrid log, as the web clients name it. */
typealias FusionLog = bc.HybridLog
