package b8;

/**
 * 耗时信息
 */
public class TimeSpan {

    /**
     * 触发时间、开始时间
     */
    public long startMs;
    /**
     * 终止时间
     */
    public long endMs;
    /**
     * 耗时
     */
    public long costMs;

}
