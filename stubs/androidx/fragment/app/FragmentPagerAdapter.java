package androidx.fragment.app;

/** Stand-in for the support library's FragmentPagerAdapter. */
public abstract class FragmentPagerAdapter {
    /**
     * The manager goes unused.
     */
    public FragmentPagerAdapter(FragmentManager fragmentManager) {
    }

    /** The page count. */
    public abstract int getCount();
}
