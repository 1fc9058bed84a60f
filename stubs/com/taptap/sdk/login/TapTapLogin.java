// Stand-in for TapTap login: no TapTap app or server; a plain AlertDialog asks the user, and
// "登录" signs in a new local account with random ids while "取消" cancels.
package com.taptap.sdk.login;

import android.app.Activity;
import android.app.AlertDialog;

import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;

import java.util.UUID;

public class TapTapLogin {
    private static TapTapAccount current;

    public static TapTapAccount getCurrentTapAccount() {
        return current;
    }

    /**
     * The scopes are ignored here, whereas TapTap's login asks the user to grant them.
     */
    public static void loginWithScopes(Activity activity, String[] scopes, TapTapCallback<TapTapAccount> callback) {
        if (!TapTapSdk.isInitialised()) {
            callback.onFail(new TapTapException("TapTap SDK not initialised"));
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("TapTap 登录")
                .setMessage("是否使用 TapTap 账号登录？")
                .setPositiveButton("登录", (dialog, which) -> {
                    current = new TapTapAccount(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "TapTap玩家", "");
                    callback.onSuccess(current);
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onCancel())
                .show();
    }
}
