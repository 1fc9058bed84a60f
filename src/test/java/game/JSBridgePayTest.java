/*
 * Covers rewarded video ads and both payment routes of JSBridge by comparing the exact
 * natvieCallJs strings. A WeChat payment finishes by building WXPayEntryActivity from the intent
 * the pay call started. Alipay answers on another thread, so its helper polls the log.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dalraria.xjpy.tap.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class JSBridgePayTest extends GameTestBase {
    private static final String WX_ORDER = "{\"payType\":0,\"orderid\":\"wx-1\",\"appid\":\"wxapp\",\"partnerid\":\"p1\","
            + "\"prepayid\":\"pre1\",\"noncestr\":\"n1\",\"timestamp\":1700000000,\"package\":\"Sign=WXPay\",\"sign\":\"s1\"}";
    private static final String ALI_ORDER = "{\"payType\":1,\"orderid\":\"ali-1\",\"aliPayInfo\":\"app_id=1&biz_content=x\"}";

    /**
     * Builds the expected video callback, whose payload uses AppCallbackData's code, type and data
     * keys.
     */
    private static String video(String code, String type, String data) {
        return "natvieCallJs('video','{\"code\":\"" + code + "\",\"type\":\"" + type + "\",\"data\":\"" + data + "\"}')";
    }

    @Test
    public void rewardedVideoLoadsOnceAndRewardsOnClose() {
        launch(true);
        JSBridge.initVideo();
        idle();
        JSBridge.LoadVideo();
        idle();
        TTRewardVideoAd ad = JSBridge.videoAD;
        JSBridge.LoadVideo();
        idle();
        assertSame(ad, JSBridge.videoAD);
        JSBridge.showVideoAD("gift");
        idle();
        JSBridge.showVideoAD("again");
        idle();
        // The expected sequence: initVideo sends code 0 type 0. Each LoadVideo sends code 1 type
        // 1, even when the second call keeps the same ad. The first show sends code 1 type 2 with
        // gift as data. A second show sends code -1 with its own tag as data.
        assertEquals(List.of(video("0", "0", ""), video("1", "1", ""), video("1", "1", ""),
                video("1", "2", "gift"), video("-1", "2", "again")), jsCalls());
    }

    /**
     * Launches, calls closeWaiting and places the WeChat order. It then builds WXPayEntryActivity
     * from the intent the app started; that activity finishes during create, and idling lets its
     * answer reach the script.
     */
    private List<String> payWithWeChat() {
        launch(true);
        JSBridge.closeWaiting();
        idle();
        JSBridge.dealPay(WX_ORDER);
        idle();
        // dealPay records the pay route in the game preferences.
        assertEquals("wxpay", prefs().getString("payType", ""));
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).create().get();
        assertTrue(entry.isFinishing());
        idle();
        return jsCalls();
    }

    @Test
    public void weChatPayAnswersUnpaid() {
        assertEquals(List.of("natvieCallJs('pay','-2')"), payWithWeChat());
    }

    @Test
    public void weChatPaySuccessReachesTheScript() {
        WXAPIFactory.setPayAnswer(0);
        assertEquals(List.of("natvieCallJs('pay','1')"), payWithWeChat());
    }

    @Test
    public void emptyOrUnknownOrdersDoNothing() {
        launch(true);
        JSBridge.closeWaiting();
        JSBridge.dealPay("");
        JSBridge.dealPay("{\"payType\":5,\"orderid\":\"x\"}");
        idle();
        assertEquals("", prefs().getString("payType", ""));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(jsCalls().isEmpty());
    }

    private String payWithAlipay(String status) throws InterruptedException {
        PayTask.setResultStatus(status);
        ShadowLog.clear();
        JSBridge.dealPay(ALI_ORDER);
        // Waits up to about two seconds (200 rounds of 10 ms), idling each round, for the first
        // script call.
        for (int i = 0; i < 200 && jsCalls().isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("alipay", prefs().getString("payType", ""));
        return jsCalls().get(0);
    }

    @Test
    public void alipayAnswerFollowsTheResultStatus() throws InterruptedException {
        launch(true);
        // Status 6001 gives code 1 with a cancel message, 9000 gives code 0 with the order id
        // ali-1, and 4000 gives code -1 with a failure message; type is 1 in all three.
        assertEquals("natvieCallJs('pay','{\"code\":\"1\",\"type\":\"1\",\"data\":\"用户中途取消\"}')", payWithAlipay("6001"));
        assertEquals("natvieCallJs('pay','{\"code\":\"0\",\"type\":\"1\",\"data\":\"ali-1\"}')", payWithAlipay("9000"));
        assertEquals("natvieCallJs('pay','{\"code\":\"-1\",\"type\":\"1\",\"data\":\"订单支付失败\"}')", payWithAlipay("4000"));
    }
}
