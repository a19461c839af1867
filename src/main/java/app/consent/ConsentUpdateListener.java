/*
 * Reacts to a refreshed ad-consent status for the main activity. A personalized or
 * non-personalized status is stored back with the source "programmatic". An unknown status builds
 * a consent form, stores it on the activity, loads it and shows it once loaded, but only when the
 * request is in the EEA or its location is unknown; otherwise personalized consent is stored.
 * Every failure is only logged.
 */
package app.consent;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;

import com.cleaner_phone.remove_junk.screen.main.MainActivity;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentForm$3;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;
    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        Log.d("MainActivity ----- : ", "onConsentInfoUpdated");
        // The switch has no default branch, so any other status falls through without storing
        // anything.
        switch (consentStatus) {
            case PERSONALIZED:
                Log.d("MainActivity ----- : ", "PERSONALIZED");
                ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                break;
            case NON_PERSONALIZED:
                Log.d("MainActivity ----- : ", "NON_PERSONALIZED");
                ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED, "programmatic");
                break;
            case UNKNOWN:
                Log.d("MainActivity ----- : ", "UNKNOWN");
                // Reads the cached consent data to decide between asking the user and defaulting
                // to personalized consent.
                boolean inEea = ConsentInformation.getInstance(activity).loadConsentData().isRequestLocationInEeaOrUnknown;
                if (inEea) {
                    // If the URL cannot be parsed, the exception is only printed and the builder
                    // receives a null privacy URL.
                    URL privacyUrl = null;
                    try {
                        privacyUrl = new URL("https://consent-policy.example/privacy.html");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    ConsentForm.Builder builder = new ConsentForm.Builder(activity, privacyUrl);
                    // The builder's listener handles every callback of the form created below,
                    // including the errors reported by this file's own checks.
                    builder.listener = new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            Log.d("MainActivity ----- : ", "onConsentFormLoaded");
                            // Consent form loaded successfully, so show it.
                            if (activity.consentForm != null) {
                                Log.d("MainActivity ----- : ", "show ok");
                                // Reads the form from the activity field assigned before loading
                                // starts, so this callback acts on that stored form.
                                ConsentForm form = activity.consentForm;
                                // Showing is refused unless loading finished and the user is not
                                // tagged as under the age of consent; each refusal goes to
                                // onConsentFormError, which only logs it.
                                if (form.loadState != ConsentForm.LoadState.LOADED) {
                                    form.listener.onConsentFormError("Consent form is not ready to be displayed.");
                                } else if (ConsentInformation.getInstance(form.context).isTaggedForUnderAgeOfConsent()) {
                                    form.listener.onConsentFormError("Error: tagged for under age of consent");
                                } else {
                                    // The dialog window is stretched to the full screen with a
                                    // transparent background before show() is called, so the
                                    // dialog has no frame or backdrop of its own.
                                    form.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    form.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    form.dialog.setOnShowListener(new ConsentForm$3(form));
                                    form.dialog.show();
                                    // show() can return without the dialog on screen; that case is
                                    // reported as an error instead of failing silently.
                                    if (!form.dialog.isShowing()) {
                                        form.listener.onConsentFormError("Consent form could not be displayed.");
                                    }
                                }
                            }
                        }
                        @Override
                        public void onConsentFormOpened() {
                            // Consent form was opened.
                            Log.d("MainActivity ----- : ", "onConsentFormOpened");
                        }
                        @Override
                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                            Log.d("MainActivity ----- : ", "onConsentFormClosed");
                            // Consent form was closed.
                        }
                        @Override
                        public void onConsentFormError(String errorDescription) {
                            // Consent form error.
                            Log.d("MainActivity ----- : ", "onConsentFormError");
                            Log.d("MainActivity ----- : ", errorDescription);
                        }
                    };
                    // Both ad options are enabled, so the form lets the user choose between
                    // personalized and non-personalized ads.
                    builder.personalizedAdsOption = true;
                    builder.nonPersonalizedAdsOption = true;
                    // The form is stored on the activity before loading starts, so
                    // onConsentFormLoaded can find it when the page finishes loading.
                    activity.consentForm = new ConsentForm(builder, null);
                    // Load the form unless it is already loading or loaded.
                    ConsentForm form = activity.consentForm;
                    ConsentForm.LoadState loadState = form.loadState;
                    // Only one load may run at a time, so a form that is still loading is reported
                    // as an error and its load is not restarted.
                    if (loadState == ConsentForm.LoadState.LOADING) {
                        form.listener.onConsentFormError("Cannot simultaneously load multiple consent forms.");
                    } else if (loadState == ConsentForm.LoadState.LOADED) {
                        // An already loaded form skips reloading and goes straight to the show
                        // logic in onConsentFormLoaded.
                        form.listener.onConsentFormLoaded();
                    } else {
                        // The state is set to LOADING before the asset page is requested, so a
                        // repeated call during the load takes the error branch above.
                        form.loadState = ConsentForm.LoadState.LOADING;
                        form.webView.loadUrl("file:///android_asset/consentform.html");
                    }
                } else {
                    Log.d("MainActivity ----- : ", "PERSONALIZED else");
                    // Outside the EEA no form is shown and personalized consent is recorded
                    // directly.
                    ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                }
                break;
        }
    }
    /**
     * A failed consent refresh is only logged; no status is set and no form is shown.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        Log.d("MainActivity ----- : ", "onFailedToUpdateConsentInfo");
        Log.d("MainActivity ----- : ", errorDescription);
    }
}
