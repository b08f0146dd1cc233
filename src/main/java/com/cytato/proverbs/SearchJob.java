/*
 * Shows a list of proverb strings read through DBAdapter and narrows it as the user types, using a
 * case-insensitive prefix match. onCreate loads every title into two places: results, which backs
 * the list adapter, and ct_name, the full copy that the text watcher filters from. Picking an
 * entry or pressing Back rewrites title row 1 through updateTitle, passing back the values read
 * from its columns 2 and 3. It then starts Nimdee and finishes this activity.
 */
package com.cytato.proverbs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

public class SearchJob  extends Activity implements View.OnClickListener{
    public static final String ID_EXTRA="com.example.nimdee._ID";
	private ArrayAdapter<String> aa;
	int ct_id;
	DBAdapter2 dbHelper;
	int counter = 0;
	DBAdapter dbHelper1;
	private SQLiteDatabase newDB;
	String passedVar,passedVar4;
	DBAdapter dbHelper2;
	String value3,value2,value1;
	private EditText ed;
	private ListView lv1;
	/**
	 * Backs the list adapter; the filter clears and refills it, so the list always shows its
	 * current content.
	 */
	private ArrayList<String> results = new ArrayList<String>();
	private String tableName = "favourites";
	private String lv_arr[]={"Android","Cupcake","Donut","Eclairs","AndroidPeople","Froyo"};
	private ArrayList<String> arr_sort = new ArrayList<String>();
	int textlength=0;
	/**
	 * Holds the full loaded set; filtering reads from it and never changes it, so deleting typed
	 * text brings entries back.
	 */
	String[] ct_name=null;
	
 	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		setContentView(R.layout.search); 
		Bundle extras = getIntent().getExtras(); 
		// Created whatever the extras, because the Back key uses it.
		dbHelper2 = new DBAdapter(this);
		// Without extras no views are bound and no listeners are set, so nothing is listed.
		if (extras != null)
		{
			passedVar = extras.getString("Value3");
			passedVar4=extras.getString("Value4");
			lv1=findViewById(R.id.ListView01);
			ed=findViewById(R.id.EditText01);
			lv1.setCacheColorHint(0);
			// Must run before the adapter is built so that results already holds the entries.
			openAndQueryDatabase();
			lv1.setBackgroundResource(R.drawable.listviewbg1);
			this.aa=new ArrayAdapter<String>(this, R.layout.row3, R.id.label, results);
	        lv1.setAdapter(aa);
	        aa.notifyDataSetChanged();
	        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				    // results holds the filtered entries, so position indexes what is on screen
				    // rather than ct_name.
				    value1=results.get(position);
				  
					    	dbHelper2.open();
					    	// Columns 2 and 3 of row 1 are read and written back unchanged, so
					    	// only the first value changes; if row 1 is absent, value2 and value3
					    	// keep whatever these fields already held.
					    	Cursor cur=dbHelper2.getTitle(1);
							if (cur.moveToFirst()) {
								value2=cur.getString(2);
								value3=cur.getString(3);
								
							}
							cur.close();
							dbHelper2.updateTitle(1,value1,value2,value3);
					    	dbHelper2.close();
					        
					    Intent i = new Intent(SearchJob.this, Nimdee.class);
					     startActivity(i);
					     finish();
					    
		           	   }
		                });    
	        
  	        ed.addTextChangedListener(new TextWatcher() {
 				
 				
 				public void onTextChanged(CharSequence s, int start, int before, int count) {
 					
 					
 					  textlength = ed.getText().length();
 					  results.clear();
 						
 				    	    // For example, typing "do" gives textlength 2, "Donut" yields "Do",
 				    	    // which matches ignoring case, so it is kept.
 				    	    for (int i=0;i<ct_name.length;i++)
 				    	    {
 				    	        // Entries shorter than the typed text are skipped, which also
 				    	        // keeps subSequence inside its bounds.
 				    	        if (textlength <=ct_name[i].length())
 				    	        {
 				    	            if(ed.getText().toString().equalsIgnoreCase(
 				    	            		(String)
 				    	            		ct_name[i].subSequence(0,
 				    	            				textlength)))
 				    	            {
 				    	               
				    	            	results.add(ct_name[i]);
				    	         
 				    	            }
 				    	        }
 				    	    }
					    	  // The new adapter uses R.layout.row, replacing the row3 layout from
					    	  // onCreate once the user types.
					    	  aa = new ArrayAdapter<String>
 				    	    (SearchJob.this,R.layout.row,R.id.label,results);
 				    	lv1.setAdapter(aa);
 				      		    	    aa.notifyDataSetChanged();
 				    	counter++;
 				}
 				
 				public void beforeTextChanged(CharSequence s, int start, int count,
 						int after) {
 					
 				}
 				
 				public void afterTextChanged(Editable s) {
 					  aa.notifyDataSetChanged();
 					
 				}
 			});
	}
	}
	public void onClick(View v){
	}
	
	private void openAndQueryDatabase() {
        try {
			dbHelper1 = new DBAdapter(getApplicationContext()); 
 			dbHelper1.open();
 			Cursor c=dbHelper1.getAllTitles();
 			ct_name = new String[c.getCount()];
 	    	int i=0;
 			if (c != null && c.moveToFirst()) {
 				
 				do {
 					// The "Value3" extra picks the column: null or "false" reads column 2, and
 					// "true" reads column 3.
 					if(passedVar == null ||
 							passedVar.equalsIgnoreCase("false"))
 					{
 						String proverb = c.getString(2);
 			            results.add(proverb);
 			           ct_name[i]=proverb;
 					}
 					else if (passedVar.equalsIgnoreCase("true"))
 					{
 						String proverb = c.getString(3);
 			            results.add(proverb);
 			           ct_name[i]=proverb;
 					}
 			           
 			        }
 			        while (i++<c.getCount()&&(c.moveToNext()));
 			        
 			    }
 			c.close();
          } catch (SQLiteException se) { 
 			Log.e(getClass().getSimpleName(), "Could not create or Open the database");
 		} finally {
 				// Runs after a SQLiteException as well, so the adapter is closed either way.
 				dbHelper1.close();
 		}
	}
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // check if the key event was the Back button
		
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    	
	    	dbHelper2.open();
	    	Cursor cur=dbHelper2.getTitle(1);
			if (cur.moveToFirst()) {
				value2=cur.getString(2);
				value3=cur.getString(3);
				
			}
			cur.close();
			// Back writes passedVar4 into row 1 instead of a selection; without a "Value4" text
			// row 1 stays as it is.
			if (passedVar4 != null)
				dbHelper2.updateTitle(1,passedVar4,value2,value3);
	    	dbHelper2.close();
	    	 Intent i = new Intent(this, Nimdee.class);
		     startActivity(i);
		     finish();
	    }
	    // defer to system default behavior
	    return super.onKeyDown(keyCode, event);
	}

 }
