package com.nordalia.perfectbody;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The user's own lists, kept in SQLite: the workout notes of NoteList and the shopping list of
 * Grocery. Each table holds one text per row, with an _id for the list adapters.
 */
public class ListDatabase extends SQLiteOpenHelper {

	public static final String NOTES = "notes";
	public static final String GROCERY = "grocery";

	public ListDatabase(Context context) {
		super(context, "lists.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + NOTES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
		db.execSQL("CREATE TABLE " + GROCERY + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only version 1 exists.
	}

	/** The rows of a table, oldest first. */
	public Cursor all(String table) {
		return getReadableDatabase().query(table, new String[] { "_id", "text" }, null, null, null, null, "_id");
	}

	public void add(String table, String text) {
		ContentValues values = new ContentValues();
		values.put("text", text);
		getWritableDatabase().insert(table, null, values);
	}

	public void remove(String table, long id) {
		getWritableDatabase().delete(table, "_id = ?", new String[] { String.valueOf(id) });
	}
}
