/*
 * A text view that fades its characters in or out one by one at staggered moments. Every setText
 * draws a fresh random offset in [-1, 0) for each character. One animator drives a value from 0 to
 * 2, and each character's alpha is its offset plus that value, clamped to [0, 1], so characters
 * cross from invisible to opaque at different times. The visible flag sets the direction: true
 * uses the value as is, false uses 2 minus it. applyAlpha itself calls setText, so the updating
 * flag stops that call from redrawing the offsets.
 */
package com.renlerel.status;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.HashMap;

public class SecretTextView extends AppCompatTextView {

    public String text;
    public SpannableString spannableText;
    public double[] offsets;
    public boolean visible;
    public boolean updating = false;
    public ValueAnimator animator;
    public int duration = 2500;

    public SecretTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public SecretTextView(Context context) {
        super(context);
        initAnimator();
    }

    /**
     * Example: offset -0.4 plus alpha 0.9 gives 0.5, so the span alpha is (int)(255*0.5) = 127.
     * Alpha 2 makes every character opaque because no offset is below -1. Alpha 0 hides every
     * character because every offset is below 0. Red, green and blue come from the current text
     * color, so only alpha changes.
     */
    public final void applyAlpha(double alpha) {
        // Stays true while the setText below runs, so resetText keeps the current offsets and
        // spannable.
        updating = true;
        int rgb = getCurrentTextColor();
        for (int i = 0; i < spannableText.length(); i++) {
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
        // A range of 0 to 2 is wide enough to lift the lowest offset, -1, up to full alpha.
        float [] vals = new float[2];
        vals[0] = 0;
        vals[1] = 2;
        animator = new ValueAnimator();
        // set the animated float range on the animator's single property
        PropertyValuesHolder[] holders = animator.values;
        // Reuses the first holder if one exists. Otherwise it creates one holder with an empty
        // property name and indexes it by that name in valuesMap.
        if (holders != null && holders.length != 0) {
            holders[0].setFloatValues(vals);
        } else {
            PropertyValuesHolder[] newHolders = animator.values = new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("", vals)};
            animator.valuesMap = new HashMap<>(newHolders.length);
            for (int index = 0; index < newHolders.length; index++) {
                PropertyValuesHolder holder = newHolders[index];
                animator.valuesMap.put(holder.propertyName, holder);
            }
        }
        // Cleared so the next start runs initAnimation with these values.
        animator.initialized = false;
        // register the update listener
        if (animator.updateListeners == null) {
            animator.updateListeners = new ArrayList<>();
        }
        // animatorListener is a field initializer, and field initializers run before the
        // constructor body, so it is already non-null here.
        animator.updateListeners.add(animatorListener);
        // Uses the default of 2500 ms until setDuration changes it.
        animator.setDuration(duration);
    }

    public ValueAnimator.AnimatorUpdateListener animatorListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {

            Float animatedValue;
            PropertyValuesHolder[] values = animation.values; // retrieve the animator's first property
            if ((values != null) && (values.length > 0))
                animatedValue = (Float) values[0].getAnimatedValue(); // get its value
            else
                animatedValue = null;

            // Fading in passes the value through unchanged, from 0 to 2; fading out passes 2 minus
            // the value, from 2 to 0.
            if (visible) {
                applyAlpha(animatedValue);
            } else {
                applyAlpha(2 - animatedValue);
            }
        }
    };

    /**
     * Runs only on outside text changes. It captures the new text, builds a new spannable and
     * draws new offsets: Math.random() is in [0, 1), so subtracting 1 gives [-1, 0). It then draws
     * the end state: fully shown if visible, hidden otherwise.
     */
    public final void resetText() {
        if (!updating) {
            text = getText().toString();
            spannableText = new SpannableString(text);
            offsets = new double[text.length()];
            for (int i = 0; i < offsets.length; i++) {
                double r = Math.random();
                r -= 1;
                offsets[i] = r;
            }
            applyAlpha(visible ? 2 : 0);
        }
    }

    /**
     * Sets the direction to appear, then starts the animator by writing its fields on the calling
     * thread, which must have a Looper. It resets the iteration and play state and queues the
     * animator in the thread's pending list. With no start delay it initializes the animator and
     * draws the first frame at once, so value 0, with every character hidden, shows before the
     * handler takes over.
     */
    public void startFadeIn() {
        visible = true;
        if (Looper.myLooper() == null) {
            throw new AndroidRuntimeException("Animators may only be run on Looper threads");
        }
        // start the animation on this looper thread
        animator.playingBackwards = false;
        animator.currentIteration = 0;
        animator.playingState = 0;
        animator.startedDelay = false;
        ValueAnimator.pendingAnimations.get().add(animator);
        long playTime = 0L;
        if (animator.startDelay == 0L) {
            if (animator.initialized && animator.playingState != 0) {
                // For a fresh start playTime stays 0, so startTime is now and the fade begins at
                // its first value.
                playTime = AnimationUtils.currentAnimationTimeMillis() - animator.startTime;
            }
            animator.initAnimation();
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            if (animator.playingState != 1) {
                animator.seekTime = playTime;
                animator.playingState = 2;
            }
            animator.startTime = currentTime - playTime;
            animator.animationFrame(currentTime);
            animator.playingState = 0;
            animator.running = true;
            // notify the start listeners
            ArrayList<Animator.AnimatorListener> listeners = animator.listeners;
            if (listeners != null) {
                // Listeners are called over a copy, so a listener may change the original list
                // during its callback.
                ArrayList<Animator.AnimatorListener> list = new ArrayList<>(listeners);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    list.get(index).onAnimationStart(animator);
                }
            }
        }
        // One handler is kept per thread and created here if absent. The empty message starts the
        // frame loop for the queued animators.
        ValueAnimator.AnimationHandler handler = ValueAnimator.animationHandler.get();
        if (handler == null) {
            handler = new ValueAnimator.AnimationHandler(null);
            ValueAnimator.animationHandler.set(handler);
        }
        handler.sendEmptyMessage(0);
    }

    public boolean getIsVisible() {
        return visible;
    }

    /**
     * Stored so a later initAnimator uses it, and also applied to the current animator now.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        animator.setDuration(duration);
    }

    /**
     * Redraws the end state at once, without animating.
     */
    public void setIsVisible(boolean isVisible) {
        visible = isVisible;
        applyAlpha(visible ? 2 : 0);
    }

    /**
     * Both setText overloads reset the offsets after the base class stores the text. During
     * applyAlpha the updating flag skips this reset.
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
