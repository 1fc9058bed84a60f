/*
 * Gson reads the order JSON that the script passes to dealPay into this class. The WeChat test
 * order fills appid through sign, while the Alipay test order carries only orderid and the
 * aliPayInfo string. Only getters exist, so the values cannot change after parsing.
 */
package com.dalraria.football.data;

import com.google.gson.annotations.SerializedName;

/**
 * JS 传来的下单数据。payType 0 微信，1 支付宝
 */
public class CommonPayPrepareData {
    private int payType;
    private String orderid;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private long timestamp;
    /**
     * The JSON key is package, which is a Java keyword, so this annotation maps it onto packageX.
     * The field can be renamed as long as the annotation stays.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String aliPayInfo;

    public int getPayType() {
        return payType;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getAliPayInfo() {
        return aliPayInfo;
    }
}
