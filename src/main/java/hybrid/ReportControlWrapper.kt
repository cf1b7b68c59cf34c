/*
 * Implements ReportControl by forwarding each call, with its argument unchanged, to the wrapped
 * delegate, so all reporting state lives in that delegate.
 */
package hybrid

class ReportControlWrapper(
    private val delegate: ReportControl
): ReportControl {
    override fun setReport(report: Boolean) {
        delegate.setReport(report)
    }

    override fun setAllowReporting(allowReporting: Boolean) {
        delegate.setAllowReporting(allowReporting)
    }

    override fun setEnabled(report: Boolean) {
        delegate.setEnabled(report)
    }

    override fun getValue(): Any? = delegate.getValue()
}
