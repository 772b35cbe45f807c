package androidx.fragment.app;

/** Stand-in for the support library's FragmentManager. */
public class FragmentManager {
}
