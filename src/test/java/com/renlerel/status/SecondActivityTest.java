/*
 * Exercises the single-status screen, reached by launching home, opening the first status category
 * and tapping its second row. Page text and the page counter are read after touch swipes sent
 * straight to the pager, and the copy, share, whatsappButton and facebookButton actions are
 * checked through the clipboard, the latest toast and the started chooser intents. Expected texts
 * come from StatusListActivity.statusList, read statically after the list screen has loaded.
 */
package com.renlerel.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    /** From the launcher through the first status category to its second status. */
    private static SecondActivity secondStatus() throws Exception {
        HomeActivity home = (HomeActivity) App.launch();
        home.statusButton.performClick();
        StatusActivity status = (StatusActivity) App.next(home);
        // Position 0 opens the first category; any interstitial shown on the way does not stop
        // next from following the started intent.
        status.listView.performItemClick(null, 0, 0);
        StatusListActivity list = (StatusListActivity) App.next(status);
        App.idleUntil(() -> list.listView.getAdapter() != null);
        // Row 1, so the pager opens on the second status and both swipe directions have a
        // neighbour to move to.
        list.listView.performItemClick(null, 1, 1);
        return (SecondActivity) App.next(list);
    }

    private static String page(SecondActivity second) {
        // The pager keeps only the current page as its child here, so child 0 is the page on
        // screen.
        return ((TextView) second.pager.getChildAt(0)).getText().toString();
    }

    private static void swipe(SecondActivity second, float fromX, float toX) {
        // Both events share one down time, with the up 100 ms later at toX; the pager decides from
        // the horizontal distance alone.
        long now = SystemClock.uptimeMillis();
        second.pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        second.pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void opensAtTheTappedStatusAndFollowsSwipes() throws Exception {
        SecondActivity second = secondStatus();
        int count = StatusListActivity.statusList.size();
        assertEquals(StatusListActivity.statusList.get(1), page(second));
        // The counter is one-based: position 1 shows as (2/count).
        assertEquals("(2/" + count + ")", second.pageNumberView.getText().toString());
        // From 300 to 20 is 280 pixels to the left, which moves forward one page provided it
        // exceeds a quarter of the pager's width.
        swipe(second, 300, 20);
        assertEquals(StatusListActivity.statusList.get(2), page(second));
        assertEquals("(3/" + count + ")", second.pageNumberView.getText().toString());
        // The same distance to the right moves back to the page the screen opened on.
        swipe(second, 20, 300);
        assertEquals(StatusListActivity.statusList.get(1), page(second));
        assertEquals("(2/" + count + ")", second.pageNumberView.getText().toString());
    }

    @Test
    public void copyPutsTheCurrentStatusOnTheClipboard() throws Exception {
        SecondActivity second = secondStatus();
        second.copyButton.performClick();
        ClipboardManager clipboard = second.getSystemService(ClipboardManager.class);
        // The clipboard must hold the status now on screen, the second one.
        assertEquals(StatusListActivity.statusList.get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(second.getString(R.string.text_has_been_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWhatsAppAndFacebookOfferTheCurrentStatus() throws Exception {
        SecondActivity second = secondStatus();
        // null for the plain share button, whose send intent names no package, while the other two
        // each target one app's package.
        String[] packages = {null, "com.whatsapp", "com.facebook.katana"};
        TextView[] buttons = {second.shareButton, second.whatsappButton, second.facebookButton};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // The start may come after other posted work, so wait until an intent is queued before
            // reading it.
            App.idleUntil(() -> shadowOf(second).peekNextStartedActivity() != null);
            Intent chooser = shadowOf(second).getNextStartedActivity();
            // Each button starts a chooser that wraps an ACTION_SEND text intent, not the send
            // intent itself.
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/*", send.getType());
            assertEquals(StatusListActivity.statusList.get(1), send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(packages[i], send.getPackage());
        }
        // Exactly one intent per button; anything left over here means a button started two.
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
