package logging;

/**
 * @描述 用于创建 Logger 的工厂类
 */
@FunctionalInterface
public interface LoggerFactory {

    /**
     * 创建 Logger 实例方法
     *
     * @return 有效的 Logger 子类实例
     */
    Logger create(String tag);
}
