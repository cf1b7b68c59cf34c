// Stand-in for the Ultron loader's toggle reader: whether a library key is on.
package com.didi.tools.ultron.loader

interface ninetyfivenvjvg {
    fun ninetyfiverogsbvh(key: String): Boolean
}
