package com.cytato.proverbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Wraps the "titles" table of proverbs: column 1 (isbn) the state column, 2 (title) the proverb,
 * 3 (publisher) its translation. Call open() before any query, insert or update, because db stays
 * null until then.
 */
public class DBAdapter {

	public static final String KEY_ROWID = "_id";
	public static final String KEY_ISBN = "isbn";
	public static final String KEY_TITLE = "title";
	public static final String KEY_PUBLISHER = "publisher";

	public static final String TAG = "DBAdapter";

	public static final String DATABASE_NAME = "proverbs";
	public static final String DATABASE_TABLE = "titles";
	public static final int DATABASE_VERSION = 1;

	public static final String DATABASE_CREATE = "create table if not exists titles "
			+ "(_id integer primary key autoincrement, "
			+ "isbn text not null, "
			+ "title text not null, "
			+ "publisher text not null);";

	public final Context context;

	public DatabaseHelper DBHelper;
	public SQLiteDatabase db;

	public DBAdapter(Context ctx)
	{
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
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
			db.execSQL("DROP TABLE IF EXISTS titles");
			onCreate(db);
		}
	}

	//---opens the database---
	public DBAdapter open() throws SQLException
	{
		db = DBHelper.getWritableDatabase();
		return this;
	}

	//---closes the database---
	public void close()
	{
		DBHelper.close();
	}

	//---insert a proverb, returning its new row id---
	public long insertTitle(String isbn, String title, String publisher)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_ISBN, isbn);
		initialValues.put(KEY_TITLE, title);
		initialValues.put(KEY_PUBLISHER, publisher);
		return db.insert(DATABASE_TABLE, null, initialValues);
	}

	//---retrieves all the proverbs---
	public Cursor getAllTitles()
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

	//---retrieves a particular proverb, already moved to its row when there is one---
	public Cursor getTitle(long rowId) throws SQLException
	{
		Cursor mCursor =
				db.query(true, DATABASE_TABLE, new String[] {
						KEY_ROWID,
						KEY_ISBN,
						KEY_TITLE,
						KEY_PUBLISHER},
						KEY_ROWID + "=?",
						new String[] {String.valueOf(rowId)},
						null,
						null,
						null,
						null);

		if (mCursor != null)
		{
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	//---updates a proverb; true only when a row with this _id existed---
	public boolean updateTitle(long rowId, String isbn, String title, String publisher)
	{
		ContentValues args = new ContentValues();
		args.put(KEY_ISBN, isbn);
		args.put(KEY_TITLE, title);
		args.put(KEY_PUBLISHER, publisher);
		return db.update(DATABASE_TABLE, args,
				KEY_ROWID + "=?", new String[] {String.valueOf(rowId)}) > 0;
	}
}
