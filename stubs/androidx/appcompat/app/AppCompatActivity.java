package androidx.appcompat.app;

/** Stand-in for the support library's AppCompatActivity under its kept name: the same class as a.b.k.h. */
public class AppCompatActivity extends a.b.k.h {
}
