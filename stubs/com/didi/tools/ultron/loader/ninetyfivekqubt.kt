// Stand-in for the Ultron loader's event listener: an event key and its info.
package com.didi.tools.ultron.loader

interface ninetyfivekqubt {
    fun ninetyfiverogsbvh(key: String, info: Map<String, Any>)
}
