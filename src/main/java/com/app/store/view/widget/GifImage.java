/*
 * Image view that bobs diagonally whenever it holds a drawable. Setting a non-null drawable starts
 * an endless animation that moves it 20dp right and down and back again, and clearing the drawable
 * or detaching the view cancels it. The animation set is built once and reused on later starts.
 */
package com.app.store.view.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.store.common.CommonUtils;

public class GifImage extends AppCompatImageView {

    /**
     * Created lazily by the first startAnimation call and kept for the life of the view; null
     * means the animation has never been started.
     */
    public AnimatorSet animatorSet;

    public GifImage(Context context) {
        this(context, null);
    }

    public GifImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        if (animatorSet == null) {
            // Both axes share the same 300ms duration, interpolator and reverse repeat, so they
            // stay in step and the view moves along a diagonal line, out and back.
            ValueAnimator animatorX = ObjectAnimator.ofFloat(this, "translationX", 0f, CommonUtils.dpToPx(20.0F));
            ValueAnimator animatorY = ObjectAnimator.ofFloat(this, "translationY", 0f, CommonUtils.dpToPx(20.0F));
            animatorX.setDuration(300);
            animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorX.setRepeatCount(ValueAnimator.INFINITE);
            animatorX.setRepeatMode(ValueAnimator.REVERSE);
            animatorY.setDuration(300);
            animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorY.setRepeatCount(ValueAnimator.INFINITE);
            animatorY.setRepeatMode(ValueAnimator.REVERSE);
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorX, animatorY);
        }
        animatorSet.start();
    }

    public void stopAnimation() {
        if (animatorSet != null) animatorSet.cancel();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }
}
