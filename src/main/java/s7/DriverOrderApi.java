/*
 * Declares order and driver accessors as strings or ints, plus refresh and clearOrder operations.
 */
package s7;

import uz.Keep2;

@Keep2
public interface DriverOrderApi {
    void refresh();

    int getBizType();

    int getAppType();

    String getOrderId();

    String getCityId();

    String getDriverName();

    String getOrderStatus();

    String getToken();

    String getUserId();

    void clearOrder();
}
