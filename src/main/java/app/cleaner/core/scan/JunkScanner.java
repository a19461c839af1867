/*
 * First scan phase: walks a folder tree and collects files ending in .tmp or .log as JunkItems
 * with path and length, then hands the list to startCacheScan, or calls onScanError when the top
 * folder cannot be listed.
 */
package app.cleaner.core.scan;

import app.cleaner.core.model.JunkItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JunkScanner {
    public interface ScanCallback {
        void startCacheScan(List<JunkItem> mTempJunkScanFiles);
        void onScanError(String errorMessage);
    }
    public final ScanCallback callback;
    public JunkScanner(ScanCallback callback) {
        this.callback = callback;
    }
    public void scan(File folder) {
        List<JunkItem> junk = new ArrayList<>();
        if (collect(folder, junk)) {
            callback.startCacheScan(junk);
        } else {
            callback.onScanError("Cannot list " + folder);
        }
    }
    private boolean collect(File folder, List<JunkItem> junk) {
        File[] files = folder.listFiles();
        // listFiles gives null for an unreadable folder or one that isn't a directory.
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Result ignored, so an unreadable subfolder is skipped silently.
                collect(file, junk);
            } else if (file.getName().endsWith(".tmp") || file.getName().endsWith(".log")) {
                junk.add(new JunkItem(file.getPath(), file.length()));
            }
        }
        return true;
    }
}
