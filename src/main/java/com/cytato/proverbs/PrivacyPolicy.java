/*
 * Shows a fixed privacy policy as HTML in a WebView, using the same about layout and the same
 * green TextView as AboutUs. onCreate joins string pieces into the policy markup, wraps it in an
 * HTML page with a font tag, and loads it with loadDataWithBaseURL.
 */
package com.cytato.proverbs;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

public class PrivacyPolicy extends Activity {
	TextView aboutUs;
	private WebView message;
	private String doc;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout must hold both txtmess and myView, or findViewById returns null and the
		// calls that follow fail.
		setContentView(R.layout.about);
		aboutUs=findViewById(R.id.txtmess);
		message=findViewById(R.id.myView);
	     aboutUs.setTextColor(Color.rgb(0, 100, 10));

		// Paragraph breaks come only from the <p> tags. The joined pieces add no whitespace, so
		// a piece that runs on into the next ends with a space.
		doc = "<p> PRIVACY POLICY &#45;  Posted February 11,2017.</p>"
			+ "This notice describes the Privacy Policy that applies to all information collected or submitted when you install or use the African Proverbs application or any of the proprietary software applications or services we provide. The African Proverbs app is owned and operated by Example Mobile Inc. which has developed applications and services for use in connection with a varietyof devices and platforms including without limitation Android , iPhone and other web mobile devices and computers "
			+ "<p>We understand your concerns about privacy. We want you to understand what types of information we collect and what may happen to that information if you install the African Proverbs application</p>"
			+ "<p>INFORMATION COLLECTION AND USE</p>"
			+ "While  using  our  app, we may ask you to provide us with certain  personally  identifiable  information that  can  be  used to  contact or identify you. Personally identifiable information may include, but is not limited to your  name, email, network state etc (\"Personal Information\")."
			+ "<p>SECURITY</p>"
			+ "The  security  of  your  Personal  Information  is  important to us, but remember  that no method of "
			+ "transmission over the Internet, or method of electronic storage, is 100% secure. While we strive to "
			+ "use commercially acceptable means to protect your Personal Information, we cannot guarantee its"
			+ " absolute security."
			+ "<p>CHANGES TO PRIVACY POLICY</p>"
			+ "This Privacy Policy is effective as of February 11,2017 and will remain in effect except with respect to any changes in its provisions in the future, which will be in effect immediately after being posted on this page."
			+ "<p>We reserve the right to update or change our Privacy Policy at any time and you should check this Privacy Policy "
			+ " periodically. Your continued use of the Service after we post any modifications to the "
			+ "Privacy Policy on this page will constitute your acknowledgment of the modifications and your "
			+ "consent to abide and be bound by the modified Privacy Policy. "
			+ "If we make any material changes to this Privacy Policy, we will notify you either through the email "
			+ "address you have provided us, or by placing a prominent notice on our website."
			+ "<p><p>CONTACT US</p>"
			+ "If you have any questions about this Privacy Policy, please contact us  at privacy@proverbs.example.";
		
		// Closes the font tag that the wrapper opens. The page then loads with a null base URL, so
		// its origin is about:blank.
		String scroll = doc + "</font>";
		// loadDataWithBaseURL takes the markup as it is: the "#" of "&#45;" and the "%" of "100%" are
		// not read as data URL syntax.
		message.loadDataWithBaseURL(null, "<html><body>" + "<font face=\"Times\" size=\"3\">"+ scroll+ "</body></html>", "text/html", "utf-8", null);

	}

}
