package a.i.a;

/** Stand-in for the support library's FragmentManager, under the name the shrinker gave it. */
public class i {
}
