/*
 * Asserts nothing, so it fails only if launching or a view lookup or cast throws; the quote and
 * author are found by id in the layout, and the buttons come from HomeActivity's fields.
 */
package com.renlerel.status;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher and prints what the first screen shows. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        HomeActivity home = (HomeActivity) App.launch();
        System.out.println("quote:  " + ((TextView) home.findViewById(R.id.quote)).getText());
        System.out.println("author: " + ((TextView) home.findViewById(R.id.author)).getText());
        for (Button button : new Button[]{home.statusButton, home.createButton, home.libraryButton, home.rateButton, home.moreAppsButton}) {
            System.out.println("button: " + button.getText());
        }
    }
}
