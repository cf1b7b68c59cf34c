/*
 * Carries the parameters of the current guide as public mutable fields with no logic; a field that
 * is never set keeps the Java default of false, 0 or null.
 */
package te;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.business.model.GuideResponseResult;

import java.util.List;

/**
 * 当前引导需要的参数
 */
public class GuideParams {
    /**
     * 当前业务类型
     */
    public BIZ_TYPE bizType;
    public boolean showGuide;
    public String token;
    /**
     * 卡片
     */
    public GuideResponseResult.Card card;
    public int code;
    public String message;
    public List<String> tips;
    public int count;
    public boolean autoNext;
    public int stage;
    public boolean finished;
    public boolean needRetry;
}
