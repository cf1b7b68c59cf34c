/*
 * Sets a web container's report, allow-reporting and enabled flags.
 */
package hybrid

/** Whether a web container reports, may report, and is enabled. */
interface ReportControl : ValueSource {
    fun setReport(report: Boolean)
    fun setAllowReporting(allowReporting: Boolean)
    fun setEnabled(report: Boolean)
}
