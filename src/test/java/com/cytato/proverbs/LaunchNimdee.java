package com.cytato.proverbs;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches Nimdee in Robolectric and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchNimdee {
	@Test
	public void start() {
		Nimdee nimdee = Host.launch().get();
		System.out.println("Nimdee shows: " + ((TextView) nimdee.findViewById(R.id.textView1)).getText());
		System.out.println("Translation: " + ((TextView) nimdee.findViewById(R.id.textView2)).getText());
	}
}
