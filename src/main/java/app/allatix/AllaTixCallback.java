package app.allatix;

import com.cleaner_phone.remove_junk.screen.allatix.AllaTixActivity;

import app.cleaner.core.cache.CacheScanner;

/**
 * Only holds the activity and adds no listener methods of its own.
 */
public class AllaTixCallback implements CacheScanner.ScanResultListener {
    public final AllaTixActivity activity;
    public AllaTixCallback(AllaTixActivity activity) {
        this.activity = activity;
    }
}
