package com.microsoft.clarity.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.card.MaterialCardView

/** Fades the card's background from its colour now to this one. */
fun MaterialCardView.animateBackgroundColor(color: Int) {
    // Starts from the current default colour, so a fade already running is picked up mid-way.
    // ofArgb blends each channel, alpha included.
    ValueAnimator.ofArgb(cardBackgroundColor.defaultColor, color).apply {
        duration = 300
        addUpdateListener { setCardBackgroundColor(it.animatedValue as Int) }
    }.start()
}

/** A shake of the view from side to side, for a wrong answer (not started). */
fun View.shakeAnimator(): AnimatorSet = AnimatorSet().apply {
    // 400 ms over six keyframes in px: 20 right, 20 left, then 12 each way, ending at rest on 0.
    play(ObjectAnimator.ofFloat(this@shakeAnimator, View.TRANSLATION_X, 0f, 20f, -20f, 12f, -12f, 0f).setDuration(400))
}

/** Starts the animation. */
fun AnimatorSet.startAnimation() = start()
