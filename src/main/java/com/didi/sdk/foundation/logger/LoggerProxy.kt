/*
 * Exposes one process-wide ILogger that forwards every logging, configuration and flush call
 * unchanged to a LoggerImpl it creates itself. Callers get the shared instance through
 * getInstance, which reads a holder object, so the instance is built on first request.
 * initWithConfig is the validating entry point: it rejects a config whose context is null and then
 * hands the config to the same delegate through setConfig. The proxy adds no state of its own, so
 * level, tag and throwable handling all belong to the delegate.
 */
package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig
import java.util.Objects

/**
 * The constructor is private, so the holder below is the only place an instance is made. The
 * delegate defaults to a fresh LoggerImpl and, being a val, stays fixed for the life of the proxy.
 */
class LoggerProxy private constructor(private val slave: ILogger
                                         = LoggerImpl()) : ILogger {
    companion object {
        @JvmStatic
        fun getInstance() = Holder.logger
    }

    // Lazily created singleton instance
    private object Holder {
        /**
         * Holder is a Kotlin object, so this property is set when the JVM initializes Holder,
         * which first happens inside getInstance. Class initialization runs once per class loader
         * and is thread-safe, so no explicit locking is needed here.
         */
        val logger = LoggerProxy()
    }

    /**
     * Outside code should configure the shared logger here, because it adds a context check that
     * setConfig alone does not perform.
     */
    fun initWithConfig(config: LogConfig) {
        // Fails fast with a NullPointerException carrying this message when getContext() returns
        // null, and in that case nothing is forwarded, so the delegate never receives a config
        // without a context.
        Objects.requireNonNull(config.getContext(), "The context of logger shouldn't be null.")
        // Routes through this class's own setConfig override rather than calling slave directly,
        // so both configuration paths reach the delegate the same way.
        setConfig(config)
    }

    /**
     * Each logging override below passes tag, message and throwable to the delegate exactly as
     * received, nulls included. The proxy neither filters by level nor formats text, and any
     * exception the delegate throws propagates to the caller.
     */
    override fun wtfTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.wtfTaggedThrown(tag, msg, tr)
    }

    /**
     * Forwards with no validation; callers who need the null-context check should use
     * initWithConfig.
     */
    override fun setConfig(config: LogConfig) {
        slave.setConfig(config)
    }

    override fun wtfTagged(tag: String?, msg: String?) {
        slave.wtfTagged(tag, msg)
    }

    override fun notice(msg: String?) {
        slave.notice(msg)
    }

    override fun severe(msg: String?) {
        slave.severe(msg)
    }

    override fun assertTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.assertTaggedThrown(tag, msg, tr)
    }

    override fun assertTagged(tag: String?, msg: String?) {
        slave.assertTagged(tag, msg)
    }

    override fun criticalThrown(msg: String?, tr: Throwable?) {
        slave.criticalThrown(msg, tr)
    }

    override fun debug(msg: String?) {
        slave.debug(msg)
    }

    /**
     * Runs the delegate's flush synchronously on the calling thread and returns only when that
     * call returns.
     */
    override fun flush() {
        slave.flush()
    }

    override fun fatal(msg: String?) {
        slave.fatal(msg)
    }

    override fun errorTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.errorTaggedThrown(tag, msg, tr)
    }

    override fun warnThrown(msg: String?, tr: Throwable?) {
        slave.warnThrown(msg, tr)
    }

    override fun infoThrown(msg: String?, tr: Throwable?) {
        slave.infoThrown(msg, tr)
    }

    override fun trace(msg: String?) {
        slave.trace(msg)
    }

    override fun traceThrown(msg: String?, tr: Throwable?) {
        slave.traceThrown(msg, tr)
    }

    override fun verbose(msg: String?) {
        slave.verbose(msg)
    }

    override fun fineThrown(msg: String?, tr: Throwable?) {
        slave.fineThrown(msg, tr)
    }

    override fun debugThrown(msg: String?, tr: Throwable?) {
        slave.debugThrown(msg, tr)
    }

    override fun fatalThrown(msg: String?, tr: Throwable?) {
        slave.fatalThrown(msg, tr)
    }

    override fun warn(msg: String?) {
        slave.warn(msg)
    }

    override fun noticeTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.noticeTaggedThrown(tag, msg, tr)
    }

    override fun fineTagged(tag: String?, msg: String?) {
        slave.fineTagged(tag, msg)
    }

    override fun wtfThrown(msg: String?, tr: Throwable?) {
        slave.wtfThrown(msg, tr)
    }

    override fun logTagged(tag: String?, msg: String?) {
        slave.logTagged(tag, msg)
    }

    override fun logInfoTagged(tag: String?, msg: String?) {
        slave.logInfoTagged(tag, msg)
    }

    override fun breadcrumb(msg: String?) {
        slave.breadcrumb(msg)
    }

    override fun event(msg: String?) {
        slave.event(msg)
    }

    override fun logTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.logTaggedThrown(tag, msg, tr)
    }

    override fun finerThrown(msg: String?, tr: Throwable?) {
        slave.finerThrown(msg, tr)
    }

    override fun finerTagged(tag: String?, msg: String?) {
        slave.finerTagged(tag, msg)
    }

    override fun traceTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.traceTaggedThrown(tag, msg, tr)
    }

    override fun finest(msg: String?) {
        slave.finest(msg)
    }

    override fun finer(msg: String?) {
        slave.finer(msg)
    }

    override fun metricTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.metricTaggedThrown(tag, msg, tr)
    }

    override fun metricThrown(msg: String?, tr: Throwable?) {
        slave.metricThrown(msg, tr)
    }

    override fun fine(msg: String?) {
        slave.fine(msg)
    }

    override fun finestTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.finestTaggedThrown(tag, msg, tr)
    }

    override fun finestThrown(msg: String?, tr: Throwable?) {
        slave.finestThrown(msg, tr)
    }

    override fun infoTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.infoTaggedThrown(tag, msg, tr)
    }

    override fun warnTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.warnTaggedThrown(tag, msg, tr)
    }

    override fun breadcrumbTagged(tag: String?, msg: String?) {
        slave.breadcrumbTagged(tag, msg)
    }

    /**
     * Names such as breadcrumbAltTaggedThrown map one-to-one onto the delegate method of the same
     * name. Adding an abstract method to ILogger requires a matching forwarder here, since this
     * concrete class must implement the whole interface.
     */
    override fun breadcrumbAltTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.breadcrumbAltTaggedThrown(tag, msg, tr)
    }

    override fun errorThrown(msg: String?, tr: Throwable?) {
        slave.errorThrown(msg, tr)
    }

    override fun critical(msg: String?) {
        slave.critical(msg)
    }

    override fun reportTagged(tag: String?, msg: String?) {
        slave.reportTagged(tag, msg)
    }

    override fun severeThrown(msg: String?, tr: Throwable?) {
        slave.severeThrown(msg, tr)
    }

    override fun emergency(msg: String?) {
        slave.emergency(msg)
    }

    override fun sampleTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.sampleTaggedThrown(tag, msg, tr)
    }

    override fun verboseTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.verboseTaggedThrown(tag, msg, tr)
    }

    override fun eventTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.eventTaggedThrown(tag, msg, tr)
    }

    override fun dumpTagged(tag: String?, msg: String?) {
        slave.dumpTagged(tag, msg)
    }

    override fun dump(msg: String?) {
        slave.dump(msg)
    }

    override fun snapshotTagged(tag: String?, msg: String?) {
        slave.snapshotTagged(tag, msg)
    }

    override fun metric(msg: String?) {
        slave.metric(msg)
    }

    override fun snapshotThrown(msg: String?, tr: Throwable?) {
        slave.snapshotThrown(msg, tr)
    }

    override fun traceEventThrown(msg: String?, tr: Throwable?) {
        slave.traceEventThrown(msg, tr)
    }

    override fun traceEventTagged(tag: String?, msg: String?) {
        slave.traceEventTagged(tag, msg)
    }

    override fun traceEventTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.traceEventTaggedThrown(tag, msg, tr)
    }

    override fun criticalTagged(tag: String?, msg: String?) {
        slave.criticalTagged(tag, msg)
    }

    override fun criticalTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.criticalTaggedThrown(tag, msg, tr)
    }

    override fun sample(msg: String?) {
        slave.sample(msg)
    }

    override fun logAltTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.logAltTaggedThrown(tag, msg, tr)
    }

    override fun logThrown(msg: String?, tr: Throwable?) {
        slave.logThrown(msg, tr)
    }

    override fun printTagged(tag: String?, msg: String?) {
        slave.printTagged(tag, msg)
    }

    override fun printThrown(msg: String?, tr: Throwable?) {
        slave.printThrown(msg, tr)
    }

    override fun verboseTaggedAlt(tag: String?, msg: String?) {
        slave.verboseTaggedAlt(tag, msg)
    }

    override fun warnTaggedAlt(tag: String?, msg: String?) {
        slave.warnTaggedAlt(tag, msg)
    }

    override fun exceptionThrown(msg: String?, tr: Throwable?) {
        slave.exceptionThrown(msg, tr)
    }

    override fun debugTagged(tag: String?, msg: String?) {
        slave.debugTagged(tag, msg)
    }

    override fun error(msg: String?) {
        slave.error(msg)
    }

    override fun infoTagged(tag: String?, msg: String?) {
        slave.infoTagged(tag, msg)
    }

    override fun debugTaggedThrown(tag: String?, msg: String?, tr: Throwable?) {
        slave.debugTaggedThrown(tag, msg, tr)
    }

    /**
     * Tagged variants differ from their untagged partners only in passing tag through, and the
     * proxy attaches no default tag when tag is null.
     */
    override fun errorTagged(tag: String?, msg: String?) {
        slave.errorTagged(tag, msg)
    }
}
