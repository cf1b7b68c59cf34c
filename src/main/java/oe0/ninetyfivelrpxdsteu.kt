/*
 * An abstract base: level is fixed at construction, and each subclass decides where the five
 * methods write. Each method takes a tag, a message and any number of throwables.
 */
package oe0

/** A logger of the Ultron loader, one method a level, each taking a tag, a message and errors. */
abstract class ninetyfivelrpxdsteu(val level: Int) {
    abstract fun ninetyfivepkfozz(tag: String, msg: String, vararg tr: Throwable)
    abstract fun ninetyfivelrpxdsteu(tag: String, msg: String, vararg tr: Throwable)
    abstract fun ninetyfiverogsbvh(tag: String, msg: String, vararg tr: Throwable)
    abstract fun ninetyfivendpduyd(tag: String, msg: String, vararg tr: Throwable)
    abstract fun ninetyfivekqubt(tag: String, msg: String, vararg tr: Throwable)
}
