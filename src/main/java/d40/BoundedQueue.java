package d40;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * FIFO queue holding at most capacity items. Adding to a full queue evicts from the head first and
 * passes each evicted item to the listener.
 */
public class BoundedQueue<T> {

    /**
     * 淘汰监听器
     * 当有元素被淘汰时调用
     */
    public interface EvictionListener<T> {
        void onEvict(T evictItem);
    }

    public int capacity;
    public Deque<T> items;
    public EvictionListener<T> listener;

    public T pollFirst() {
        return items.pollFirst();
    }

    public T peekLast() {
        return items.peekLast();
    }

    public void clear() {
        items.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    /**
     * @param capacity 最大容量
     */
    public BoundedQueue(int capacity) {
        this.items = new LinkedList<>();
        // A non-positive capacity is not stored, so the field keeps its default of 0 and the queue
        // keeps only the newest item.
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    /**
     * 两个参数的构造
     *
     * @param capacity 最大容量
     * @param listener 淘汰监听器
     */
    public BoundedQueue(int capacity, EvictionListener<T> listener) {
        this(capacity);
        // With no listener, evictions happen silently.
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * @param item 要入队的元素
     */
    public void add(T item) {
        // Null items are dropped, so a null from poll or peek always means the queue is empty.
        if (item == null) {
            return;
        }

        // 如果达到最大容量，轮询淘汰队列中的元素
        while (!items.isEmpty() && items.size() >= capacity) {
            T evictedItem = items.poll();
            if (listener != null) {
                listener.onEvict(evictedItem);
            }
        }
        items.add(item);
    }

    /**
     * @return 队列头部元素
     */
    public T peek() {
        return items.peek();
    }

    public List<T> drainAll() {
        List<T> ans = new ArrayList<>(items.size());
        // Drains from head to tail; since add rejects nulls, this empties the queue.
        while (items.peek() != null) {
            ans.add(items.poll());
        }
        return ans;
    }

    public int size() {
        return items.size();
    }
}
