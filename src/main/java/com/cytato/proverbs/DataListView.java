/*
 * Lists favourites from DBAdapter2, showing each row's title or publisher column as the "Value3"
 * extra picks, and writes a choice back to row 1 of DBAdapter before it returns to Nimdee.
 * onCreate fills results through openAndQueryDatabase, and displayResultList then wraps them in a
 * filterable adapter. A tap stores the tapped text as column 1 of row 1, while the Back key stores
 * the "Value4" extra there. Both paths read row 1's columns 2 and 3 first and write them back
 * unchanged, then start Nimdee and finish.
 */
package com.cytato.proverbs;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class DataListView extends ListActivity {
	/**
	 * Filled once from the favourites table before displayResultList hands it to the adapter.
	 */
	private ArrayList<String> results = new ArrayList<String>();  	    
    private String tableName = "favourites";
    private SQLiteDatabase newDB;
    private ArrayAdapter<String> aa;
    public static final String ID_EXTRA2="com.example.nimdee._ID";    
    int counter;
    /**
     * Shared by the click listener and onKeyDown. When row 1 is missing, these keep their last
     * values, null at first, and those values are still written back.
     */
    String value1,value2,value3;   
    DBAdapter2 dbHelper;
    DBAdapter dbHelper2;
    String passedVar;
    String passedVar4;
    @Override
   public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);   
		Bundle extras = getIntent().getExtras();
		// Created before displayResultList and whatever the extras, because the click listener and
		// the Back key use it. Without extras nothing is loaded.
		dbHelper2=new DBAdapter(this);
		if (extras != null){
			passedVar=extras.getString("Value3");	
			passedVar4=extras.getString("Value4");	
	        openAndQueryDatabase();
	        displayResultList();    
		} 
    }
    private void displayResultList() {
    	 // A cache colour hint of 0 is transparent, so the background drawable stays visible while
    	 // the list scrolls.
    	 getListView().setCacheColorHint(0);
    	 getListView().setBackgroundResource(R.drawable.listviewbg1);
         aa = new ArrayAdapter<String>(this, R.layout.row, R.id.label,results);
         this.getListView().setAdapter(aa);                   
         getListView().setTextFilterEnabled(true);        
         getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {  
            	 // The adapter's item, since with the text filter on, position counts the filtered rows.
            	 value1=aa.getItem(position);
     			dbHelper2.open();
     			Cursor cur=dbHelper2.getTitle(1);			
     			if (cur.moveToFirst()){
     				value2=cur.getString(2);
     				value3=cur.getString(3);					
     			}
     			cur.close();
     			dbHelper2.updateTitle(1,value1,value2,value3);
    			dbHelper2.close();
     			// Calling finish after startActivity takes this list off the back stack, so Back
     			// from Nimdee does not return here.
     			Intent i=new Intent(DataListView.this,Nimdee.class);
				startActivity(i);
  				finish();

					    }
		});
    }
    private void openAndQueryDatabase() {
   	try {
			   dbHelper = new DBAdapter2(this.getApplicationContext());
               dbHelper.open();               
    		   Cursor c = dbHelper.getAllFavourites();
                if (c != null ) {
                            if  (c.moveToFirst()) {
                            	do{
                            		// "true" shows column 2 and null or "false" shows column 3.
                            		// For any other value the row is left out of results.
                            		if(passedVar == null || passedVar.equalsIgnoreCase("false")){
                            			String proverb = c.getString(3);
                            			results.add(proverb);
                            		}
                            		else if(passedVar.equalsIgnoreCase("true")){
                            			// Matching ignores case, so "TRUE" also reads column 2
                            			// here.
                            			String proverb = c.getString(2);
                            			results.add(proverb);
                            		}
                            	}
                            	while (c.moveToNext());
                            }
                            c.close();
                }
                
            }catch (SQLiteException se ) {
   	         // On a database error, results keeps whatever rows were read before it, possibly
   	         // none, and the list is still shown.
   	         Log.e(getClass().getSimpleName(), "Could not create or Open the database");
   	    }   	    
        finally {
   	     // Runs on success and on failure, so the favourites database is closed once the rows are
   	     // copied.
   	     dbHelper.close();
       }
   }  
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		    // Back writes passedVar4 into column 1 of row 1 in place of a tapped value, then
		    // returns to Nimdee. Without a "Value4" text row 1 stays as it is.
		    if(keyCode == KeyEvent.KEYCODE_BACK) { 
		    	
		    	dbHelper2.open();
    			Cursor cur=dbHelper2.getTitle(1);			
    			if (cur.moveToFirst()){  
    				value2=cur.getString(2);
    				value3=cur.getString(3);	 
    			}
    			cur.close();
    			if (passedVar4 != null)
    				dbHelper2.updateTitle(1,passedVar4, value2, value3);
    		
    			dbHelper2.close();
    			Intent i=new Intent(DataListView.this,Nimdee.class);
				startActivity(i);
  				finish();	    	
		    }
		    // Every key, Back included, still reaches the default handling after the branch above.
		    return super.onKeyDown(keyCode, event);
		}

}
