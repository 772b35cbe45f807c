package a.b.k;

import a.i.a.i;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, under the name the shrinker gave it:
 * a plain Activity with the members the app reaches.
 */
public class h extends Activity {
    /** The back dispatcher: a() does what Back does. */
    public final Back f = new Back();
    /** The fragment controller: g.a.f is the fragment manager. */
    public final Fragments g = new Fragments();

    public class Back {
        public void a() {
            onBackPressed();
        }
    }

    public static class Fragments {
        public final Host a = new Host();
    }

    public static class Host {
        public final i f = new i();
    }

    /** Navigates up, by default to the parent that the manifest names. */
    public boolean i() {
        return super.onNavigateUp();
    }

    /** The action bar's Up arrives here. */
    @Override
    public boolean onNavigateUp() {
        return i();
    }
}
