/*
 * Checks the home screen: a quote paired with its author by index, the five buttons and where they
 * lead, the rate button's choice between the store and the web page, the letter-by-letter fade of
 * the quote, and the interstitial shown when Status opens. Robolectric's package manager decides
 * which rate intent can be handled, and the main looper's clock is advanced by hand to step
 * through the fade.
 */
package com.renlerel.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.style.ForegroundColorSpan;

import app.ads.AdIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void showsAQuoteWithItsOwnAuthorAndFiveButtons() throws Exception {
        HomeActivity home = (HomeActivity) App.launch();
        List<String> quotes = Arrays.asList(home.getResources().getStringArray(R.array.quotes));
        // The shown quote must be one of the resource array's entries; its index then picks the
        // matching entry from the parallel author array.
        int index = quotes.indexOf(home.quoteView.getText().toString());
        assertTrue(index >= 0);
        assertEquals(home.getResources().getStringArray(R.array.author)[index], home.authorView.getText().toString());
        // Joining the labels with spaces checks all five buttons and their order in one assertion.
        assertEquals("Status SMS Quick Replies Rate More Apps", home.statusButton.getText() + " " + home.createButton.getText()
                + " " + home.libraryButton.getText() + " " + home.rateButton.getText() + " " + home.moreAppsButton.getText());
    }

    @Test
    public void statusCreateAndLibraryOpenTheirScreens() throws Exception {
        HomeActivity home = (HomeActivity) App.launch();
        home.statusButton.performClick();
        assertTrue(App.next(home) instanceof StatusActivity);
        // The same home instance is reused; each click queues one intent and next consumes it, so
        // the three checks stay apart.
        home.createButton.performClick();
        assertTrue(App.next(home) instanceof SmsActivity);
        home.libraryButton.performClick();
        assertTrue(App.next(home) instanceof QuickReplyListActivity);
    }

    @Test
    public void rateOpensTheStoreOrWithoutOneTheWebPage() throws Exception {
        HomeActivity home = (HomeActivity) App.launch();
        // With checkActivities on, starting an intent that nothing resolves throws, so the rate
        // button's choice depends on what handle has registered.
        shadowOf(home.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.renlerel.status");
        Uri market = Uri.parse("market://details?id=com.renlerel.status");
        // At first only the http page has a handler, so the button must fall back to it; once the
        // market scheme gets a handler too, the market link must win.
        handle(web);
        home.rateButton.performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
        handle(market);
        home.rateButton.performClick();
        assertEquals(market, shadowOf(home).getNextStartedActivity().getData());
    }

    private static void handle(Uri uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The package name only needs to differ per scheme, so each registered handler is
        // distinct.
        info.activityInfo.packageName = "app.for." + uri.getScheme();
        info.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), info);
    }

    @Test
    public void moreAppsOpensTheStoreSearch() throws Exception {
        HomeActivity home = (HomeActivity) App.launch();
        home.moreAppsButton.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Example+Studio", intent.getDataString());
    }

    @Test
    public void theQuoteFadesInLetterByLetterOverThreeSeconds() throws Exception {
        HomeActivity home = (HomeActivity) App.launch();
        String quote = home.quoteView.getText().toString();
        int[] alphas = alphas(home.quoteView);
        // Right after launch every letter is below half opacity, 128 of 255.
        assertTrue(Arrays.stream(alphas).allMatch(a -> a < 128));

        // Halfway through, some letters have crossed 128 and some have not, so letters fade in at
        // different times rather than all together.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        alphas = alphas(home.quoteView);
        assertTrue(Arrays.stream(alphas).anyMatch(a -> a < 128));
        assertTrue(Arrays.stream(alphas).anyMatch(a -> a >= 128));

        // 1500 plus 1600 ms passes the full three seconds, so every letter of both quote and
        // author must now be fully opaque, alpha 255.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(255, Arrays.stream(alphas(home.quoteView)).min().getAsInt());
        assertEquals(255, Arrays.stream(alphas(home.authorView)).min().getAsInt());
        // Only the spans change during the fade; the text itself stays the same.
        assertEquals(quote, home.quoteView.getText().toString());

        // setIsVisible(false) must take effect at once, with no looper time, dropping every letter
        // to alpha 0.
        home.quoteView.setIsVisible(false);
        assertEquals(0, Arrays.stream(alphas(home.quoteView)).max().getAsInt());
    }

    /** The alpha of each letter: that of the last colour span laid on it. */
    private static int[] alphas(SecretTextView view) {
        int[] alphas = new int[view.spannableText.length()];
        for (int i = 0; i < alphas.length; i++) {
            // Every letter must carry at least one colour span, or indexing the last element of an
            // empty array fails.
            ForegroundColorSpan[] spans = view.spannableText.getSpans(i, i + 1, ForegroundColorSpan.class);
            // The unsigned shift keeps the top byte of the ARGB colour, so 0x80FFFFFF gives 128
            // and 0xFFFFFFFF gives 255.
            alphas[i] = spans[spans.length - 1].getForegroundColor() >>> 24;
        }
        return alphas;
    }

    @Test
    public void aLoadedInterstitialShowsAfterStatusOpensAndTheNextIsRequested() throws Exception {
        HomeActivity home = (HomeActivity) App.launch();
        // The home screen's interstitial must already be loaded once launch returns.
        assertTrue(home.adHelper.isInterstitialLoaded());
        home.statusButton.performClick();
        // Clicking Status first shows the waiting interstitial as an alert dialog, which clears
        // the loaded flag.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(home.adHelper.isInterstitialLoaded());
        // Following the started screen runs the main looper, by which time a fresh interstitial
        // with the same unit id has loaded.
        assertTrue(App.next(home) instanceof StatusActivity);
        assertTrue(home.adHelper.isInterstitialLoaded());
        assertEquals(AdIds.interstitialAdUnitId, home.adHelper.interstitialAd.adUnitId);
    }
}
