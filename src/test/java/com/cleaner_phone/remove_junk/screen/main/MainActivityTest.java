/*
 * Robolectric tests that drive the app from the home screen: the consent check, steered by the
 * consent preferences file, and the full scan to the results list. AsyncTasks run inline, so each
 * scan is done before its checks.
 */
package com.cleaner_phone.remove_junk.screen.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.*;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cleaner_phone.remove_junk.screen.allatix.ResultsActivity;
import com.cleaner_phone.remove_junk.screen.zalmenia.ScanActivity;
import com.google.ads.consent.ConsentForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The file ConsentInformation reads; tests write in_eea_or_unknown here to choose the branch.
     */
    private final SharedPreferences consent = RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0);
    private final File storage = Environment.getExternalStorageDirectory();

    @Test
    public void unknownLocationShowsTheConsentFormFullScreen() {
        // Nothing is stored, so in_eea_or_unknown defaults to true and status to UNKNOWN.
        ConsentForm form = Robolectric.setupActivity(MainActivity.class).consentForm;
        assertEquals("file:///android_asset/consentform.html", shadowOf(form.webView).getLastLoadedUrl());
        // Calls onPageFinished by hand, which marks the form LOADED and notifies its listener.
        shadowOf(form.webView).getWebViewClient().onPageFinished(form.webView, null);
        assertTrue(form.dialog.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, form.dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, form.dialog.getWindow().getAttributes().height);
    }

    @Test
    public void outsideTheEeaSetsPersonalizedAdsWithoutAForm() {
        // commit writes synchronously, so the value is stored before the activity reads it.
        consent.edit().putBoolean("in_eea_or_unknown", false).commit();
        assertNull(Robolectric.setupActivity(MainActivity.class).consentForm);
        assertEquals("PERSONALIZED", consent.getString("status", null));
    }

    @Test
    public void scanListsJunkFilesAndAppCaches() throws Exception {
        // app.log (10 bytes) sits in a subfolder to test recursion; photo.jpg (30) lacks a .tmp or
        // .log ending, so it must not appear.
        new File(storage, "logs").mkdir();
        Files.write(new File(storage, "logs/app.log").toPath(), new byte[10]);
        Files.write(new File(storage, "old.tmp").toPath(), new byte[20]);
        Files.write(new File(storage, "photo.jpg").toPath(), new byte[30]);
        addApp("com.example.cached", 4096);
        addApp("com.example.clean", 0);
        ScanActivity scan = scanFromHomeScreen();
        // isFinishing shows showResults ran, since it calls finish after starting ResultsActivity.
        assertTrue(scan.isFinishing());
        Intent results = shadowOf(scan).getNextStartedActivity();
        ViewGroup content = Robolectric.buildActivity(ResultsActivity.class, results).setup().get().findViewById(android.R.id.content);
        ListView list = (ListView) content.getChildAt(0);
        // A sorted set, so the order in which cache answers arrived doesn't matter.
        Set<String> shown = new TreeSet<>();
        for (int i = 0; i < list.getCount(); i++) {
            shown.add(list.getItemAtPosition(i).toString());
        }
        assertEquals(new TreeSet<>(Arrays.asList(storage + "/logs/app.log (10 bytes)", storage + "/old.tmp (20 bytes)",
                "com.example.cached (4096 bytes)")), shown);
    }

    @Test
    public void scanWithNoLaunchableAppShowsResultsAtOnce() {
        // No apps are registered, so pending starts at zero and results open straight from
        // doInBackground.
        assertEquals(ResultsActivity.class.getName(), shadowOf(scanFromHomeScreen()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unlistableStorageOpensNoResults() {
        // With the storage folder gone, listFiles returns null; the error goes to ScanListener,
        // which starts nothing.
        storage.delete();
        assertNull(shadowOf(scanFromHomeScreen()).getNextStartedActivity());
    }

    private ScanActivity scanFromHomeScreen() {
        // Runs AsyncTasks on the calling thread, so doInBackground finishes inside the activity
        // setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        // Runs whatever is still queued on the main looper before the caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Registers a package with this cache size plus a launcher entry, so CacheScanTask's query
     * finds it.
     */
    private void addApp(String packageName, long cacheSize) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        PackageStats stats = new PackageStats(packageName);
        stats.cacheSize = cacheSize;
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage(packageInfo, stats);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolveInfo);
    }
}
