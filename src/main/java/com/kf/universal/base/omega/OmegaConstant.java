/*
 * Holds the names used for analytics tracking. EventId values are event identifiers, passed as the
 * first argument to OmegaUtils.trackOrderEvent and from there to Omega.trackEvent. EventKey values
 * are attribute names used as keys in that call's value map. OmegaUtils fills five of the keys
 * itself from the stored pay params, and callers supply the rest. These strings are what gets
 * reported, so changing a value changes the recorded event or attribute name.
 */
package com.kf.universal.base.omega;

public class OmegaConstant {
    /**
     * Ids are grouped by prefix: kf_pay_ for the pay page, kf_bubble_ for the pay-way and prepay
     * bubbles, kf_end_price_ for price explanation, and fin_pay_xzyf_cashier_ for the cashier.
     * Following the existing comments, a _sw suffix marks a display event and _ck marks a click.
     */
    public static class EventId {
        public static final String PAGE_BILL_CLICK = "kf_pay_page_bill_ck"; // 账单
        public static final String PAGE_BILL_REFUND_CLICK = "kf_pay_page_bill_refund_ck"; // 账单项退款action事件
        public static final String PAYIT_SUCCESS_SHOW = "kf_pay_payIt_success_sw"; // 支付成功展示
        public static final String ECONOMIC_CARD_SHOW = "kf_pay_economic_card_sw"; // 卡片行展示
        public static final String ECONOMIC_CARD_BUTTON_CLICK = "kf_pay_economic_card_button_ck"; // 卡片行button按钮点击
        public static final String PAYWAY_CLICK = "kf_pay_payWay_ck"; // 支付方式点击
        public static final String DEFAULT_CHANNEL = "kf_pay_default_channel"; // 默认支付渠道
        public static final String PAYWAY_SHOW = "kf_bubble_payWay_sw"; // 类型展示
        public static final String PAYWAY_ITEM_CLICK = "kf_bubble_payWay_item_ck"; // bubble item 点击
        public static final String PAYWAY_OK_CLICK = "kf_bubble_payWay_ok_ck"; // ok点击
        public static final String PRE_PAY_SHOW = "kf_bubble_prePay_sw"; // 类型展示
        public static final String PRE_PAY_ITEM_CLICK = "kf_bubble_prePay_item_ck"; // bubble item 点击
        public static final String PRE_PAY_OK_CLICK = "kf_bubble_prePay_ok_ck"; // ok点击
        /**
         * This is the display event for the month-pay entry inside the prepay bubble.
         */
        public static final String PRE_PAY_MONTH_PAY_SHOW = "kf_bubble_prePay_monthPay_sw";
        public static final String PRE_PAY_AGREE_CLICK = "kf_bubble_prePay_agree_ck"; // 协议点击
        public static final String BILL_SHOW = "kf_pay_bill_sw"; // 账单条目曝光
        public static final String FEEWARNING_SHOW = "kf_pay_feewarning_sw"; // 费用提示
        public static final String FEEWARNING_CLICK = "kf_pay_feewarning_ck"; // 费用提示点击
        public static final String PAYIT_CLICK = "kf_pay_payIt_ck"; // 立即支付
        public static final String GOODS_TAG_SHOW = "kf_pay_goods_tag_sw";
        public static final String GOODS_ICON_CLICK = "kf_pay_goods_icon_ck";


        /**
         * The end-price ids come in display and click pairs, one pair for the explanation and one
         * for the questions.
         */
        public static final String END_PRICE_EXPLAIN_SHOW = "kf_end_price_explain_sw";

        public static final String END_PRICE_EXPLAIN_CLICK = "kf_end_price_explain_ck";

        public static final String END_PRICE_QUESTIONS_SHOW = "kf_end_price_questions_sw";

        public static final String END_PRICE_QUESTIONS_CLICK = "kf_end_price_questions_ck";

        public static final String CASHIER_SWITCH = "fin_pay_xzyf_cashier_sw"; // 收银台展示
        public static final String CASHIER_CONTRACT_SHOW = "fin_pay_xzyf_cashier_contract_sw"; // 收银台协议展示
        public static final String CASHIER_CONTRACT_CLICK = "fin_pay_xzyf_cashier_contract_ck"; // 收银台协议点击
        public static final String CASHIER_POLICY_SELECTBOX_CLICK = "fin_pay_xzyf_cashier_policy_selectbox_ck"; // 收银台勾选框点击
    }

    /**
     * Attribute keys go into the Map given to trackOrderEvent; a caller can add any of them
     * alongside the order keys that are filled automatically.
     */
    public static class EventKey {
        public static final String REALNAME_NAME = "realname_name";
        public static final String REALNAME_STATUS = "realname_status";
        public static final String IS_FULL_SCREEN = "is_full_screen";
        public static final String AUTHORIZATION_STATUS = "authorization_status";
        public static final String SKU_TYPE = "sku_type";
        public static final String SKU_ID = "sku_id";

        public static final String PAY_TYPE = "pay_type";                // 支付方式

        public static final String CAR_LEVEL = "carlevel";

        public static final String BILL_STATUS = "bill_status";

        public static final String DETAIL_ID = "detail_id";

        public static final String TYPE = "type";

        public static final String CONTRACT_NAME = "contract_name";

        public static final String DEFAULT_CHECKBOX = "default_checkbox";

        public static final String STATUS = "status";

        /**
         * trackOrderEvent fills BUSINESS_ID, ORDER_ID, ORDER_STATUS, SOURCE and CAR_LEVEL,
         * overwriting any value a caller put under the same key.
         */
        public static final String BUSINESS_ID = "business_id";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_STATUS = "order_status";
        public static final String SOURCE = "source";
        public static final String SCENE = "scene";

        public static final String TITLE = "title";
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String PAY_MODEL = "pay_model";
        public static final String CASH_SHOW_STATUS = "cash_show_status";


        public static final String FEE_TIP_TYPE = "fee_tip_type";
    }
}
