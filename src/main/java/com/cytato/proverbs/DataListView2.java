/*
 * Lists the publisher column of every favourite from DBAdapter2. On a tap, it stores the tapped
 * text's position in that full list as column 1 of row 1 of DBAdapter, then goes to Nimdee.
 * onCreate reads the rows first, then creates the DBAdapter that the tap handler uses, then builds
 * the filterable list. Row 1's columns 2 and 3 are read and written back unchanged.
 */
package com.cytato.proverbs;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class DataListView2 extends ListActivity {
	private ArrayList<String> results = new ArrayList<String>();  	    
    private String tableName = "favourites";
    private SQLiteDatabase newDB;
    private ArrayAdapter<String> aa;
    public static final String ID_EXTRA="com.example.nimdee._ID";    
    String value1,value2,value3;    
    DBAdapter2 dbHelper;
    DBAdapter dbHelper2;
    int counter;
    @Override
   public void onCreate(Bundle savedInstanceState){
       super.onCreate(savedInstanceState);           
        openAndQueryDatabase();
       // Only the click handler uses it, and no tap can arrive before onCreate returns, so
       // creating it after the query is enough.
       dbHelper2=new DBAdapter(this);
        displayResultList();        
    }
    private void displayResultList() {
    	 getListView().setCacheColorHint(0);
    	 getListView().setBackgroundResource(R.drawable.listviewbg1);
         aa = new ArrayAdapter<String>(this, R.layout.row, R.id.label,results);
         this.getListView().setAdapter(aa);                   
         getListView().setTextFilterEnabled(true);        
         getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {      
            	 // The tapped text's index in the whole list, since with the text filter on, position
            	 // and id count the filtered rows.
            	 int id_value =results.indexOf(aa.getItem(position));
     			dbHelper2.open();
     			Cursor cur=dbHelper2.getTitle(1);			
     			if (cur.moveToFirst()){
     				value1=cur.getString(1);
     				value2=cur.getString(2);	
     				value3=cur.getString(3);
     			}
     			cur.close();
     			// indexOf returns the first match, so with two equal texts at 0 and 4, a tap on
     			// either one stores "0".
     			dbHelper2.updateTitle(1,String.valueOf(id_value),value2, value3);            	    		
    			dbHelper2.close();
            	 // When counter is 0, Nimdee starts before this activity finishes. Above 0, the
            	 // activity finishes first. Below 0, neither branch runs and the screen stays
            	 // after the update.
            	 if(counter==0){
   		         Intent i=new Intent(DataListView2.this,Nimdee.class);
    			 startActivity(i);
   			     finish();
   		 		}
	            if(counter>0){
    		        Intent i=new Intent(DataListView2.this,Nimdee.class);
    		        finish();
 					startActivity(i);
     		        }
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
                            		 // Column 3 is the publisher column in DBAdapter2's query.
                            		 String proverb = c.getString(3);
                            		 results.add(proverb);
                            	}
                            	while (c.moveToNext());
                            }
                            c.close();
                 }
                
            }catch (SQLiteException se ) {
   	         Log.e(getClass().getSimpleName(), "Could not create or Open the database");
   	    }   	    
        finally {
   	     dbHelper.close();
       }
   }                           
}
