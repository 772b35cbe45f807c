package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/** Stand-in for the support library's AppCompatActivity: a plain Activity with the members the app reaches. */
public class AppCompatActivity extends Activity {
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    public final FragmentController fragments = new FragmentController();

    public class OnBackPressedDispatcher {
        /** Does what Back does. */
        public void onBackPressed() {
            // Calls onBackPressed directly; the library's dispatcher first runs any enabled
            // registered callbacks.
            AppCompatActivity.this.onBackPressed();
        }
    }

    public static class FragmentController {
        public final FragmentHostCallback host = new FragmentHostCallback();
    }

    public static class FragmentHostCallback {
        public final FragmentManager fragmentManager = new FragmentManager();
    }

    /** Navigates up, by default to the parent that the manifest names. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    /** The action bar's Up arrives here. */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
