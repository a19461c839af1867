/*
 * Shows the results as a plain list read from the Serializable items extra, and declares the
 * callback CacheScanTask implements for per-app cache sizes.
 */
package com.cleaner_phone.remove_junk.screen.allatix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

public class ResultsActivity extends Activity {
    public interface CacheScanCallback {
        void onCacheSizeComputed(List items, long cacheSize, String packageName);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        // ArrayAdapter shows each item's toString, e.g. old.tmp (20 bytes).
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, (List) getIntent().getSerializableExtra("items")));
        setContentView(listView);
    }
}
