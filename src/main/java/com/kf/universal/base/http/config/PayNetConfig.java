package com.kf.universal.base.http.config;

/**
 * 支付方面的域名地址在这里统一配置
 */
public class PayNetConfig {
    /**
     *  通用-域名地址
     */
    public  static final String COMMON_HOST = "https://common.cashier-host.example";

    /**
     *  支付业务-域名地址
     */
    public  static final String PAY_HOST = "https://pay.cashier-host.example";

    /**
     *  EncApi clientPath
     */
    public  static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";

    /**
     * didipay 接口路径
     */
    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";

    /**
     *  钱包支付路径
     */
    public static final String WEB_WALLET_PAY_PATH = "/web_wallet/passenger/pay";
}
