package t5;

/**
 * 订单信息提供者
 */
public interface OrderProvider {

    /**
     * 获取当前订单号
     */
    String getOrderId();
}
