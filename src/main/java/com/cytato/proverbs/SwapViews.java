package com.cytato.proverbs;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

/**
 * Hides one TextView, shows the other, and turns the shown one from edge-on back to flat.
 */
public final class SwapViews implements Runnable {
	private boolean mIsFirstView;
	TextView image1,image2;
	public SwapViews(boolean isFirstView,TextView image11,TextView image22) {
		mIsFirstView = isFirstView;
		 this.image1=image11;
	     this.image2=image22;
		
	}

	public void run() {
		// Pivot is image1's centre, used for whichever view rotates.
		final float centerX = image1.getWidth() / 2.0f;
		final float centerY = image1.getHeight() / 2.0f;
		Flip3dAnimation rotation;

		if (mIsFirstView) {
			this.image1.setVisibility(View.GONE);
			this.image2.setVisibility(View.VISIBLE);
			this.image2.requestFocus();

			// Start angle sets the turn direction: -90 when showing image2, 90 when showing
			// image1.
			rotation = new Flip3dAnimation(-90, 0, centerX, centerY);
		} else {
			this.image2.setVisibility(View.GONE);
			this.image1.setVisibility(View.VISIBLE);
			this.image1.requestFocus();

			rotation = new Flip3dAnimation(90, 0, centerX, centerY);
		}

		rotation.setDuration(500);
		// Keeps the final 0-degree state after the 500 ms run.
		rotation.setFillAfter(true);
		rotation.setInterpolator(new DecelerateInterpolator());

		if (mIsFirstView) {
			this.image2.startAnimation(rotation);
		} else {
			this.image1.startAnimation(rotation);
		}
	}
}
