/*
 * Callback that receives an ActionResult; each implementation decides how to react to it.
 */
package t5;

import com.didi.map.sdk.assistant.net.action.ActionResult;

public interface ActionListener {
    void onActionResult(ActionResult actionResult);
}
