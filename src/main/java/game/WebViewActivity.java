/*
 * Shows a page under a title bar. newInstance packs the title and url into intent extras, and
 * onCreate reads them back. The close button finishes the activity at once, while back first walks
 * through the page history.
 */
package game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalraria.football.R;

/**
 * 网页：标题栏（标题和关闭按钮）加 WebView
 */
public class WebViewActivity extends Activity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private WebView mWebView;

    public static void newInstance(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.web_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.web_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mWebView = findViewById(R.id.web_view);
        // JavaScript is turned on, and the media test checks that this setting is enabled.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 链接在当前页面内打开
        mWebView.setWebViewClient(new WebViewClient());
        // The page is loaded after the client is set, so even the first navigation stays inside
        // this WebView.
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes the activity only when there is no
        // earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
