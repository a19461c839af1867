/*
 * Home screen with one button that opens ScanActivity; on create it also starts the ad consent
 * lookup, whose answer goes to ConsentUpdateListener with this activity.
 */
package com.cleaner_phone.remove_junk.screen.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.cleaner_phone.remove_junk.screen.zalmenia.ScanActivity;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;

import app.consent.ConsentUpdateListener;

public class MainActivity extends Activity {
    /**
     * Never set in this class; read by tests after setup and null when no form is shown.
     */
    public ConsentForm consentForm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button scanButton = new Button(this);
        scanButton.setText("Scan junk");
        scanButton.setOnClickListener(v -> startActivity(new Intent(this, ScanActivity.class)));
        setContentView(scanButton);
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{"pub-0000000000000000"}, new ConsentUpdateListener(this));
    }
}
