// Stand-in for Google's Consent SDK (ad consent), which no registry here serves.
package com.google.ads.consent;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URL;

public class ConsentForm {
    public enum LoadState {
        NOT_READY, LOADING, LOADED
    }

    public static class Builder {
        public final Context context;
        public ConsentFormListener listener;
        public boolean personalizedAdsOption;
        public boolean nonPersonalizedAdsOption;

        /**
         * Ignores privacyUrl, unlike the SDK's Builder, which keeps it for the form.
         */
        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }
    }

    public final Context context;
    public final ConsentFormListener listener;
    public final WebView webView;
    public final Dialog dialog;
    public LoadState loadState = LoadState.NOT_READY;

    public ConsentForm(Builder builder, Object unused) {
        context = builder.context;
        listener = builder.listener;
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadState = LoadState.LOADED;
                listener.onConsentFormLoaded();
            }
        });
        dialog = new Dialog(context);
        dialog.setContentView(webView);
    }
}
