/*
 * Lets a handler close a page's dialog as confirmed or cancelled.
 */
package hybrid

/** The answer to a page's alert or confirm dialog. */
interface JsDialogResult {
    fun confirm()
    fun cancel()
}
