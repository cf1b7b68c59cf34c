/*
 * Unit of work with a single no-argument run method and no result.
 */
package task;

/**
 * 任务封装接口
 */
public interface Task {
    void run();
}
