/*
 * Listeners here have only onAnimationStart, where the library's also get end, cancel and repeat
 * calls.
 */
package com.nineoldandroids.animation;

import java.util.ArrayList;

/**
 * Stand-in for the animation library's Animator, whose fields the app reaches and the library keeps
 * private.
 */
public class Animator {
    public ArrayList<AnimatorListener> listeners;

    public interface AnimatorListener {
        void onAnimationStart(Animator animation);
    }
}
