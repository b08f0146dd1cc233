package com.cytato.proverbs;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class OurPartners extends Activity {
    String []names;
    /**
     * This instance's list, so the screen is not held after it is destroyed.
     */
    public ListView partnerList;
    public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      setContentView(R.layout.partners);
      // Each name becomes one row, and PartnersAdapter picks the icon by matching these prefixes.
      names=new String[]{"MTN","GLO","GTV","AKWA","DISCO"};   
      partnerList=findViewById(R.id.myList);
     PartnersAdapter partner=new PartnersAdapter(OurPartners.this,R.layout.partnerlist,names);
    
      partnerList.setAdapter(partner);
     

 }
}
