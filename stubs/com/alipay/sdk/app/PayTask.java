// Stand-in for Alipay's pay task: charges nothing and answers resultStatus "6001" (cancelled,
// unpaid) unless a test set another status with setResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /**
     * Returns at once, unlike the real payV2, which blocks until the payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String memo;
        switch (resultStatus) {
            case "9000": memo = "支付成功"; break;
            case "4000": memo = "订单支付失败"; break;
            case "6001": memo = "用户中途取消"; break;
            default: memo = "支付结果未知"; break;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", memo);
        return result;
    }
}
