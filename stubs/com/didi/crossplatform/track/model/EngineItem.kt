// Stand-in for the cross-platform track SDK's engine model: a named indicator.
package com.didi.crossplatform.track.model

class EngineItem {
    class CommonIndicator(val name: String)
}
