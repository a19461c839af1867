/*
 * Has no view: on create it scans external storage for .tmp and .log files, which leads on through
 * ScanListener and CacheScanTask to ResultsActivity.
 */
package com.cleaner_phone.remove_junk.screen.zalmenia;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import app.cleaner.core.scan.JunkScanner;
import app.zalmenia.ScanListener;

public class ScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new JunkScanner(new ScanListener(this)).scan(Environment.getExternalStorageDirectory());
    }
}
