/*
 * Opens each screen that Nimdee leads to from the intent that Nimdee or another screen actually
 * sent, and checks its contents and what it sends back. Round trips are checked end to end: a
 * screen's last started intent must target Nimdee, which is then started from it and must show the
 * tapped or earlier shown text on the right side. Lists are read through their adapters and tapped
 * through performItemClick, so the screens' item listeners run with real positions and ids.
 */
package com.cytato.proverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * The screens that Nimdee opens, each started from the intent that the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private Nimdee nimdee;
	private DBAdapter titles;

	@Before
	public void launch() {
		nimdee = Host.launch().get();
		titles = new DBAdapter(nimdee).open();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Builds the row view and passes its adapter id, so the list's click listener gets the same
	 * position and id that a tap would give.
	 */
	private static void tap(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
	}

	private static void pressBack(Activity screen) {
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * The cast to T is unchecked, so the caller's variable must have the class of the screen the
	 * menu item opens, or the assignment fails.
	 */
	private <T extends Activity> T open(int menuItem) {
		shadowOf(nimdee).clickMenuItem(menuItem);
		return Host.<T>start(Host.sent(nimdee)).get();
	}

	/** Starts Nimdee from the intent that a screen sent back. */
	private static Nimdee backTo(Activity screen) {
		Intent intent = Host.sent(screen);
		assertEquals(Nimdee.class.getName(), intent.getComponent().getClassName());
		return Host.<Nimdee>start(intent).get();
	}

	@Test
	public void searchListsEveryProverbNarrowsByPrefixAndOpensTheTappedOne() {
		SearchJob search = open(R.id.Androidtext);
		ListView list = search.findViewById(R.id.ListView01);
		// The unfiltered list holds one entry per titles row, in row order, starting with row 1's
		// proverb.
		assertEquals(titles.getAllTitles().getCount(), list.getAdapter().getCount());
		assertEquals(titles.getTitle(1).getString(2), list.getAdapter().getItem(0));

		((EditText) search.findViewById(R.id.EditText01)).setText("wis");
		list = search.findViewById(R.id.ListView01);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(titles.getTitle(13).getString(2), list.getAdapter().getItem(0));
		assertEquals(titles.getTitle(35).getString(2), list.getAdapter().getItem(1));

		// Tapping position 1 (row 35) finishes search, and the Nimdee it sends opens on row 35's
		// proverb.
		tap(list, 1);
		assertTrue(search.isFinishing());
		assertEquals(titles.getTitle(35).getString(2), text(backTo(search), R.id.textView1));
	}

	@Test
	public void searchSkipsNamesShorterThanTheTypedText() {
		SearchJob search = open(R.id.Androidtext);
		String longest = titles.getTitle(16).getString(2);
		((EditText) search.findViewById(R.id.EditText01)).setText(longest.toUpperCase());
		ListView list = search.findViewById(R.id.ListView01);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(longest, list.getAdapter().getItem(0));
	}

	@Test
	public void searchOnTheTranslationSideListsTranslationsAndReopensThere() {
		nimdee.findViewById(R.id.imageButton01).performClick();
		SearchJob search = open(R.id.Androidtext);
		ListView list = search.findViewById(R.id.ListView01);
		// On the translation side the list holds column 3, the translations, starting with row
		// 1's.
		assertEquals(titles.getTitle(1).getString(3), list.getAdapter().getItem(0));

		// Position 4 is row 5, because positions count from 0 and ids from 1. Nimdee reopens on
		// row 5's translation, on the translation side.
		tap(list, 4);
		Nimdee reopened = backTo(search);
		assertEquals(titles.getTitle(5).getString(3), text(reopened, R.id.textView2));
		assertTrue(reopened.checkView);
	}

	@Test
	public void searchBackKeyReturnsToTheShownProverb() {
		// With row 3 on screen, backing out of search must return Nimdee to that same proverb.
		nimdee.findViewById(R.id.nextBtn).performClick();
		String shown = text(nimdee, R.id.textView1);
		SearchJob search = open(R.id.Androidtext);
		pressBack(search);
		assertEquals(shown, text(backTo(search), R.id.textView1));
	}

	@Test
	public void favouritesListTheChosenColumnAndOpenTheTappedOne() {
		nimdee.findViewById(R.id.nextBtn).performClick();
		nimdee.findViewById(R.id.favBtn).performClick();
		String proverb = text(nimdee, R.id.textView1);
		// Stepping back to row 2 makes the current text differ from the saved one, so the reopened
		// text must come from the tapped favourite.
		nimdee.findViewById(R.id.backBtn).performClick();

		DataListView favourites = open(R.id.listAll);
		ListView list = favourites.getListView();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(proverb, list.getAdapter().getItem(0));
		tap(list, 0);
		assertTrue(favourites.isFinishing());
		assertEquals(proverb, text(backTo(favourites), R.id.textView1));
	}

	@Test
	public void favouritesOnTheTranslationSideListTranslationsAndBackKeyReturns() {
		// A favourite saved on the front side is listed by its translation once Nimdee is on the
		// translation side, and the back key returns there.
		nimdee.findViewById(R.id.favBtn).performClick();
		nimdee.findViewById(R.id.imageButton01).performClick();
		String translation = text(nimdee, R.id.textView2);

		DataListView favourites = open(R.id.listAll);
		assertEquals(translation, favourites.getListView().getAdapter().getItem(0));
		pressBack(favourites);
		Nimdee reopened = backTo(favourites);
		assertEquals(translation, text(reopened, R.id.textView2));
		assertTrue(reopened.checkView);
	}

	@Test
	public void listsStartedWithoutExtrasReturnOnBackKeepingRowOne() {
		String saved = titles.getTitle(1).getString(1);
		// Started bare, with no extras, both lists still send Nimdee on back and leave row 1's
		// saved text unchanged.
		for (Class<? extends Activity> screen : List.of(DataListView.class, SearchJob.class)) {
			Activity list = Host.start(new Intent(nimdee, screen)).get();
			pressBack(list);
			assertTrue(list.isFinishing());
			assertEquals(Nimdee.class.getName(), Host.sent(list).getComponent().getClassName());
		}
		assertEquals(saved, titles.getTitle(1).getString(1));
	}

	/**
	 * With nothing saved, the favourites list opens empty.
	 */
	@Test
	public void emptyFavouritesShowAnEmptyList() {
		DataListView favourites = open(R.id.listAll);
		assertEquals(0, favourites.getListView().getAdapter().getCount());
	}

	@Test
	public void secondFavouritesListStoresTheTappedPositionInRowOne() {
		// Saves favourites for rows 2 and 3, so position 1 is row 3's proverb, which is still on
		// screen.
		nimdee.findViewById(R.id.favBtn).performClick();
		nimdee.findViewById(R.id.nextBtn).performClick();
		nimdee.findViewById(R.id.favBtn).performClick();
		Intent declared = new Intent(RuntimeEnvironment.getApplication(), DataListView2.class);
		DataListView2 favourites = Host.<DataListView2>start(declared).get();
		ListView list = favourites.getListView();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(text(nimdee, R.id.textView1), list.getAdapter().getItem(1));

		// This list stores the tapped position, as the text "1", in row 1's isbn column before
		// sending Nimdee.
		tap(list, 1);
		assertEquals("1", titles.getTitle(1).getString(1));
		assertEquals(Nimdee.class.getName(), Host.sent(favourites).getComponent().getClassName());
	}

	@Test
	public void settingsRowsOpenAboutPrivacyHelpAndFeedback() {
		shadowOf(nimdee).clickMenuItem(R.id.AndroidLogo);
		DynamicDemo settings = Host.<DynamicDemo>start(Host.sent(nimdee)).get();
		ListView list = settings.getListView();
		// Expected icons in row order (about, privacy, help and feedback), matching the item
		// clicks below.
		int[] icons = {R.drawable.icon3, R.drawable.users_32, R.drawable.book_32, R.drawable.comment_32};
		assertEquals(icons.length, list.getAdapter().getCount());
		for (int i = 0; i < icons.length; i++) {
			ImageView icon = list.getAdapter().getView(i, null, list).findViewById(R.id.icon);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}

		shadowOf(list).performItemClick(0);
		assertEquals(AboutUs.class.getName(), Host.sent(settings).getComponent().getClassName());
		shadowOf(list).performItemClick(1);
		assertEquals(PrivacyPolicy.class.getName(), Host.sent(settings).getComponent().getClassName());
		// Help opens a dialog in place rather than a screen; feedback sends a chooser around a
		// mailto ACTION_SENDTO intent.
		shadowOf(list).performItemClick(2);
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(help.isShowing());
		assertEquals("How to use it", shadowOf(help).getTitle().toString());
		shadowOf(list).performItemClick(3);
		Intent mail = Host.sent(settings).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
	}

	@Test
	public void aboutAndPrivacyShowTheTitleAndTheirHtml() {
		Activity about = Host.start(new Intent(nimdee, AboutUs.class)).get();
		Activity privacy = Host.start(new Intent(nimdee, PrivacyPolicy.class)).get();
		// Both pages must show a non-empty title in txtmess.
		for (Activity page : new Activity[] {about, privacy}) {
			assertEquals(View.VISIBLE, page.findViewById(R.id.txtmess).getVisibility());
			assertTrue(text(page, R.id.txtmess).length() > 0);
		}
		// About is loaded with loadData, while privacy is loaded with loadDataWithBaseURL.
		String aboutHtml = shadowOf((WebView) about.findViewById(R.id.myView)).getLastLoadData().data;
		assertTrue(aboutHtml.contains("Africa has a rich proverbial sayings"));
		// Loaded as it is, not as a data URL that would end the text at the "#" of "&#45;".
		String privacyHtml = shadowOf((WebView) privacy.findViewById(R.id.myView)).getLastLoadDataWithBaseURL().data;
		assertTrue(privacyHtml.contains("PRIVACY POLICY &#45;"));
		assertTrue(privacyHtml.contains("CONTACT US"));
	}

	@Test
	public void partnersShowOneRowWithIconPerName() {
		OurPartners partners = Host.<OurPartners>start(new Intent(nimdee, OurPartners.class)).get();
		ListView list = partners.findViewById(R.id.myList);
		// Five names in row order, and each row's icon comes from the same drawable.
		String[] names = {"MTN", "GLO", "GTV", "AKWA", "DISCO"};
		assertEquals(names.length, list.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.partnerName)).getText().toString());
			ImageView icon = row.findViewById(R.id.partner_icon);
			assertNotNull(icon.getDrawable());
			assertEquals(R.drawable.mtn, shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}
}
