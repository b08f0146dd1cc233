package com.cytato.proverbs;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

/**
 * Hides one TextView, shows the other, and starts a 500 ms decelerating Flip3dAnimation on the
 * newly shown view. The animation is pivoted on proverbText's centre and starts at ±90 degrees,
 * ending at 0. mIsFirstView picks the direction.
 */
public final class SwapViews implements Runnable {
	private boolean mIsFirstView;
	TextView proverbText,translationText;
	public SwapViews(boolean isFirstView,TextView proverbText,TextView translationText) {
		mIsFirstView = isFirstView;
		 this.proverbText=proverbText;
	     this.translationText=translationText;
		
	}

	public void run() {
		// Pivot is proverbText's centre, used for whichever view rotates.
		final float centerX = proverbText.getWidth() / 2.0f;
		final float centerY = proverbText.getHeight() / 2.0f;
		Flip3dAnimation rotation;

		if (mIsFirstView) {
			this.proverbText.setVisibility(View.GONE);
			this.translationText.setVisibility(View.VISIBLE);
			this.translationText.requestFocus();

			// Start angle sets the turn direction: -90 when showing translationText, 90 when showing
			// proverbText.
			rotation = new Flip3dAnimation(-90, 0, centerX, centerY);
		} else {
			this.translationText.setVisibility(View.GONE);
			this.proverbText.setVisibility(View.VISIBLE);
			this.proverbText.requestFocus();

			rotation = new Flip3dAnimation(90, 0, centerX, centerY);
		}

		rotation.setDuration(500);
		// Keeps the view at the end transformation after the animation finishes.
		rotation.setFillAfter(true);
		rotation.setInterpolator(new DecelerateInterpolator());

		if (mIsFirstView) {
			this.translationText.startAnimation(rotation);
		} else {
			this.proverbText.startAnimation(rotation);
		}
	}
}
