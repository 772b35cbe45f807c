package com.nineoldandroids.animation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the animation library's ValueAnimator, whose fields the app reaches and the library
 * keeps private: it runs its animated floats from their start to their end over the duration, one
 * frame at a time on the looper of the thread that started it.
 */
public class ValueAnimator extends Animator {
    /** Animators started on this thread and not yet taken by its frame handler. */
    public static final ThreadLocal<ArrayList<ValueAnimator>> pendingAnimations = ThreadLocal.withInitial(ArrayList::new);
    public static final ThreadLocal<AnimationHandler> animationHandler = new ThreadLocal<>();

    public PropertyValuesHolder[] values;
    public HashMap<String, PropertyValuesHolder> valuesMap;
    public ArrayList<AnimatorUpdateListener> updateListeners;
    public boolean initialized, playingBackwards, startedDelay, running;
    public int currentIteration, playingState;
    public long startDelay, startTime, seekTime;
    public long duration = 300;

    /**
     * Returns nothing and accepts a negative duration, where the library returns the animator and
     * throws on a negative one.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Only marks the animator; the library's version also initializes each value holder.
     */
    public void initAnimation() {
        initialized = true;
    }

    /** One frame at the given time; returns true once the end is reached. */
    public boolean animationFrame(long time) {
        // The fraction stays linear, with none of the library's interpolator, repeat, reverse or
        // start delay.
        float fraction = Math.min(Math.max((time - startTime) / (float) duration, 0f), 1f);
        for (PropertyValuesHolder holder : values) {
            holder.animatedValue = holder.floatValues[0] + fraction * (holder.floatValues[holder.floatValues.length - 1] - holder.floatValues[0]);
        }
        if (updateListeners != null) {
            for (AnimatorUpdateListener listener : new ArrayList<>(updateListeners)) {
                listener.onAnimationUpdate(this);
            }
        }
        return fraction >= 1f;
    }

    public interface AnimatorUpdateListener {
        void onAnimationUpdate(ValueAnimator animation);
    }

    /** Once sent message 0, takes the pending animators and runs their frames until each ends. */
    public static class AnimationHandler extends Handler {
        public final ArrayList<ValueAnimator> animations = new ArrayList<>();

        public AnimationHandler(Looper looper) {
            super(looper != null ? looper : Looper.myLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            ArrayList<ValueAnimator> pending = pendingAnimations.get();
            animations.addAll(pending);
            pending.clear();
            long now = AnimationUtils.currentAnimationTimeMillis();
            for (ValueAnimator animator : new ArrayList<>(animations)) {
                if (animator.animationFrame(now)) {
                    animator.running = false;
                    animations.remove(animator);
                }
            }
            removeMessages(0);
            if (!animations.isEmpty()) {
                sendEmptyMessageDelayed(0, 10);
            }
        }
    }
}
