package t5;

import com.didi.map.sdk.assistant.nav.ActionExecResult;
import com.didi.map.sdk.assistant.net.action.ActionResult;

/**
 * 动作效果执行者
 */
public interface ActionExecutor {
    /**
     * 执行ActionResult的效果
     */
    ActionExecResult execute(ActionResult actionResult);

}
