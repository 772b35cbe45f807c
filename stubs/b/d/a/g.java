package b.d.a;

/** Stand-in for the shrunk value-animator library's property holder: one animated float. */
public class g {
    /** The property name. */
    public String b;
    /** The range: start and end. */
    public float[] c;
    /** The current value. */
    public Float d;

    public static g a(String name, float[] values) {
        g holder = new g();
        holder.b = name;
        holder.a(values);
        return holder;
    }

    public void a(float[] values) {
        c = values;
        d = values[0];
    }

    public Object a() {
        return d;
    }
}
