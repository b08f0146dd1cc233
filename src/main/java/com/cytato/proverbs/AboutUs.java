/*
 * Shows a fixed about text in a WebView below a TextView from the about layout; onCreate looks up
 * both views, colours the TextView and loads the text wrapped in a small HTML page.
 */
package com.cytato.proverbs;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

public class AboutUs extends Activity {
	TextView aboutUs;
	private WebView message;
	private String doc;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		aboutUs=findViewById(R.id.txtmess);
		message=findViewById(R.id.myView);
	     // Color.rgb takes red, green and blue from 0 to 255, so this is a dark green.
	     aboutUs.setTextColor(Color.rgb(0, 100, 10));
		doc = "Africa has a rich proverbial sayings which promote  communal values such as family diligence,courage and the importance of dignity and proper social conduct. Nimdee allows you enjoy these thought provoking,poetic and  humorous contemporary African proverbs. \nNimdee will inspire you, make you laugh and bring a smile to your face. We invite you to discover more about these proverbs just through your phone. We bring you rich African heritage.";

		// Closes the font tag that the wrapper below opens.
		String scroll = doc + "</font>";
		message.loadData("<html><body>" + "<font face=\"Times\" size=\"3\">"+ scroll+ "</body></html>", "text/html", "utf-8");

	}

}
