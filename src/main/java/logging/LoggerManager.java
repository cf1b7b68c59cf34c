package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import defaultlog.DefaultLogger;

/**
 * @描述 专门用于通过 LoggerFactory 创建 Logger
 */
public final class LoggerManager {
    public static LoggerFactory factory;

    /**
     * 获取 Logger 类实例
     *
     * @param tag log 标签，用于区别与其他 log
     * @return 有效的 Logger 子类实例
     */
    @NonNull
    public static Logger getLogger(String tag) {
        // Read once, so a concurrent setFactory cannot change it between the null check and
        // create.
        final LoggerFactory currentFactory = factory;

        final Logger logger = currentFactory != null ? currentFactory.create(tag) : null;
        // A factory that returns null also lands here and is replaced.
        return logger != null ? logger : defaultLogger(tag);
    }

    /**
     * 设置 LoggerFactory 类
     */
    public static void setFactory(@Nullable LoggerFactory loggerFactory) {
        factory = loggerFactory;
    }

    /**
     * 设置默认的 LoggerFactory 并用它创建 Logger
     */
    @NonNull
    public static Logger defaultLogger(String tag) {
        // Each call replaces any factory set through setFactory, so later getLogger calls return
        // DefaultLogger.
        final LoggerFactory loggerFactory = factory = new LoggerFactory() {
            @Override
            public Logger create(String tag) {
                return new DefaultLogger(tag);
            }
        };

        return loggerFactory.create(tag);
    }
}
