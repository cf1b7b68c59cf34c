/*
 * Both aliases name the same ChainedWebEventHandler type, so one handler can fill either role in
 * the chain.
 */
package app.hybrid

import chain.ChainedWebEventHandler

/** The web view client and chrome client handlers: links of the web view's handler chain. */
typealias ChainWebViewClient = ChainedWebEventHandler
typealias ChainWebChromeClient = ChainedWebEventHandler
