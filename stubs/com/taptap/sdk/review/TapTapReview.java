// Stand-in for TapTap's review page: opens the app's store page (market:// intent) from the
// context TapTapSdk.init got instead of TapTap's own review screen.
package com.taptap.sdk.review;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taptap.sdk.core.TapTapSdk;

public class TapTapReview {
    public static void openReview() {
        Context context = TapTapSdk.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
