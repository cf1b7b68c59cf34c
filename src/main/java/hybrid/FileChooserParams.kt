package hybrid

import android.content.Intent
import android.net.Uri

/**
 * Also a ValueSource, so implementations must supply getValue too.
 */
interface FileChooserParams: ValueSource {
    /**
     * Both the array and its elements may be null, so check each Uri.
     */
    fun parseResult(resultCode: Int, data: Intent?): Array<Uri?>?
    fun getMode(): Int
    fun getTitle(): CharSequence?

    // File name of a default selection if specified, or null.
    fun getFilenameHint(): String?
    fun createIntent() : Intent?
    fun isCaptureEnabled(): Boolean
    fun getAcceptTypes(): Array<String?>?
}
