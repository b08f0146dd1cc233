/*
 * Runs the launcher screen, Nimdee, under Robolectric and checks what it shows, stores and sends.
 * Each test starts from a freshly launched activity plus a DBAdapter opened on it, so assertions
 * read the same titles table the screen writes. Helpers read the shown text, the star drawables,
 * the music player and the calls AdView logs. State that must outlive a launch is checked by
 * launching again: row 1's isbn column keeps the last shown text, row 2's keeps the music state,
 * and the relaunch must restore text, side and music.
 */
package com.cytato.proverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NimdeeTest {
	/**
	 * This is the number of rows the first launch writes. A relaunch must leave the count
	 * unchanged, and the next-button walk treats it as the last id before wrapping.
	 */
	private static final int SEEDED_ROWS = 291;

	private ActivityController<Nimdee> controller;
	private Nimdee nimdee;
	private DBAdapter titles;

	@Before
	public void launch() {
		controller = Host.launch();
		nimdee = controller.get();
		titles = new DBAdapter(nimdee).open();
	}

	private String shown(int id) {
		return ((TextView) nimdee.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		nimdee.findViewById(id).performClick();
	}

	/**
	 * Column 2 of a titles row is the proverb, the text that textView1 shows on the front side.
	 */
	private String proverb(long id) {
		return titles.getTitle(id).getString(2);
	}

	/**
	 * The resource a button's image came from tells star1 (not saved) apart from star_32 (saved).
	 */
	private int star(int id) {
		return shadowOf(((ImageButton) nimdee.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private void assertStars(int drawable) {
		assertEquals(drawable, star(R.id.favBtn));
		assertEquals(drawable, star(R.id.favBtn2));
	}

	private MenuItem musicItem() {
		Menu menu = new RoboMenu(nimdee);
		nimdee.onCreateOptionsMenu(menu);
		return menu.findItem(R.id.musicOn);
	}

	/**
	 * Calls onKeyDown directly, so only Nimdee's own back handling runs.
	 */
	private void pressBack() {
		nimdee.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Starts a second Nimdee on the same database; the first one is not torn down.
	 */
	private void relaunch() {
		controller = Host.launch();
		nimdee = controller.get();
	}

	/**
	 * AdView logs each call's name under this tag, so the list gives its calls in order.
	 */
	private List<String> adCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void firstLaunchSeedsTheTitlesOnceAndShowsRowTwo() {
		// A first launch opens on row 2, with its proverb on textView1 and its translation, column
		// 3, on textView2.
		Cursor two = titles.getTitle(2);
		assertEquals(two.getString(2), shown(R.id.textView1));
		assertEquals(two.getString(3), shown(R.id.textView2));
		assertEquals("A person is a person\nbecause of other\npersons", proverb(3));
		assertStars(R.drawable.star1);
		assertTrue(Host.music(nimdee).isPlaying());
		assertEquals("loadAd", adCalls().get(0));

		// Launching again must not seed a second time and must not move off row 2.
		relaunch();
		assertEquals(SEEDED_ROWS, titles.getAllTitles().getCount());
		assertEquals(two.getString(2), shown(R.id.textView1));
	}

	@Test
	public void nextStepsThroughTheRowsAndWrapsToRowOne() {
		// nextBtn goes from row 2 to 3. Then 288 presses of nextBtn2 reach row 291, and one more
		// wraps to row 1.
		click(R.id.nextBtn);
		assertEquals(proverb(3), shown(R.id.textView1));
		for (int id = 4; id <= SEEDED_ROWS; id++) {
			click(R.id.nextBtn2);
		}
		assertEquals(proverb(SEEDED_ROWS), shown(R.id.textView1));
		click(R.id.nextBtn2);
		assertEquals(1, nimdee.inc);
		assertEquals(proverb(1), shown(R.id.textView1));
	}

	@Test
	public void backStepsBackAndWrapsToThirtyFiveFromRowOne() {
		// backBtn from row 2 reaches row 1, and a second press wraps to row 35, not to the last
		// seeded row; backBtn2 then steps down to 34.
		click(R.id.backBtn);
		assertEquals(proverb(1), shown(R.id.textView1));
		click(R.id.backBtn);
		assertEquals(35, nimdee.inc);
		assertEquals(proverb(35), shown(R.id.textView1));
		click(R.id.backBtn2);
		assertEquals(proverb(34), shown(R.id.textView1));
	}

	@Test
	public void backBtn2FromRowOneFindsNoRowZeroAndStays() {
		// Unlike backBtn, backBtn2 at row 1 does not wrap: there is no row 0, so both the index
		// and the text stay on row 1.
		click(R.id.backBtn);
		click(R.id.backBtn2);
		assertEquals(1, nimdee.inc);
		assertEquals(proverb(1), shown(R.id.textView1));
	}

	@Test
	public void randomShowsARowBelowOneHundred() {
		// Twenty draws, each checked to be in 1 to 99 and to show that row's proverb.
		for (int i = 0; i < 20; i++) {
			click(R.id.randomBtn);
			assertTrue(nimdee.inc >= 1 && nimdee.inc <= 99);
			assertEquals(proverb(nimdee.inc), shown(R.id.textView1));
		}
	}

	/**
	 * Sends down, move and up events 40 ms apart, going from fromX to toX with a small vertical
	 * drift.
	 */
	private void fling(float fromX, float toX) {
		View text = nimdee.findViewById(R.id.textView1);
		long start = SystemClock.uptimeMillis();
		text.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		text.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 305, 0));
		text.dispatchTouchEvent(MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_UP, toX, 310, 0));
	}

	@Test
	public void swipeLeftActsAsNextAndSwipeRightAsBack() {
		// A 150-pixel fling to the left acts as next and one to the right as back; a 50-pixel
		// fling changes nothing.
		fling(400, 250);
		assertEquals(proverb(3), shown(R.id.textView1));
		fling(250, 400);
		assertEquals(proverb(2), shown(R.id.textView1));
		fling(400, 350);
		assertEquals(proverb(2), shown(R.id.textView1));
	}

	@Test
	public void favouriteAddsAndRemovesThePairAndNavigationRecomputesTheStars() {
		DBAdapter2 favourites = new DBAdapter2(nimdee).open();
		// Saving row 2 writes favourites row 1, with the translation in column 2 and the proverb
		// in column 3.
		click(R.id.favBtn);
		Cursor saved = favourites.getFavourite(1);
		assertEquals(shown(R.id.textView2), saved.getString(2));
		assertEquals(shown(R.id.textView1), saved.getString(3));
		assertStars(R.drawable.star_32);

		// The stars follow the shown row: row 3 is not saved yet, so they go empty again.
		click(R.id.nextBtn);
		assertStars(R.drawable.star1);
		click(R.id.favBtn2);
		assertEquals(2, favourites.getAllFavourites().getCount());
		assertStars(R.drawable.star_32);

		// Pressing a star on a saved proverb removes it, so after both removals no favourites
		// remain.
		click(R.id.backBtn);
		assertStars(R.drawable.star_32);
		click(R.id.favBtn);
		assertStars(R.drawable.star1);
		click(R.id.nextBtn2);
		assertStars(R.drawable.star_32);
		click(R.id.favBtn2);
		assertStars(R.drawable.star1);
		assertEquals(0, favourites.getAllFavourites().getCount());
	}

	@Test
	public void shareSendsTheShownTextThroughAChooser() {
		// Each share button sends a chooser wrapped around ACTION_SEND: sendBtn carries the front
		// text and sendBtn2 the translation.
		click(R.id.sendBtn);
		Intent chooser = Host.sent(nimdee);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(shown(R.id.textView1), send.getStringExtra(Intent.EXTRA_TEXT));

		click(R.id.sendBtn2);
		send = Host.sent(nimdee).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(shown(R.id.textView2), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void flipTurnsToTheTranslationSideAndBack() {
		ViewFlipper flipper = nimdee.findViewById(R.id.flipper);
		View text1 = nimdee.findViewById(R.id.textView1);
		View text2 = nimdee.findViewById(R.id.textView2);
		// imageButton01 turns to child 1, hiding textView1 and animating textView2 with
		// Flip3dAnimation; imageButton02 undoes each of these steps.
		click(R.id.imageButton01);
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals(View.VISIBLE, text2.getVisibility());
		assertEquals(View.GONE, text1.getVisibility());
		assertTrue(text2.getAnimation() instanceof Flip3dAnimation);
		assertTrue(nimdee.checkView);

		click(R.id.imageButton02);
		assertEquals(0, flipper.getDisplayedChild());
		assertEquals(View.VISIBLE, text1.getVisibility());
		assertTrue(text1.getAnimation() instanceof Flip3dAnimation);
		assertFalse(nimdee.checkView);
	}

	@Test
	public void menuOpensSettingsAndSearchWithTheShownText() {
		// Androidtext, pressed on the translation side, opens search with Value3 equal to row 2's
		// isbn column and Value4 set to the shown translation, then finishes Nimdee.
		shadowOf(nimdee).clickMenuItem(R.id.AndroidLogo);
		assertEquals(DynamicDemo.class.getName(), Host.sent(nimdee).getComponent().getClassName());

		click(R.id.imageButton01);
		shadowOf(nimdee).clickMenuItem(R.id.Androidtext);
		Intent search = Host.sent(nimdee);
		assertEquals(SearchJob.class.getName(), search.getComponent().getClassName());
		assertEquals("true", search.getStringExtra("Value3"));
		assertEquals(shown(R.id.textView2), search.getStringExtra("Value4"));
		assertEquals("true", titles.getTitle(2).getString(1));
		assertTrue(nimdee.isFinishing());
	}

	@Test
	public void musicToggleSwapsItsIconAndFavouritesSaveTheMusicState() {
		// Each toggle stops or starts the player and swaps the item icon between musicoff and
		// music_2.
		MenuItem music = musicItem();
		nimdee.onOptionsItemSelected(music);
		assertFalse(Host.music(nimdee).isPlaying());
		assertEquals(R.drawable.musicoff, shadowOf(music.getIcon()).getCreatedFromResId());
		nimdee.onOptionsItemSelected(music);
		assertTrue(Host.music(nimdee).isPlaying());
		assertEquals(R.drawable.music_2, shadowOf(music.getIcon()).getCreatedFromResId());

		// With music off, Value3 and row 2's isbn column both read "false".
		nimdee.onOptionsItemSelected(music);
		shadowOf(nimdee).clickMenuItem(R.id.listAll);
		Intent list = Host.sent(nimdee);
		assertEquals(DataListView.class.getName(), list.getComponent().getClassName());
		assertEquals("false", list.getStringExtra("Value3"));
		assertEquals(shown(R.id.textView1), list.getStringExtra("Value4"));
		assertEquals("false", titles.getTitle(2).getString(1));
	}

	@Test
	public void settingsButtonOpensThePopupMenu() {
		click(R.id.settingsBtn);
		// Runs pending main-looper work so that the popup set up by the click is shown before it
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		assertEquals(4, popup.getMenu().size());
		// The items are fired through the listener one at a time; view all comes after the music
		// toggle, so row 2 then reads "false".
		PopupMenu.OnMenuItemClickListener items = shadowOf(popup).getOnMenuItemClickListener();

		items.onMenuItemClick(popup.getMenu().findItem(R.id.item_settings));
		assertEquals(DynamicDemo.class.getName(), Host.sent(nimdee).getComponent().getClassName());
		items.onMenuItemClick(popup.getMenu().findItem(R.id.item_music_on_off));
		assertFalse(Host.music(nimdee).isPlaying());
		items.onMenuItemClick(popup.getMenu().findItem(R.id.item_view_all));
		Intent all = Host.sent(nimdee);
		assertEquals(SearchJob.class.getName(), all.getComponent().getClassName());
		assertEquals(shown(R.id.textView1), all.getStringExtra("Value4"));
		assertEquals("false", titles.getTitle(2).getString(1));
		items.onMenuItemClick(popup.getMenu().findItem(R.id.item_favourites));
		assertEquals(DataListView.class.getName(), Host.sent(nimdee).getComponent().getClassName());
		assertTrue(nimdee.isFinishing());
	}

	@Test
	public void backKeySavesTheShownProverbAndTheNextLaunchShowsItAgain() {
		// Back on row 3 finishes Nimdee, saving the shown proverb in row 1 and "true" for the
		// playing music in row 2.
		click(R.id.nextBtn);
		String third = shown(R.id.textView1);
		pressBack();
		assertTrue(nimdee.isFinishing());
		assertEquals(third, titles.getTitle(1).getString(1));
		assertEquals("true", titles.getTitle(2).getString(1));

		relaunch();
		assertEquals(third, shown(R.id.textView1));
		assertFalse(nimdee.checkView);
		assertTrue(Host.music(nimdee).isPlaying());
	}

	@Test
	public void backKeyOnTheTranslationSideReopensThereWithMusicOff() {
		// Back on the translation side with music off must reopen on child 1, showing that
		// translation, with no music.
		click(R.id.nextBtn);
		click(R.id.imageButton01);
		String translation = shown(R.id.textView2);
		nimdee.onOptionsItemSelected(musicItem());
		pressBack();

		relaunch();
		assertEquals(translation, shown(R.id.textView2));
		assertTrue(nimdee.checkView);
		assertEquals(1, ((ViewFlipper) nimdee.findViewById(R.id.flipper)).getDisplayedChild());
		assertFalse(Host.music(nimdee).isPlaying());
	}

	@Test
	public void anotherCallerOpensNimdeeOnTheRowAfterTheGivenProverb() {
		// ID_EXTRA holds proverb text. Nimdee opens on the row after the one holding it (here row
		// 3 to row 4), and on row 2 when no row holds it.
		Intent given = new Intent(nimdee, Nimdee.class).putExtra(Nimdee.ID_EXTRA, proverb(3));
		nimdee = Host.<Nimdee>start(given).get();
		assertEquals(proverb(4), shown(R.id.textView1));

		Intent unknown = new Intent(nimdee, Nimdee.class).putExtra(Nimdee.ID_EXTRA, "No such proverb");
		nimdee = Host.<Nimdee>start(unknown).get();
		assertEquals(proverb(2), shown(R.id.textView1));
	}

	@Test
	public void pauseAndResumeCarryTheMusicAndTheAdView() {
		// Pause and resume stop and restart the music while it is switched on, but after the user
		// turns music off, resume leaves it off.
		controller.pause();
		assertFalse(Host.music(nimdee).isPlaying());
		controller.resume();
		assertTrue(Host.music(nimdee).isPlaying());

		nimdee.onOptionsItemSelected(musicItem());
		controller.pause().resume();
		assertFalse(Host.music(nimdee).isPlaying());

		// Destruction ends the AdView log with destroy, after loadAd, pause and resume have been
		// logged.
		controller.pause().stop().destroy();
		List<String> calls = adCalls();
		assertEquals("destroy", calls.get(calls.size() - 1));
		assertTrue(calls.containsAll(java.util.Arrays.asList("loadAd", "pause", "resume")));
	}
}
