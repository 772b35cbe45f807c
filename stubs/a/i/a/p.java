package a.i.a;

/** Stand-in for the support library's FragmentPagerAdapter, under the name the shrinker gave it. */
public abstract class p {
    public p(i fragmentManager) {
    }

    /** The page count. */
    public abstract int a();
}
