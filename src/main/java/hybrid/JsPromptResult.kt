/*
 * Adds confirming a prompt with the entered text, which may be null.
 */
package hybrid

/** The answer to a page's prompt dialog. */
interface JsPromptResult : JsDialogResult {
    fun confirm(result: String?)
}
