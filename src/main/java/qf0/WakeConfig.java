package qf0;

/**
 *  主要用于存放唤醒文件的文件名称
 */
 public class WakeConfig {
    /**
     * 唤醒配置文件名称
     */
    public static final String wakeupConfFile = "wakeup.conf";

    /**
     *唤醒词模型文件名称
     */
    public static final String wakeDataKey = "wakeData";
}
