/*
 * Builds each list row from the partnerlist layout, putting the name at that position into its
 * text view and choosing the icon by the name's prefix.
 */
package com.cytato.proverbs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class PartnersAdapter extends ArrayAdapter<String>{
	private final Activity context;
	private final String[]names;
	/**
	 * The same array goes to super, so getCount matches the indexes that getView reads.
	 */
	public PartnersAdapter(Activity context, int resource,  String [] names) {
		super(context,resource,names);
		this.context=context;
		this.names=names;	
	}
  @Override
   public View getView(int pos, View v,ViewGroup parent){
    
	LayoutInflater inflater=context.getLayoutInflater();
	// A new row is inflated on every call, and the recycled view v is not used.
	View rowView =inflater.inflate(R.layout.partnerlist, parent, false);
    TextView partnerName=rowView.findViewById(R.id.partnerName);
    ImageView myImage = rowView.findViewById(R.id.partner_icon);
    partnerName.setText(names[pos]);
     String s=names[pos];
      // All five prefixes select the same drawable, and a name that matches none keeps whatever
      // image the layout gives.
      if (s.startsWith("MTN")) {
         myImage.setImageResource(R.drawable.mtn);
        }
      else if (s.startsWith("GLO")) {
          myImage.setImageResource(R.drawable.mtn);
         }
      else if (s.startsWith("GTV")) {
          myImage.setImageResource(R.drawable.mtn);
         }
      else if (s.startsWith("AKWA")) {
          myImage.setImageResource(R.drawable.mtn);
         }
      else if (s.startsWith("DISCO")) {
          myImage.setImageResource(R.drawable.mtn);
         }
    
	return rowView;	
   }
}
