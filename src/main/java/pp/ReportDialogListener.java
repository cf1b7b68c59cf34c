/*
 * Two-method callback for a confirm or cancel outcome; implementers must supply both.
 */
package pp;

public interface ReportDialogListener {
    void onConfirm();
    void onCancel();
}
