/*
 * Receives WeChat Pay results: onCreate and onNewIntent hand the current Intent to the
 * application's shared IWXAPI, which calls back into onReq or onResp. onResp posts the errCode of
 * a pay response as a WxPayEvent on the default EventBus, and it finishes the activity for every
 * response type. The IWXAPI exists only after GameApplication.setMsgApi has run, which
 * JSBridge.closeWaiting does.
 */
package com.dalraria.xjpy.tap.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dalraria.football.event.WxPayEvent;
import com.dalraria.football.util.CommonUtil;

import game.GameApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = WXPayEntryActivity.class.getName();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonUtil.showLog("onCreate call");
		GameApplication.getInstance().getWXAPI().handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		CommonUtil.showLog("onNewIntent, data="+new Gson().toJson(intent.getExtras()));
		// setIntent makes getIntent() return this delivery, so the following handleIntent reads
		// the new Intent and not the one the activity was created with.
		setIntent(intent);
		GameApplication.getInstance().getWXAPI().handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp baseResp) {
		Log.e(TAG, "onPayFinish, errCode = " + baseResp.errCode);
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			EventBus.getDefault().post(WxPayEvent.createData(baseResp.errCode));
		}
		finish();
	}
}
