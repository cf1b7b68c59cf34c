package t5;

/**
 * 行程信息
 */
public interface TripInfo {

    /**
     * 行程id
     */
    String getTripId();
    /**
     * 订单号
     */
    String getOrderId();
    /**
     * 司机号
     */
    String getDriverId();
}
