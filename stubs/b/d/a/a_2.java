package b.d.a;

import java.util.ArrayList;

/** Stand-in for the shrunk value-animator library's animator base, which is not served. */
public class a_2 {
    /** Start listeners. */
    public ArrayList<a_3> b_4;

    public interface a_3 {
        /** The animation has started. */
        void c(a_2 animation);
    }
}
