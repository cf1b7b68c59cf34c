/*
 * Forwards events to one listener taken from the service registry when the shared instance is
 * built. With no registered implementation, dispatch does nothing.
 */
package app.dispatch2;

import java.util.Iterator;

import spi.ServiceRegistry;

public class EventDispatcher {
    public static final class Holder {
        public static EventDispatcher instance = new EventDispatcher();

        public static EventDispatcher getInstance() {
            return instance;
        }
    }

    public DispatchListener listener;

    public static EventDispatcher getInstance() {
        return Holder.getInstance();
    }

    public EventDispatcher() {
        // 获取指定服务的实现，保留最后一个
        Iterator<DispatchListener> iter = ServiceRegistry.load(DispatchListener.class).iterator();
        while (iter.hasNext()) {
            listener = iter.next();
        }
    }

    /**
     * The null check covers a registry that returned no implementation, so events are then dropped
     * silently.
     */
    public void dispatch(String serviceID, String event) {
        if (listener != null) {
            listener.dispatch(serviceID, event);
        }
    }
}
