// Stand-in for Google's Consent SDK (ad consent), which no registry here serves.
// It asks no server: its answers are in the SharedPreferences file "consent".
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    public static class ConsentData {
        public boolean isRequestLocationInEeaOrUnknown;
    }

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /**
     * A new instance per call; the SDK returns one shared instance.
     */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Ignores publisherIds and answers synchronously, unlike the SDK.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(preferences.getString("status", "UNKNOWN")));
    }

    public void setConsentStatus(ConsentStatus consentStatus, String source) {
        preferences.edit().putString("status", consentStatus.name()).apply();
    }

    public ConsentData loadConsentData() {
        ConsentData data = new ConsentData();
        data.isRequestLocationInEeaOrUnknown = preferences.getBoolean("in_eea_or_unknown", true);
        return data;
    }

    public boolean isTaggedForUnderAgeOfConsent() {
        return preferences.getBoolean("under_age", false);
    }
}
