/*
 * Links the file scan to the cache scan: the JunkItem list found on disk becomes the list
 * CacheScanTask adds app caches to.
 */
package app.zalmenia;

import com.cleaner_phone.remove_junk.screen.zalmenia.ScanActivity;

import app.cleaner.core.scan.CacheScanTask;
import app.cleaner.core.scan.JunkScanner;
import app.cleaner.core.model.JunkItem;

import java.util.List;

/**
 * Each scan result starts a new CacheScanTask over the given list. Scan errors are ignored here.
 */
public class ScanListener implements JunkScanner.ScanCallback {
    public final ScanActivity activity;
    public ScanListener(ScanActivity activity) {
        this.activity = activity;
    }
    @Override
    public void startCacheScan(List<JunkItem> mTempJunkScanFiles) {
        // execute hands the app query to AsyncTask's executor.
        new CacheScanTask(activity, mTempJunkScanFiles).execute();
    }
    @Override
    public void onScanError(String errorMessage) {
    }
}
