package resource

import chain.ChainedWebEventHandler

/** A handler of the web view's chain that answers resource requests. */
typealias ResourceInterceptor = ChainedWebEventHandler
