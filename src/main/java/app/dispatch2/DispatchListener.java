/*
 * Callback contract receiving an event string tagged with a service identifier.
 */
package app.dispatch2;

import uz.Keep2;

@Keep2
public interface DispatchListener {

    /**
     * 调度事件
     */
    void dispatch(String serviceID, String event);
}
