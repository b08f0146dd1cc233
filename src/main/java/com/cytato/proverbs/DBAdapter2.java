/*
 * Keeps one SQLite table of rows, each with an autoincrement _id and three required text columns.
 * The nested helper creates the table on first use and drops and recreates it when the version
 * rises. The adapter wraps the helper, and open must run before any insert, query, update or
 * delete, since those methods use the db field that open sets. close releases the helper's
 * database, so a caller opens, does its work and then closes.
 */
package com.cytato.proverbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBAdapter2 {

	public static final String KEY_ROWID = "_id";
	public static final String KEY_ISBN = "isbn";
	public static final String KEY_TITLE = "title";
	public static final String KEY_PUBLISHER = "publisher";

	public static final String TAG = "DBAdapter2";

	public static final String DATABASE_NAME = "favourite";
	public static final String DATABASE_TABLE = "favourites";
	public static final int DATABASE_VERSION = 1;

	/**
	 * Query results keep the column order of the arrays below: 0 _id, 1 isbn, 2 title, 3
	 * publisher. Callers read columns 2 and 3 by index.
	 */
	public static final String DATABASE_CREATE = "create table if not exists favourites "
			+ "(_id integer primary key autoincrement, "
			+ "isbn text not null, "
			+ "title text not null, "
			+ "publisher text not null);";   

	public final Context context; 

	public DatabaseHelper DBHelper2;
	public SQLiteDatabase db;

	public DBAdapter2(Context ctx) 
	{
		this.context = ctx;
		DBHelper2 = new DatabaseHelper(context);
	}

	public static class DatabaseHelper extends SQLiteOpenHelper 
	{
		DatabaseHelper(Context context) 
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
		{
			Log.w(TAG, "Upgrading database from version " + oldVersion 
					+ " to "+ newVersion + ", which will destroy all old data");
			// Any version change drops every stored row before the table is recreated.
			db.execSQL("DROP TABLE IF EXISTS favourites");
			onCreate(db);
		}
	}    

	//---opens the database---
	public DBAdapter2 open() throws SQLException 
	{
		db = DBHelper2.getWritableDatabase();
		return this;
	}

	//---closes the database---    
	public void close() 
	{
		DBHelper2.close();
	}

	//---insert a Proverb----
	public long insertFavourite(String isbn, String title, String publisher) 
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_ISBN, isbn);
		initialValues.put(KEY_TITLE, title);
		initialValues.put(KEY_PUBLISHER, publisher);
		// insert returns the new _id, or -1 when the row is refused, for instance when a null
		// value meets a not-null column.
		return db.insert(DATABASE_TABLE, null, initialValues);
	}

	//---deletes a particular  favourite---
	public boolean deleteFavourite(long rowId) 
	{
		// True only when at least one row matched, so an unknown id gives false.
		return db.delete(DATABASE_TABLE, KEY_ROWID + 
				"=" + rowId, null) > 0;
	}

	//---retrieves all the favourites---
	public Cursor getAllFavourites() 
	{
		return db.query(DATABASE_TABLE, new String[] {
				KEY_ROWID, 
				KEY_ISBN,
				KEY_TITLE,
				KEY_PUBLISHER}, 
				null, 
				null, 
				null, 
				null,
				null); 
	}

	//---retrieves a particular proverb---
	public Cursor getFavourite(long rowId) throws SQLException 
	{
		Cursor mCursor =
             
		db.query(true, DATABASE_TABLE, new String[] {
				KEY_ROWID,
				KEY_ISBN, 
				KEY_TITLE,
				KEY_PUBLISHER},
				KEY_ROWID + "=" + rowId, 
				null,
				null, 
				null, 
				null, 
				null);

		if (mCursor != null) 
		{
			// With no match, moveToFirst returns false and reading a column would fail, so callers
			// must check the cursor first.
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	//---updates a proverb----
	public boolean updateFavourite(long rowId, String isbn,  String title, String publisher) 
	{
		ContentValues args = new ContentValues();
		args.put(KEY_ISBN, isbn);
		args.put(KEY_TITLE, title);
		args.put(KEY_PUBLISHER, publisher);        
		return db.update(DATABASE_TABLE, args, 
				KEY_ROWID + "=" + rowId, null) > 0;
	}    
}
