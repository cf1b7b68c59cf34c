/*
 * Turns each two-argument or one-argument log call into the matching three-argument call on
 * SlaveLogger, which does the actual logging. Every override here supplies a null throwable when
 * the caller gives none, so SlaveLogger always receives a tag, a message and a throwable slot. The
 * class holds no state of its own, and calls may come in any order. Most methods keep their level
 * name, while d, e, i, v and w route to debug, error, info, verbose and warn.
 */
package com.didi.sdk.foundation.logger

import androidx.annotation.RestrictTo

/**
 * Passes every log call on to [SlaveLogger]. Calls without a tag use the tag "default".
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class DefaultLevelLogger() : SlaveLogger(), LevelLogger {
    /**
     * A caller's tag is passed through unchanged, even when it is null; only the overloads that
     * take no tag substitute "default".
     */
    override fun trace(tag: String?, msg: String?) {
        super.trace(tag, msg, null)
    }

    /**
     * Overloads that take a single message, like this one, always forward a null throwable, so a
     * message alone never carries a stack trace.
     */
    override fun alert(msg: String?) {
        super.alert("default", msg, null)
    }

    override fun trace(msg: String?) {
        super.trace("default", msg, null)
    }

    override fun notice(tag: String?, msg: String?) {
        super.notice(tag, msg, null)
    }

    /**
     * The (msg, e) and (tag, msg) overloads share the types String? then String? or Throwable?, so
     * a Kotlin call such as info("x", null) is ambiguous at compile time; the second argument
     * needs a typed value.
     */
    override fun info(msg: String?, e: Throwable?) {
        super.info("default", msg, e)
    }

    /**
     * For example, d("ready") reaches SlaveLogger as debug("default", "ready", null).
     */
    override fun d(msg: String?) {
        super.debug("default", msg, null)
    }

    override fun e(msg: String?) {
        super.error("default", msg, null)
    }

    override fun fatal(msg: String?) {
        super.fatal("default", msg, null)
    }

    override fun critical(msg: String?, e: Throwable?) {
        super.critical("default", msg, e)
    }

    /**
     * i(tag, msg) uses info, the same level as info(tag, msg); i("net", "up") becomes info("net",
     * "up", null).
     */
    override fun i(tag: String?, msg: String?) {
        super.info(tag, msg, null)
    }

    override fun emergency(msg: String?) {
        super.emergency("default", msg, null)
    }

    override fun fatal(msg: String?, e: Throwable?) {
        super.fatal("default", msg, e)
    }

    override fun verbose(msg: String?) {
        super.verbose("default", msg, null)
    }

    override fun warn(msg: String?, e: Throwable?) {
        super.warn("default", msg, e)
    }

    override fun severe(msg: String?, e: Throwable?) {
        super.severe("default", msg, e)
    }

    override fun config(msg: String?, e: Throwable?) {
        super.config("default", msg, e)
    }

    override fun status(msg: String?) {
        super.status("default", msg, null)
    }

    /**
     * Each tagged overload uses the same level as its name and passes null for the throwable.
     */
    override fun config(tag: String?, msg: String?) {
        super.config(tag, msg, null)
    }

    override fun debug(msg: String?, e: Throwable?) {
        super.debug("default", msg, e)
    }

    override fun emergency(tag: String?, msg: String?) {
        super.emergency(tag, msg, null)
    }

    override fun fine(tag: String?, msg: String?) {
        super.fine(tag, msg, null)
    }

    override fun notice(msg: String?) {
        super.notice("default", msg, null)
    }

    override fun info(msg: String?) {
        super.info("default", msg, null)
    }

    override fun status(msg: String?, e: Throwable?) {
        super.status("default", msg, e)
    }

    /**
     * fatal(tag, msg) keeps the tag, while fatal(msg) and fatal(msg, e) replace it with "default".
     */
    override fun fatal(tag: String?, msg: String?) {
        super.fatal(tag, msg, null)
    }

    override fun fine(msg: String?) {
        super.fine("default", msg, null)
    }

    override fun severe(msg: String?) {
        super.severe("default", msg, null)
    }

    override fun error(msg: String?, e: Throwable?) {
        super.error("default", msg, e)
    }

    override fun critical(msg: String?) {
        super.critical("default", msg, null)
    }

    override fun finer(msg: String?, e: Throwable?) {
        super.finer("default", msg, e)
    }

    override fun finest(tag: String?, msg: String?) {
        super.finest(tag, msg, null)
    }

    override fun notice(msg: String?, e: Throwable?) {
        super.notice("default", msg, e)
    }

    override fun warn(msg: String?) {
        super.warn("default", msg, null)
    }

    /**
     * wtf follows the same pattern as the other levels: the caller's tag is kept and the throwable
     * slot is null.
     */
    override fun wtf(tag: String?, msg: String?) {
        super.wtf(tag, msg, null)
    }

    override fun verbose(msg: String?, e: Throwable?) {
        super.verbose("default", msg, e)
    }

    override fun finer(msg: String?) {
        super.finer("default", msg, null)
    }

    override fun finer(tag: String?, msg: String?) {
        super.finer(tag, msg, null)
    }

    /**
     * With no tag given, wtf("x") reaches SlaveLogger as wtf("default", "x", null).
     */
    override fun wtf(msg: String?) {
        super.wtf("default", msg, null)
    }

    override fun severe(tag: String?, msg: String?) {
        super.severe(tag, msg, null)
    }

    override fun finest(msg: String?) {
        super.finest("default", msg, null)
    }

    override fun finest(msg: String?, e: Throwable?) {
        super.finest("default", msg, e)
    }

    override fun wtf(msg: String?, e: Throwable?) {
        super.wtf("default", msg, e)
    }

    override fun status(tag: String?, msg: String?) {
        super.status(tag, msg, null)
    }

    override fun critical(tag: String?, msg: String?) {
        super.critical(tag, msg, null)
    }

    override fun config(msg: String?) {
        super.config("default", msg, null)
    }

    override fun emergency(msg: String?, e: Throwable?) {
        super.emergency("default", msg, e)
    }

    override fun alert(tag: String?, msg: String?) {
        super.alert(tag, msg, null)
    }

    override fun alert(msg: String?, e: Throwable?) {
        super.alert("default", msg, e)
    }

    /**
     * v and w map to verbose and warn, so v("ui", "draw") and verbose("ui", "draw") reach
     * SlaveLogger the same way.
     */
    override fun v(tag: String?, msg: String?) {
        super.verbose(tag, msg, null)
    }

    override fun w(tag: String?, msg: String?) {
        super.warn(tag, msg, null)
    }

    /**
     * The throwable e is forwarded as given, and a null e behaves like trace(msg).
     */
    override fun trace(msg: String?, e: Throwable?) {
        super.trace("default", msg, e)
    }

    override fun d(tag: String?, msg: String?) {
        super.debug(tag, msg, null)
    }

    override fun e(tag: String?, msg: String?) {
        super.error(tag, msg, null)
    }

    /**
     * i(msg, e) forwards to info with the tag "default", the same call that info(msg, e) makes.
     */
    override fun i(msg: String?, e: Throwable?) {
        super.info("default", msg, e)
    }
}
