/*
 * Pairs a ResultsActivity with CacheScanner.ScanResultListener, an interface that declares no
 * methods, so there is nothing for it to receive.
 */
package app.allatix;

import com.cleaner_phone.remove_junk.screen.allatix.ResultsActivity;

import app.cleaner.core.cache.CacheScanner;

/**
 * Only holds the activity and adds no listener methods of its own.
 */
public class ResultsCallback implements CacheScanner.ScanResultListener {
    public final ResultsActivity activity;
    public ResultsCallback(ResultsActivity activity) {
        this.activity = activity;
    }
}
