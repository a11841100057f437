/*
 * Shows the page at AdManager.privacyPolicyUrl in a WebView, with a back button that finishes the
 * screen. If the URL is null, nothing is loaded and the WebView stays blank. JavaScript is
 * enabled, the page starts zoomed out to fit its width, and pinch zoom works without on-screen
 * controls. Only http and https links load inside the WebView; links with other schemes go to
 * other apps.
 */
package com.braneto.ffguide.freediamondsforfree.peltania.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

import com.braneto.ffguide.freediamondsforfree.R;

public class Y_WebActivity extends AppCompatActivity {
    public WebView webView;
    public ImageView btnBack;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.y_ad_activity_web);
        this.btnBack = findViewById(R.id.btnBack);
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Y_WebActivity.this.finish();
            }
        });
        this.webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A 1 percent scale is raised to the smallest scale the page allows, so together with
        // overview mode and the wide viewport the page opens zoomed out to fit its width.
        this.webView.setInitialScale(1);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);

        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Toast.makeText(Y_WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            // Non-web links are handed to other apps; one that no app opens is toasted
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The prefix test is case-sensitive, so "HTTP:" takes the intent path. Returning
                // false lets the WebView load the link itself; a link like "mailto:x" goes to
                // another app.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    Y_WebActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Y_WebActivity.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
                // Returns true even when no app handled the link, so the WebView never tries to
                // load that scheme itself.
                return true;
            }
        });
        AdManager.getInstance(this);
        // The load is skipped when the URL is null.
        if (AdManager.privacyPolicyUrl != null) {
            this.webView.loadUrl(AdManager.privacyPolicyUrl);
        }
    }
}
