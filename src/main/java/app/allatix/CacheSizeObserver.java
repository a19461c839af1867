/*
 * Receives the result of an asynchronous package-stats query and hands the reported cache size,
 * the shared item list and the package name of the resolved activity to a results callback.
 */
package app.allatix;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;

import com.cleaner_phone.remove_junk.screen.allatix.ResultsActivity;

import java.util.List;

public class CacheSizeObserver extends IPackageStatsObserver.Stub {
    public final ResultsActivity.CacheScanCallback callback;
    public final List items;
    public final ResolveInfo resolveInfo;
    public CacheSizeObserver(ResultsActivity.CacheScanCallback callback, List items, ResolveInfo resolveInfo) {
        this.callback = callback;
        this.items = items;
        this.resolveInfo = resolveInfo;
    }
    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        // The succeeded flag is not consulted, so pStats.cacheSize is forwarded as reported
        // whether or not the query succeeded.
        callback.onCacheSizeComputed(items, pStats.cacheSize, resolveInfo.activityInfo.packageName);
    }
}
