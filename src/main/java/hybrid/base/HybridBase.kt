package hybrid.base

/** The base of the app's hybrid parts. */
open class HybridBase
