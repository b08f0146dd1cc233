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

/**
 * Lists every favourite by column 3. A tap stores the tapped position in row 1 of DBAdapter and
 * returns to Nimdee.
 */
public class DataListView2 extends ListActivity {
	private ArrayList<String> results = new ArrayList<String>();  	    
    private String tableName = "favourites";
    private SQLiteDatabase newDB;
    private ArrayAdapter<String> aa;
    public static final String ID_EXTRA="com.example.nimdee._ID";    
    String[]ct_name;
    String value1,value2,value3;    
    DBAdapter2 dbHelper;
    DBAdapter dbHelper2;
    int counter;
    @Override
   public void onCreate(Bundle savedInstanceState){
       super.onCreate(savedInstanceState);           
        openAndQueryDatabase();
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
            	 // For an ArrayAdapter the item id equals the position, so this is the row index.
            	 int id_value =Integer.parseInt(String.valueOf(id));
     			dbHelper2.open();
     			Cursor cur=dbHelper2.getTitle(1);			
     			if (cur.moveToFirst()){
     				value1=cur.getString(1);
     				value2=cur.getString(2);	
     				value3=cur.getString(3);
     			}
     			// Column 1 of row 1 gets the position as text. Columns 2 and 3 are written back
     			// with the values just read, and value1 is not written.
     			dbHelper2.updateTitle(1,String.valueOf(id_value),value2, value3);            	    		
    			dbHelper2.close();
            	 // Nothing in this class sets counter, so it keeps its default of 0 here and only
            	 // this branch runs.
            	 if(counter==0){
   		 		 String selection=ct_name[id_value]; 
   		         Intent i=new Intent(DataListView2.this,Nimdee.class);
    			 startActivity(i);
   			     finish();
   		 		}
	            if(counter>0){
              	    String msg=results.get(id_value);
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
               int i=0;
               // Sized by the row count so each row's text sits at the same index as in results.
               ct_name = new String[c.getCount()];
                if (c != null ) {
                            if  (c.moveToFirst()) {
                            	do{
                            		 String firstName = c.getString(3);
                            		 results.add(firstName);
                            		 ct_name[i]=firstName;
                            		 i++;
                            	}
                            	while (c.moveToNext());
                            }
                 }
                
            }catch (SQLiteException se ) {
   	         Log.e(getClass().getSimpleName(), "Could not create or Open the database");
   	    }   	    
        finally {
   	     // Closing here is fine because the cursor's text is already copied into results and
   	     // ct_name.
   	     dbHelper.close();
       }
   }                           
}
