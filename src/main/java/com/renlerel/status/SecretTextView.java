package com.renlerel.status;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import b.d.a.a_2;
import b.d.a.g;
import b.d.a.i;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fades text in or out one character at a time. Each character gets a random offset added to a
 * shared animated value.
 */
public class SecretTextView extends AppCompatTextView {

    public String text;
    public SpannableString spannableText;
    public double[] offsets;
    public boolean visible;
    public boolean updating = false;
    public i animator;
    public int duration = 2500;

    public SecretTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public SecretTextView(Context context) {
        super(context);
        initAnimator();
    }

    public final void applyAlpha(double alpha) {
        // resetText skips its work while this flag is set. The setText below re-enters resetText
        // through the override, and without the guard every frame would re-roll the offsets.
        updating = true;
        int rgb = getCurrentTextColor();
        for (int i = 0; i < spannableText.length(); i++) {
            // Offsets lie in [-1, 0) and the animated value runs from 0 to 2, so each alpha is
            // clamped to [0, 1]. For example, offset -0.4 at value 0.9 gives 0.5, which is alpha
            // 127.
            double a = offsets[i] + alpha;
            a = Math.min(Math.max(a, 0.0), 1.0);
            spannableText.setSpan(
                    new ForegroundColorSpan(Color.argb((int) (255 * a), Color.red(rgb), Color.green(rgb), Color.blue(rgb))),
                    i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableText);
        invalidate();
        updating = false;
    }

    public final void initAnimator() {
        visible = false;
        float [] vals = new float[2];
        vals[0] = 0;
        // The range 0 to 2 covers every offset: at 0 all characters are hidden, and at 2 all are
        // fully shown.
        vals[1] = 2;
        animator = new i();
        // set the animated float range on the animator's single property
        g[] holders = animator.r;
        if (holders != null && holders.length != 0) {
            holders[0].a(vals);
        } else {
            g[] newHolders = animator.r = new g[]{g.a("", vals)};
            animator.s = new HashMap<>(1);
            for (int index = 0; index < 1; index++) {
                g holder = newHolders[index];
                animator.s.put(holder.b, holder);
            }
            animator.k = false;
        }
        animator.k = false;
        // register the update listener
        if (animator.q == null) {
            animator.q = new ArrayList<>();
        }
        animator.q.add(animatorListener);
        animator.b(duration);
    }

    public i.g animatorListener = new i.g() {
        @Override
        public void a(i animation) {

            Float animatedValue;
            g[] values = animation.r; // retrieve the animator's first property
            if ((values != null) && (values.length > 0))
                animatedValue = (Float) values[0].a(); // get its value
            else
                animatedValue = null;

            if (visible) {
                applyAlpha(animatedValue);
            } else {
                // Fading out plays the same curve backwards, from 2 down to 0.
                applyAlpha(2 - animatedValue);
            }
        }
    };

    public final void resetText() {
        if (!updating) {
            text = getText().toString();
            spannableText = new SpannableString(text);
            offsets = new double[text.length()];
            for (int i = 0; i < offsets.length; i++) {
                double r = Math.random();
                // Math.random() is in [0, 1), so each offset falls in [-1, 0).
                r -= 1;
                offsets[i] = r;
            }
            // New text jumps straight to the end state for the current visibility. It is not
            // animated.
            applyAlpha(visible ? 2 : 0);
        }
    }

    public void startFadeIn() {
        visible = true;
        i animator = this.animator;
        // Must be called on a thread with a Looper; otherwise it throws before anything changes.
        if (Looper.myLooper() == null) {
            throw new AndroidRuntimeException("Animators may only be run on Looper threads");
        }
        // start the animation on this looper thread
        animator.e = false;
        animator.f = 0;
        animator.i_2 = 0;
        animator.g_2 = false;
        i.v.get().add(animator);
        long startDelay = animator.m;
        long playTime = 0L;
        if (startDelay == 0L) {
            if (animator.k && animator.i_2 != 0) {
                playTime = AnimationUtils.currentAnimationTimeMillis() - animator.c;
            }
            animator.a();
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            if (animator.i_2 != 1) {
                animator.d = playTime;
                animator.i_2 = 2;
            }
            animator.c = currentTime - playTime;
            animator.a(currentTime);
            animator.i_2 = 0;
            animator.j = true;
            // notify the start listeners
            ArrayList<a_2.a_3> listeners = animator.b_4;
            if (listeners != null) {
                ArrayList list = (ArrayList) listeners.clone();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ((a_2.a_3) list.get(index)).c(animator);
                }
            }
        }
        // Frames are driven by one handler per thread, created on first use and kept in a
        // ThreadLocal.
        Handler handler = (i.f) i.t.get();
        if (handler == null) {
            handler = new i.f(null);
            ((ThreadLocal) i.t).set(handler);
        }
        handler.sendEmptyMessage(0);
    }

    public boolean getIsVisible() {
        return visible;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        // The new duration is passed to the animator and applies to the next start.
        animator.b(duration);
    }

    public void setIsVisible(boolean isVisible) {
        visible = isVisible;
        // Sets the end state immediately without animating.
        applyAlpha(visible ? 2 : 0);
    }

    /**
     * Every setText path rebuilds the offsets, so new text gets fresh random timing.
     */
    public void setText(String text) {
        super.setText(text);
        resetText();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        resetText();
    }
}
