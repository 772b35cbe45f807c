/*
 * Walks from the home screen into the status and SMS category lists and the library, checking
 * their rows against the activities' own arrays and against the JSON assets each list loads. Each
 * test launches afresh, taps a home button and follows the intent it started. List screens fill
 * their adapter off the main thread, so tests wait with App.idleUntil until listView has an
 * adapter. Banner checks read the label AdView sets once loaded, and interstitial checks look for
 * the alert dialog that InterstitialAd shows here.
 */
package com.renlerel.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AdIds;

import com.google.android.gms.ads.AdView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    /**
     * The button id must belong to the home layout, and the click must start an activity, or next
     * fails.
     */
    private static Activity fromHome(int button) throws Exception {
        Activity home = App.launch();
        home.findViewById(button).performClick();
        return App.next(home);
    }

    /**
     * Reads items straight from the adapter rather than from child views, so rows scrolled off
     * screen still count.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    /**
     * Parses a whole asset as one JSON array of strings; a missing asset throws from open instead
     * of returning an empty list.
     */
    private static List<String> asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                texts.add(array.getString(i));
            }
            return texts;
        }
    }

    /** Taps the row with that title and opens the list screen it starts. */
    private static StatusListActivity tap(Activity categories, ListView list, String title) throws Exception {
        // indexOf gives -1 for an unknown title, so callers must pass a title that matches a row
        // exactly.
        int row = rows(list).indexOf(title);
        // The view argument is null, so the screen's item listener has to work from the position
        // alone.
        list.performItemClick(null, row, row);
        return (StatusListActivity) App.next(categories);
    }

    private static void assertBanner(Activity screen) {
        // The banner must be the container's first child, and its label is set in a posted
        // runnable, so this passes only once the main looper has run it.
        AdView banner = (AdView) ((ViewGroup) screen.findViewById(R.id.banner_container)).getChildAt(0);
        assertEquals("Banner ad", banner.getText().toString());
        assertEquals(AdIds.bannerAdUnitId, banner.adUnitId);
    }

    @Test
    public void statusListsItsTitlesEachWithIcon() throws Exception {
        StatusActivity status = (StatusActivity) fromHome(R.id.status);
        assertEquals(Arrays.asList(status.titles), rows(status.listView));
        // Pins the count as well, so adding or removing a status category means updating this
        // number.
        assertEquals(38, status.listView.getAdapter().getCount());
        // getView is called directly with no convertView, so this inspects a freshly inflated row.
        View row = status.listView.getAdapter().getView(0, null, status.listView);
        assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
        assertEquals("Top 100", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertBanner(status);
    }

    @Test
    public void smsListsItsTitles() throws Exception {
        SmsActivity sms = (SmsActivity) fromHome(R.id.create);
        assertEquals(Arrays.asList(sms.titles), rows(sms.listView));
        // Pins the SMS category count the same way the status test pins its own.
        assertEquals(35, sms.listView.getAdapter().getCount());
        // The SMS screen must request its interstitial with the shared unit id while it starts.
        assertEquals(AdIds.interstitialAdUnitId, sms.adManager.interstitialAd.adUnitId);
        assertBanner(sms);
    }

    @Test
    public void upOnTheStatusScreenGoesBack() throws Exception {
        StatusActivity status = (StatusActivity) fromHome(R.id.status);
        // Up arrives as the android.R.id.home menu item; clickMenuItem reports whether it was
        // handled, and the screen must then be finishing rather than opening another.
        assertTrue(shadowOf(status).clickMenuItem(android.R.id.home));
        assertTrue(status.isFinishing());
    }

    @Test
    public void tappingAStatusTitleListsItsFileBehindALoadingDialog() throws Exception {
        StatusActivity status = (StatusActivity) fromHome(R.id.status);
        StatusListActivity list = tap(status, status.listView, "Emotional Status");
        // The progress dialog must already be up before any looper idling, so it is shown during
        // the tap, ahead of the background load.
        assertEquals("Loading...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // The adapter appears only after the background load hands its result back, so its
        // presence is the signal to wait for.
        App.idleUntil(() -> list.listView.getAdapter() != null);
        assertEquals("Emotional Status", list.titleView.getText().toString());
        assertEquals(asset("status/emotional.json"), rows(list.listView));
        // Still the same progress dialog, which the end of the load must dismiss.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertBanner(list);
    }

    @Test
    public void tappingAnSmsTitleListsItsFile() throws Exception {
        SmsActivity sms = (SmsActivity) fromHome(R.id.create);
        StatusListActivity list = tap(sms, sms.listView, "Sorry SMS");
        App.idleUntil(() -> list.listView.getAdapter() != null);
        assertEquals(asset("sms/sorrysms.json"), rows(list.listView));
    }

    @Test
    public void libraryListsTheQuickReplies() throws Exception {
        StatusListActivity library = (StatusListActivity) fromHome(R.id.library);
        App.idleUntil(() -> library.listView.getAdapter() != null);
        assertEquals("Quick Replies", library.titleView.getText().toString());
        assertEquals(asset("quickreplies.json"), rows(library.listView));
    }

    @Test
    public void anUnreadablePathShowsAnEmptyList() throws Exception {
        // An explicit intent that names the list screen directly, skipping the category screens,
        // with an asset path that does not exist.
        Intent intent = new Intent().setClassName("com.renlerel.status", StatusListActivity.class.getName())
                .putExtra("jsonpath", "status/missing.json").putExtra("title", "Missing");
        StatusListActivity list = (StatusListActivity) App.open(intent);
        App.idleUntil(() -> list.listView.getAdapter() != null);
        // A failed read must still install an adapter, only an empty one, or the wait above would
        // time out and getAdapter would be null here.
        assertEquals(0, list.listView.getAdapter().getCount());
    }

    @Test
    public void everyCategoryPathIsAnAssetOfStatuses() throws Exception {
        // The screens are constructed with new rather than launched, so jsonPaths must be filled
        // at construction and not in onCreate.
        List<String> paths = new ArrayList<>(Arrays.asList(new StatusActivity().jsonPaths));
        paths.addAll(Arrays.asList(new SmsActivity().jsonPaths));
        // 73 is the 38 status rows plus the 35 SMS rows pinned above.
        assertEquals(73, paths.size());
        for (String path : paths) {
            // The path doubles as the failure message, naming the asset that parsed to an empty
            // array; a missing asset throws from asset before this check.
            assertFalse(path, asset(path).isEmpty());
        }
    }

    @Test
    public void aLoadedInterstitialShowsAfterACategoryOpens() throws Exception {
        StatusActivity status = (StatusActivity) fromHome(R.id.status);
        // Must already be loaded on arrival: the load answer posted to the main looper has run by
        // the time setup returns.
        assertTrue(status.adManager.isInterstitialLoaded());
        status.listView.performItemClick(null, 0, 0);
        // Tapping a category shows the waiting interstitial as an alert dialog, and showing it
        // clears the loaded flag.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(status.adManager.isInterstitialLoaded());
        // Opening the started list screen runs the main looper, and by then a new interstitial has
        // been requested and loaded with the same unit id.
        App.next(status);
        assertTrue(status.adManager.isInterstitialLoaded());
        assertEquals(AdIds.interstitialAdUnitId, status.adManager.interstitialAd.adUnitId);
    }

    @Test
    public void renlerelTextViewUsesTheBundledFontAndItsBold() throws Exception {
        // title_strip on the library screen is a RenlerelTextView; Robolectric's shadow font
        // description names the asset the typeface came from.
        RenlerelTextView title = (RenlerelTextView) fromHome(R.id.library).findViewById(R.id.title_strip);
        assertEquals("font/textfont.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        // Going bold must keep the same font file rather than fall back to a default bold
        // typeface.
        title.setBold(true);
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        assertEquals("font/textfont.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
    }
}
