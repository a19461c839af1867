/*
 * Second scan phase: in the background it lists apps with a launcher activity and requests each
 * one's package size through a CacheSizeObserver given this task and the list. onCacheSizeComputed
 * adds apps with cache and counts down pending; the last answer, or no apps at all, opens
 * ResultsActivity and finishes the scan screen.
 */
package app.cleaner.core.scan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import com.cleaner_phone.remove_junk.screen.allatix.ResultsActivity;
import com.cleaner_phone.remove_junk.screen.zalmenia.ScanActivity;

import app.allatix.CacheSizeObserver;
import app.cleaner.core.model.JunkItem;

import java.util.ArrayList;
import java.util.List;

public class CacheScanTask extends AsyncTask<Void, Void, Void> implements ResultsActivity.CacheScanCallback {
    public final ScanActivity activity;
    public final List<JunkItem> items;
    private int pending;
    public CacheScanTask(ScanActivity activity, List<JunkItem> items) {
        this.activity = activity;
        this.items = items;
    }
    @Override
    protected Void doInBackground(Void... params) {
        PackageManager packageManager = activity.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = packageManager.queryIntentActivities(launcher, 0);
        // Shares the lock with onCacheSizeComputed; pending is set before any request goes out.
        synchronized (this) {
            pending = apps.size();
            // No apps means no callback will come, so results open here.
            if (pending == 0) {
                showResults();
            }
        }
        for (ResolveInfo resolveInfo : apps) {
            packageManager.getPackageSizeInfo(resolveInfo.activityInfo.packageName, new CacheSizeObserver(this, items, resolveInfo));
        }
        return null;
    }
    /**
     * Adds to the list passed in, not the items field it shadows.
     */
    @Override
    public synchronized void onCacheSizeComputed(List items, long cacheSize, String packageName) {
        if (cacheSize > 0) {
            items.add(new JunkItem(packageName, cacheSize));
        }
        if (--pending == 0) {
            showResults();
        }
    }
    private void showResults() {
        activity.startActivity(new Intent(activity, ResultsActivity.class).putExtra("items", new ArrayList<>(items)));
        activity.finish();
    }
}
