/*
 * Writes the quick-replies asset path and the library title into its own intent before
 * super.onCreate runs, so the base list screen loads them exactly as it loads a category's extras.
 */
package com.renlerel.status;

import android.os.Bundle;

/** The library: ready quick replies, listed and handed on like any status category. */
public class QuickReplyListActivity extends StatusListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("jsonpath", "quickreplies.json").putExtra("title", getString(R.string.library));
        super.onCreate(savedInstanceState);
    }
}
