/*
 * Shows a four-item help menu with an icon on each row and acts on the tapped position. Two rows
 * open info activities, one shows a usage dialog and one starts an email chooser. The items array,
 * IconicAdapter's icons and onListItemClick all rely on the same positions 0 to 3, so reordering
 * items means changing all three.
 */
package com.cytato.proverbs;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class DynamicDemo extends ListActivity {
	TextView selection;
	private final static String[] items = { "About Nimdee",
			"Privacy Policy", "How To","Send us Feedback" };

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		getListView().setCacheColorHint(0);
		// The divider height is in pixels, giving a 15 px gap between rows.
		getListView().setDividerHeight(15);
		getListView().setBackgroundResource(R.drawable.listviewbg1);
		setListAdapter(new IconicAdapter());
	}

	public void onListItemClick(ListView parent, View v, int position, long id) {
		if (position == 0) {
			Intent intent = new Intent(this, AboutUs.class);
			startActivity(intent);
		} else if (position == 1) {
			Intent intent = new Intent(this, PrivacyPolicy.class);
			startActivity(intent);
		} else if (position == 2) {
		    showMessage();
		} else if (position == 3) {
			// ACTION_SENDTO with a mailto URI leaves only the apps that handle mailto, and the
			// chooser lets the user pick one each time.
			Intent in = new Intent(Intent.ACTION_SENDTO);
			String myAddress="mailto:feedback@proverbs.example";
			Uri uri=Uri.parse(myAddress);
			in.setData(uri);
			in.putExtra(Intent.EXTRA_SUBJECT, "Send feedback to us");
			startActivity(Intent.createChooser(in, "Send Using"));
		} 
	}

	private void showMessage(){
		 AlertDialog.Builder myBuilder=new AlertDialog.Builder(DynamicDemo.this);
	       myBuilder.setTitle("How to use it");
	       WebView notice = new WebView(this);
	       StringBuilder build=new StringBuilder();
	       notice.setBackgroundColor(Color.WHITE);
	       // The help text is one HTML page built in order, and loadData below shows it in a white
	       // WebView that serves as the dialog body.
	       build.append("<html><body><BR>");
	       build.append("<font face=\"Times\" size=\"3\" >");
	       build.append("<B>Next</B> -The right arrow to read next quote<BR>");
	       build.append("<B>Previous</B> -The left arrow to read previous quote<BR>");
	       build.append("<B>Favourite</B> -The star in the upper right corner to add it to favourite<BR>");
	       build.append("<B>Share</B> -The middle button to share quote with friends<br>");
	       build.append("<b>Random Navigation</b> -The button in the upper left corner<br><br>");
	       build.append("<b><u>Additional Options</u></b>");
	       build.append("(Main Menu)<br>");
	       build.append("- To stop the music click on the Music on/off menu option.<br>" +
	       		"- To view your favourite quotes choose the Favourites Menu option<br>" +
	       		"- To search for a particular proverb choose the search menu option<br>" +
	       		"- For more information about us please click on the About menu option<br> ");
	       build.append("</font></body></html>");
	       notice.loadData(build.toString(), "text/html",  "utf-8");
	       AlertDialog myDialog=myBuilder.create();
 	       // setView on the created dialog makes the WebView its content before show.
 	       myDialog.setView(notice);
 	       myDialog.show();
	}
	
	class IconicAdapter extends ArrayAdapter<String> {
		IconicAdapter() {
			super(DynamicDemo.this, R.layout.row2, R.id.label, items);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// super.getView reuses convertView when one is given and sets the label text. The icon
			// is set on every call, so for positions 0 to 3 a recycled row never keeps another
			// item's image.
			View row2 = super.getView(position, convertView, parent);

			ImageView icon = row2.findViewById(R.id.icon);

			if (position == 0) {
				icon.setImageResource(R.drawable.icon3);
			}
			if (position == 1) {
				icon.setImageResource(R.drawable.users_32);
			}

			if (position == 2) {
				icon.setImageResource(R.drawable.book_32);
			}
			if (position == 3) {
				icon.setImageResource(R.drawable.comment_32);
			}
			
			return (row2);
		}
	}
}
