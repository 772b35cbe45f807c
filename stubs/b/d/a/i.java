package b.d.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the shrunk value-animator library's animator, which is not served: it runs its
 * animated floats from their start to their end over the duration, one frame at a time on the
 * looper of the thread that started it.
 */
public class i extends a_2 {
    /** Animators started on this thread and not yet taken by its frame handler. */
    public static final ThreadLocal<ArrayList<i>> v = ThreadLocal.withInitial(ArrayList::new);
    /** This thread's frame handler. */
    public static final ThreadLocal<f> t = new ThreadLocal<>();

    public b.d.a.g[] r;
    public HashMap<String, b.d.a.g> s;
    public ArrayList<g> q;
    public boolean k, e, g_2, j;
    public int f, i_2;
    public long m, c, d;
    public long duration = 300;

    public void b(long duration) {
        this.duration = duration;
    }

    /** Gets ready to run. */
    public void a() {
        k = true;
    }

    /** One frame at the given time; returns true once the end is reached. */
    public boolean a(long time) {
        float fraction = Math.min(Math.max((time - c) / (float) duration, 0f), 1f);
        for (b.d.a.g holder : r) {
            holder.d = holder.c[0] + fraction * (holder.c[holder.c.length - 1] - holder.c[0]);
        }
        if (q != null) {
            for (g listener : new ArrayList<>(q)) {
                listener.a(this);
            }
        }
        return fraction >= 1f;
    }

    public interface g {
        /** A frame has set new values. */
        void a(i animation);
    }

    /** Once sent message 0, takes the pending animators and runs their frames until each ends. */
    public static class f extends Handler {
        public final ArrayList<i> running = new ArrayList<>();

        public f(Looper looper) {
            super(looper != null ? looper : Looper.myLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            ArrayList<i> pending = v.get();
            running.addAll(pending);
            pending.clear();
            long now = AnimationUtils.currentAnimationTimeMillis();
            for (i animator : new ArrayList<>(running)) {
                if (animator.a(now)) {
                    animator.j = false;
                    running.remove(animator);
                }
            }
            removeMessages(0);
            if (!running.isEmpty()) {
                sendEmptyMessageDelayed(0, 10);
            }
        }
    }
}
