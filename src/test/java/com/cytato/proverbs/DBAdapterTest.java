/*
 * Checks DBAdapter and DBAdapter2 on a database that Robolectric starts empty for each test. Row
 * ids follow insert order from 1. Updates and deletes report whether a row with that id existed.
 * Looking up a missing id gives an empty cursor.
 */
package com.cytato.proverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void titlesTakeIdsInInsertOrderAndUpdateOnlyRowsThatExist() {
		DBAdapter titles = new DBAdapter(context).open();
		// Ids 1 and 2 hold only because this test made the table's first inserts.
		assertEquals(1, titles.insertTitle("470285818", "first", "first translation"));
		assertEquals(2, titles.insertTitle("470285818", "second", "second translation"));

		assertTrue(titles.updateTitle(2, "true", "second", "second translation"));
		Cursor two = titles.getTitle(2);
		// getTitle has already moved to the row, so columns are read by position: 1 isbn, 2 title,
		// 3 publisher, as ordered in the query.
		assertEquals("true", two.getString(1));
		assertEquals("second", two.getString(2));
		assertEquals("second translation", two.getString(3));

		assertFalse(titles.updateTitle(3, "x", "y", "z"));
		// An unmatched id still returns a cursor, just with zero rows.
		assertEquals(0, titles.getTitle(3).getCount());
		assertEquals(2, titles.getAllTitles().getCount());
	}

	@Test
	public void favouritesTakeIdsInInsertOrderAndChangeOnlyRowsThatExist() {
		DBAdapter2 favourites = new DBAdapter2(context).open();
		assertEquals(1, favourites.insertFavourite("0", "translation", "proverb"));
		assertEquals(2, favourites.insertFavourite("0", "other translation", "other proverb"));

		assertFalse(favourites.deleteFavourite(3));
		assertFalse(favourites.updateFavourite(3, "0", "a", "b"));
		assertTrue(favourites.updateFavourite(2, "0", "a", "b"));
		assertEquals("b", favourites.getFavourite(2).getString(3));
		assertTrue(favourites.deleteFavourite(1));
		assertEquals(0, favourites.getFavourite(1).getCount());
		assertEquals(1, favourites.getAllFavourites().getCount());
	}
}
