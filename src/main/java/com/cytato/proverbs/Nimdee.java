/*
 * Shows proverb and translation pairs from a local table one row at a time, in two text views on a
 * ViewFlipper whose page turns are tracked in checkView. inc holds the key of the row on screen.
 * Next, back, random and horizontal swipes change inc, read that row through db.getTitle, and then
 * recompute the star buttons by scanning the favourites table in db2, which the star buttons also
 * toggle. startAppNow runs at the end of onCreate: it seeds the table when row 1 is missing, picks
 * the first row from an intent extra or from saved text, sets the stars, and starts or stops the
 * looping music. Rows 1 and 2 also hold saved state: the back key writes the shown text into row 1
 * and the playing state into row 2, and the menu actions that open other screens write row 2, so
 * the next start can restore both.
 */
package com.cytato.proverbs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The activity is its own click listener for the navigation, favourite and flip buttons, while the
 * two share buttons get their own listeners in onCreate and settingsBtn is wired by ButterKnife.
 * The fields below hold the views, the two database adapters, the media player and the navigation
 * state that every handler reads and writes, so a change to one handler's use of inc or checkView
 * affects the others.
 */
@SuppressLint("UseValueOf")
public class Nimdee extends Activity implements OnClickListener{

	/**
	 * proverbText and translationText show columns 2 and 3 of the current row.
	 */
	private TextView proverbText;
	private TextView translationText;
	/**
	 * The handlers for the unsuffixed set compare favourites against proverbText, while those for
	 * the set ending in 2 compare against translationText. FavBtn and FavBtn2 are always given the
	 * same image, so the star looks the same on both pages.
	 */
	ImageButton BackBtn, SendBtn, NextBtn, FavBtn,randomBtn;
	ImageButton BackBtn2, SendBtn2, NextBtn2, FavBtn2;
	/**
	 * pressCount starts at 1 and is raised only by the nextBtn case.
	 */
	int pressCount = 1;
	Button favList;
	ImageButton button1;
	ImageButton button2;
	Animation slideInAnimation;
	Animation zoomInAnimation;
	ViewFlipper flipper;
	Animation flip;
	Flip3dAnimation rotateAnimation;
	Animation out;
	/**
	 * musicState is set to false only when onPause pauses a playing player, and set to true when
	 * the user pauses through the menu or the popup. onResume restarts playback only when it is
	 * false, so music that the user silenced stays silent after the app returns.
	 */
	Boolean musicState = true;
    /**
     * db serves the proverb rows, read by column position: 0 is the key that getTitle is called
     * with, 1 is a free text field, 2 is the text shown in proverbText and 3 the text shown in
     * translationText. Rows 1 and 2 use column 1 for saved state.
     */
    DBAdapter db;
    /**
     * db2 serves the favourites. Column 0 is parsed as the key for deleteFavourite, and columns 2
     * and 3 are compared with the translation and proverb texts.
     */
    DBAdapter2 db2;
    /**
     * inc is the key of the row on screen. It starts at 0, and startAppNow raises it before the
     * first read; every navigation case changes it first and then reads the row for the new value.
     */
    int inc = 0;
    /**
     * passedVar is filled in startAppNow from the ID_EXTRA extra, and only when the launching
     * intent carries an extras bundle.
     */
    String passedVar = null;
    int clickCounter = 0;
    private boolean isFirstImage = true;
	/**
	 * ID_EXTRA is the extra key under which startAppNow looks for the proverb text to start from.
	 */
	public final static String ID_EXTRA="com.example.nimdee._ID";
	public final static String ID_EXTRA3="com.example.nimdee._ID";
	/**
	 * mediaPlayer stays null until startLocalAudio first succeeds, and playLocalAudio replaces it
	 * with a fresh player on every call.
	 */
	private MediaPlayer mediaPlayer;
	AdView mAdView;
	/**
	 * ButterKnife injects settingsBtn during ButterKnife.bind in onCreate, and its click is routed
	 * to onSettingsButtonClick.
	 */
	@Bind(R.id.settingsBtn) ImageButton settingsBtn;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// bind has to come after setContentView, because the bound views are looked up in the
		// layout that setContentView inflates.
		ButterKnife.bind(this);

		final DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		final int height = displaymetrics.heightPixels;		

		// widthPixels is in physical pixels. Example: on a display 720 pixels wide the test below
		// passes and both views get size 23, while at 480 they keep the size from the layout.
		int wt = displaymetrics.widthPixels;

		TextView tv=findViewById(R.id.textView1);
		TextView tv2=findViewById(R.id.textView2);

		// Touches on textView1 are passed to gestureDetector, a field that is initialised when the
		// object is constructed, so it already exists here. The listener returns the detector's
		// result, which is false for events the swipe listener does not claim, so the TextView's
		// own touch handling, including the scrolling set below, still runs.
		OnTouchListener gestureListener = new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};
		tv.setOnTouchListener(gestureListener);

		if (wt >=  600)
		{
			// setTextSize with a single argument takes scaled pixels, so 23 is still adjusted by
			// the user's font scale.
			tv.setTextSize (23);
			tv2.setTextSize (23);
		}
		// tv and proverbText are the same view (textView1), so this scrolling applies to the
		// proverb text, and a proverb longer than the view can be scrolled inside it.
		tv.setMovementMethod (new ScrollingMovementMethod());
		// flipper holds the pages that imageButton01 and imageButton02 turn between, and each turn
		// also sets checkView.
		flipper  = this.findViewById(R.id.flipper);
		//Get Image Buttons From Layout File ...

		button1 = findViewById(R.id.imageButton01);
        button2 = findViewById(R.id.imageButton02);
		//Create Animation ...
		slideInAnimation = AnimationUtils.loadAnimation(Nimdee.this, android.R.anim.slide_in_left);
        slideInAnimation.reset();
		zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_enter);
		zoomInAnimation.reset();
		flip=AnimationUtils.loadAnimation(this,R.anim.flipping);
		flip.reset();
		out=AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        out.reset();
    
        // The adapters are only constructed here. Every handler opens them before its queries and
        // closes them afterwards, so no connection is held between events.
        db = new DBAdapter(this);
        db2 = new DBAdapter2(this);

        BackBtn = findViewById(R.id.backBtn);
        SendBtn = findViewById(R.id.sendBtn);
        NextBtn = findViewById(R.id.nextBtn);
        FavBtn = findViewById(R.id.favBtn);
        randomBtn = findViewById(R.id.randomBtn);
        
        BackBtn2 = findViewById(R.id.backBtn2);
        SendBtn2 = findViewById(R.id.sendBtn2);
        NextBtn2 = findViewById(R.id.nextBtn2);
        FavBtn2 = findViewById(R.id.favBtn2);

        proverbText = findViewById(R.id.textView1);
        translationText = findViewById(R.id.textView2);

        // Each listener set to this sends its clicks to onClick, which picks the action by view
        // id.
        NextBtn.setOnClickListener(this);
        BackBtn.setOnClickListener(this);
        SendBtn.setOnClickListener(this);
        NextBtn2.setOnClickListener(this);
        BackBtn2.setOnClickListener(this);
        SendBtn2.setOnClickListener(this);
        FavBtn.setOnClickListener(this);
        FavBtn2.setOnClickListener(this);
        randomBtn.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);

        // A view keeps only one click listener, so this replaces the `this` set above for
        // SendBtn. onClick has no sendBtn case anyway. The click shares proverbText's text as plain
        // text through a chooser, which always appears.
        SendBtn.setOnClickListener(new OnClickListener() {
        	public void onClick(View view) {

        		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        		sharingIntent.setType("text/plain");
        		sharingIntent.putExtra(Intent.EXTRA_TEXT, proverbText.getText().toString());
        		startActivity(Intent.createChooser(sharingIntent,"Share using"));
        	}
        });

        // As above, for SendBtn2 and translationText's text.
        SendBtn2.setOnClickListener(new OnClickListener() {
        	public void onClick(View view) {

        		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        		sharingIntent.setType("text/plain");
        		sharingIntent.putExtra(Intent.EXTRA_TEXT, translationText.getText().toString());
        		startActivity(Intent.createChooser(sharingIntent,"Share using"));
        	}
        });
        
        // The banner loads with a default request, and onPause, onResume and onDestroy pass the
        // matching lifecycle calls on to mAdView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // startAppNow comes last because it uses db, db2, the text views, the star buttons and
        // button1, all of which are set up above.
        startAppNow();
        
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) 
	{
		// Every navigation case first moves inc and shows the new row, then rebuilds the star
		// state for the text now on screen, so the stars never describe the previous row.
		switch (v.getId()) 
		{
		case R.id.imageButton01:
			// Turns to the translation side: textView2 and the second button set.
			flipper.setInAnimation(inFromRightAnimation());
			flipper.setOutAnimation(outToLeftAnimation());
			flipper.showNext();
			new SwapViews(true, proverbText, translationText).run();
			// With checkView true, onKeyDown, the search and the favourites list use
			// translationText's text instead of proverbText's.
			checkView = true;
			break;

		case R.id.imageButton02:
			// This is the reverse of imageButton01: the page comes in from the left, the flipper
			// steps back, and checkView returns to false so the proverb side's text is the one
			// saved.
			flipper.setInAnimation(inFromLeftAnimation());
			flipper.setOutAnimation(outToRightAnimation());
			flipper.showPrevious();
			new SwapViews(false, proverbText, translationText).run();
			checkView = false;
			break;

		case R.id.favBtn:
		{
			// Toggling needs the whole favourites table, because membership is decided by
			// comparing texts in Java rather than by a query. Example: with an empty table
			// moveToFirst fails, so the else branch inserts the pair and fills both stars.
			db2.open();
			Cursor c1 = db2.getAllFavourites();
			Boolean checkExist = false;
			if (c1.moveToFirst())
			{
				do {
					
					// The favourite is matched on column 3 against proverbText's text. Every matching
					// row is deleted, so one tap removes duplicates as well, and the stars turn
					// empty. Column 0 must hold digits, or parseInt throws NumberFormatException.
					if (proverbText.getText().toString().equals(c1.getString(3)))
					{
						int value = Integer.parseInt(c1.getString(0));
						db2.deleteFavourite(value);
						FavBtn.setImageResource(R.drawable.star1);
						FavBtn2.setImageResource(R.drawable.star1);
						
						checkExist = true;
					}
				} while (c1.moveToNext());

				// With no match in a non-empty list, the pair is added. The argument order
				// (translationText's text, then proverbText's text) is the same one favBtn2 uses, so both
				// buttons create identical rows.
				if (!checkExist)
				{
					db2.insertFavourite("0", translationText.getText().toString(), proverbText.getText().toString());
					FavBtn.setImageResource(R.drawable.star_32);
					FavBtn2.setImageResource(R.drawable.star_32);
				}
			}
			else
			{
				db2.insertFavourite("0", translationText.getText().toString(), proverbText.getText().toString());
				FavBtn.setImageResource(R.drawable.star_32);
				FavBtn2.setImageResource(R.drawable.star_32);
			}
			// Each path ends here, so the cursor and db2 are closed once whether the pair was
			// added or removed.
			c1.close();
			db2.close();
			break;
		}

		case R.id.backBtn:
		{
			// Back steps down one key and wraps. Example: inc 5 becomes 4 and row 4 is shown; if
			// row 4 is missing, inc goes back to 5 and row 5 is read again. Example: inc 1 becomes
			// 0, which fails the test, so the else branch jumps to 35.
			inc--;
			if(inc > 0)
			{
				db.open();
				Cursor c = db.getTitle(inc);
				if (c.moveToFirst())
					DisplayTitleBack(c);
				else
				{
					inc++;
					c.close();
					c = db.getTitle(inc);
					DisplayTitleBack(c);
				}
				c.close();
				db.close();
			}
			else
			{
				// The wrap from the first row lands on key 35 rather than on the highest key. If
				// getTitle finds no row for 35, inc becomes 36 and that row is read.
				inc = 35;
				db.open();
				Cursor c = db.getTitle(inc);
				if (c.moveToFirst())
					DisplayTitleBack(c);
				else
				{
					inc++;
					c.close();
					c = db.getTitle(inc);
					DisplayTitleBack(c);
				}
				c.close();
				db.close();
			}

			// The star is recomputed for the new proverbText text: filled if any favourites row matches
			// in column 3, and empty if none matches or the list is empty.
			db2.open();
			Cursor c12 = db2.getAllFavourites();
			Boolean checkExist2 = false;
			if (c12.moveToFirst())
			{
				do {
					if (proverbText.getText().toString().equals(c12.getString(3)))
					{
						FavBtn.setImageResource(R.drawable.star_32);
						FavBtn2.setImageResource(R.drawable.star_32);
						
						checkExist2 = true;

					}
				} while (c12.moveToNext());

				if (!checkExist2)
				{
					FavBtn.setImageResource(R.drawable.star1);
					FavBtn2.setImageResource(R.drawable.star1);
				}
			}
			else
			{
				FavBtn.setImageResource(R.drawable.star1);
				FavBtn2.setImageResource(R.drawable.star1);
			}
			c12.close();
			db2.close();
			break;
		}

		case R.id.nextBtn:
		{
			// Next steps up one key and wraps to the start. Example: when the last row N is shown,
			// N+1 has no row, so moveToFirst fails, inc resets to 1 and row 1 is displayed.
			pressCount++;
			inc++;

			db.open();
			Cursor c = db.getTitle(inc);
			if (c.moveToFirst())
				DisplayTitle(c);
			else
			{
				inc = 1;
				c.close();
				c = db.getTitle(inc);
				DisplayTitle(c);
			}
			c.close();
			db.close();

			db2.open();
			Cursor c122 = db2.getAllFavourites();
			Boolean checkExist22 = false;
			if (c122.moveToFirst())
			{
				do {
					if (proverbText.getText().toString().equals(c122.getString(3)))
					{
						FavBtn.setImageResource(R.drawable.star_32);
						FavBtn2.setImageResource(R.drawable.star_32);
					
						checkExist22 = true;

					}
				} while (c122.moveToNext());

				if (!checkExist22)
				{
					FavBtn.setImageResource(R.drawable.star1);
					FavBtn2.setImageResource(R.drawable.star1);
				}
			}
			else
			{
				FavBtn.setImageResource(R.drawable.star1);
				FavBtn2.setImageResource(R.drawable.star1);
			}
			c122.close();
			db2.close();
			break;
		}
			
		case R.id.randomBtn:
		{
			// Math.random returns a value in [0, 1), so the cast gives a key from 0 to 99.
			// Example: 0.457 times 100 is 45.7, which becomes 45. A key with no row falls back to
			// row 1, the same way next wraps.
			inc = (int) (Math.random()*100);
			
			db.open();
			Cursor c11 = db.getTitle(inc);
			if (c11.moveToFirst())
				DisplayTitle(c11);
			else
			{
				inc = 1;
				c11.close();
				c11 = db.getTitle(inc);
				DisplayTitle(c11);
			}
			c11.close();
			db.close();

			// After the random row is shown, the star is set from proverbText's text, as in
			// nextBtn.
			db2.open();
			Cursor c112 = db2.getAllFavourites();
			Boolean checkExist222 = false;
			if (c112.moveToFirst())
			{
				do {
					if (proverbText.getText().toString().equals(c112.getString(3)))
					{
						FavBtn.setImageResource(R.drawable.star_32);
						FavBtn2.setImageResource(R.drawable.star_32);
						checkExist222 = true;

					}
				} while (c112.moveToNext());

				if (!checkExist222)
				{
					FavBtn.setImageResource(R.drawable.star1);
					FavBtn2.setImageResource(R.drawable.star1);
				}
			}
			else
			{
				FavBtn.setImageResource(R.drawable.star1);
				FavBtn2.setImageResource(R.drawable.star1);
			}
			c112.close();
			db2.close();
			break;
		}
			
		// favBtn2 inserts with the same argument order as favBtn, so a pair added from either page
		// is found again by either page's check. An empty table again takes the else branch and
		// inserts.
		case R.id.favBtn2:
		{
			db2.open();
			Cursor c12 = db2.getAllFavourites();
			Boolean checkExist1 = false;
			if (c12.moveToFirst())
			{
				do {
					// The second-side handlers match translationText's text against column 2, where favBtn
					// matches proverbText's text against column 3. Deleting every match and setting
					// both stars works as in favBtn.
					if (translationText.getText().toString().equals(c12.getString(2)))
					{
						int value = Integer.parseInt(c12.getString(0));
						db2.deleteFavourite(value);
						FavBtn2.setImageResource(R.drawable.star1);
						FavBtn.setImageResource(R.drawable.star1);
					
						checkExist1 = true;
					}
				} while (c12.moveToNext());

				// A new pair is added only after the whole table has been scanned without a match.
				// A match deletes rows instead, so one tap never both deletes and inserts.
				if (!checkExist1)
				{
					db2.insertFavourite("0", translationText.getText().toString(), proverbText.getText().toString());
					FavBtn2.setImageResource(R.drawable.star_32);
					FavBtn.setImageResource(R.drawable.star_32);
				}
			}
			else
			{
				db2.insertFavourite("0", translationText.getText().toString(), proverbText.getText().toString());
				FavBtn2.setImageResource(R.drawable.star_32);
				FavBtn.setImageResource(R.drawable.star_32);
			}
			c12.close();
			db2.close();
			break;
		}

		case R.id.backBtn2:
		{
			// backBtn2 tests inc >= 0 where backBtn tests inc > 0. Example: inc 1 becomes 0 and
			// getTitle(0) is tried; if there is no row 0, inc returns to 1 and row 1 is shown
			// again. Example: inc 0 becomes -1, which fails the test, so inc jumps to 35.
			inc--;
			if(inc >= 0)
			{			
				db.open();
				Cursor c = db.getTitle(inc);
				if (c.moveToFirst())
				{
					DisplayTitleBack(c);
				}
				else
				{
					inc++;
					c.close();
					c = db.getTitle(inc);
					DisplayTitleBack(c);
				}
				c.close();
				db.close();
			}
			else
			{
				// As in backBtn, key 35 is the wrap target, with 36 read if 35 has no row.
				inc = 35;
				db.open();
				Cursor c = db.getTitle(inc);
				if (c.moveToFirst())
				{
					DisplayTitleBack(c);
				}
				else
				{
					inc++;
					c.close();
					c = db.getTitle(inc);
					DisplayTitleBack(c);
				}
				c.close();
				db.close();
			}
			// This check runs after the row has been redrawn, so it tests the new translation
			// text.
			db2.open();
			Cursor c13 = db2.getAllFavourites();
			Boolean checkExist3 = false;
			if (c13.moveToFirst())
			{
				do {
					// The star state on this side is taken from translationText's text in column 2.
					if (translationText.getText().toString().equals(c13.getString(2)))
					{
						FavBtn2.setImageResource(R.drawable.star_32);
						FavBtn.setImageResource(R.drawable.star_32);
						checkExist3 = true;

					}
				} while (c13.moveToNext());

				if (!checkExist3)
				{
					FavBtn2.setImageResource(R.drawable.star1);
					FavBtn.setImageResource(R.drawable.star1);
				}
			}
			else
			{
				FavBtn2.setImageResource(R.drawable.star1);
				FavBtn.setImageResource(R.drawable.star1);
			}
			c13.close();
			db2.close();
			break;
		}

		case R.id.nextBtn2:
		{
			// This advances and wraps to row 1 like nextBtn, but the star check below uses translationText
			// and column 2.
			inc++;
			db.open();
			Cursor c14 = db.getTitle(inc);
			if (c14.moveToFirst())
				DisplayTitle(c14);
			else
			{
				inc = 1;
				c14.close();
				c14 = db.getTitle(inc);
				DisplayTitle(c14);
			}
			c14.close();
			db.close();

			// The star check matches column 2 against translationText, the same test backBtn2
			// uses, so both buttons on this page agree about the star.
			db2.open();
			Cursor c142 = db2.getAllFavourites();
			Boolean checkExist4 = false;
			if (c142.moveToFirst())
			{
				do {
					if (translationText.getText().toString().equals(c142.getString(2)))
					{
						FavBtn2.setImageResource(R.drawable.star_32);
						FavBtn.setImageResource(R.drawable.star_32);
					
						checkExist4 = true;

					}
				} while (c142.moveToNext());

				if (!checkExist4)
				{
					FavBtn2.setImageResource(R.drawable.star1);
					FavBtn.setImageResource(R.drawable.star1);
				}
			}
			else
			{
				FavBtn2.setImageResource(R.drawable.star1);
				FavBtn.setImageResource(R.drawable.star1);
			}
			c142.close();
			db2.close();
			break;
		}
		}

	}

	/****************************************************
	 * Get Item From Cursor And Display It
	 ***************************************************/
	public void DisplayTitle(Cursor c)
	{

		// Precondition: the cursor is on a row. Column 2 goes to proverbText and column 3 to translationText.
		// The same Animation instance is started on both views, so they slide in together.
		proverbText.startAnimation(slideInAnimation);
		// Both views start the same animation before their text changes, so the new text appears
		// during the slide-in rather than after it.
		translationText.startAnimation(slideInAnimation);

		// getString reads the cursor's current row, so callers must have moved the cursor onto a
		// row first.
		proverbText.setText(c.getString(2));
		translationText.setText(c.getString(3));
	}

	/**
	 * DisplayTitleBack performs the same steps as DisplayTitle, and the back handlers call it, so
	 * a change to how rows are shown has to be made in both methods.
	 */
	public void DisplayTitleBack(Cursor c)
	{
		proverbText.startAnimation(slideInAnimation);
		translationText.startAnimation(slideInAnimation);
		proverbText.setText(c.getString(2));
		translationText.setText(c.getString(3));
	}

	private void playLocalAudio() throws Exception 
	{
		// The previous player is released, and a new one is created and assigned to mediaPlayer on
		// every call. MediaPlayer.create returns a prepared player, or null on failure; a null
		// causes an exception that startLocalAudio catches. The left channel plays at full volume and the right at 0.6.
		killMediaPlayer();
		mediaPlayer = MediaPlayer.create(this, R.raw.bgmusic);
		// setVolume takes the left then the right channel level, each from 0 to 1.
		mediaPlayer.setVolume(1, (float) 0.6);
		mediaPlayer.setLooping(true);
		mediaPlayer.start();

		// Looping was already set before start, so this only reapplies it if the player reports it
		// off after starting.
		if (!mediaPlayer.isLooping())
			mediaPlayer.setLooping(true);
	}

	/**
	 * Any failure is printed and swallowed, so audio never stops startup. After a failure
	 * mediaPlayer may be null or still hold the previous, released player.
	 */
	private void startLocalAudio() 
	{
		// Every Exception from playLocalAudio is caught here, including a failed create or a
		// player in the wrong state.
		try 
		{
			playLocalAudio();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private void killMediaPlayer() 
	{
		// The field still refers to the released player after this runs. playLocalAudio overwrites
		// it right away, and onDestroy calls this as its last use.
		if (mediaPlayer != null) 
		{
			try 
			{
				// Exceptions from release are printed and ignored, so teardown continues even if
				// the player is in a bad state.
				mediaPlayer.release();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}

	@Override
	public void onPause()
	{
		// The ad is paused before super.onPause, in the same order the banner is resumed and
		// destroyed below.
		if (mAdView != null)
			mAdView.pause();
		
		super.onPause();
		// Music is paused only if it is playing, and musicState then becomes false so onResume
		// knows it should restart. Example: music plays, the user leaves the app, onPause pauses
		// it and sets false, and on return onResume calls start.
		if (mediaPlayer.isPlaying())
		{
			mediaPlayer.pause();
			musicState = false;
		}
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		// If the user paused through a menu, musicState is true and playback stays stopped after
		// resume.
		if (musicState == false)
		{
			mediaPlayer.start();
		}
		if (mAdView != null)
			mAdView.resume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	Boolean checkMusic = true;
	/**
	 * CONTEXT_MENU_ID is the dialog id for which onCreateDialog returns iconContextMenu's menu
	 * titled Share.
	 */
	private final int CONTEXT_MENU_ID = 1;
	private IconContextMenu iconContextMenu = null;
	private final int MENU_ITEM_1_ACTION = 1;
	private final int MENU_ITEM_2_ACTION = 2;
	private final int MENU_ITEM_3_ACTION = 3;
	private final int MENU_ITEM_4_ACTION = 4;
	private final int MENU_ITEM_5_ACTION = 5;
	/**
	 * checkView decides which text is saved or passed on: true means translationText's text, false means
	 * proverbText's.
	 */
	Boolean checkView = false;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Each case acts on the menu item's id, and the method returns true whatever the id,
		// including ids that no case matches.
		switch(item.getItemId())
		{
		case R.id.AndroidLogo:		
			// The settings screen opens on top of this activity, which stays in place because
			// finish is not called.
			checkMusic = true;
			final Intent settingsIntent = new Intent(this, DynamicDemo.class);
			startActivity(settingsIntent);
			break;

		case R.id.Androidtext:			
			// The text passed on is taken from the page indicated by checkView, so the next screen
			// receives what the user is looking at.
			String imageText;
			if (checkView == true)
				imageText = translationText.getText().toString();
			else
				imageText = proverbText.getText().toString();

			checkMusic = true;
			// checkView is a Boolean, so this gives the text "true" or "false", which is sent
			// under the Value3 key.
			final String ct_value = String.valueOf(checkView);
			// The playing state is captured before leaving so that startAppNow can restore it
			// through row 2 on the next start.
			Boolean playingState = mediaPlayer.isPlaying();
			db.open();
			Cursor c3 = db.getTitle(2);
			String title2 = "";
			String subtitle2 = "";
			// Columns 2 and 3 of row 2 are read first and written back unchanged, so updating the
			// state text keeps that row's proverb and translation. If row 2 is missing, empty
			// strings are passed.
			if (c3.moveToFirst())
			{
				title2 = c3.getString(2);
				subtitle2 = c3.getString(3);
			}
			// Boolean.toString writes "true" or "false", the two values the music check in
			// startAppNow compares against.
			db.updateTitle(2, playingState.toString(), title2, subtitle2);
			c3.close();
			db.close();
			
			final Intent searchIntent = new Intent(this, SearchJob.class);
			searchIntent.putExtra("Value3", ct_value);
			searchIntent.putExtra("Value4", imageText); 
			startActivity(searchIntent);
			// finish ends this activity after SearchJob starts, so onDestroy runs and releases the
			// player.
			finish();

			break;

		case R.id.musicOn:
			// If the player is not playing, startLocalAudio builds a new player that starts from
			// the beginning of the track. If it is playing, it is only paused and musicState set
			// to true so onResume will not restart it. The icon shows which state was chosen.
			if (!mediaPlayer.isPlaying())
			{  
				startLocalAudio();
				item.setIcon (R.drawable.music_2);
			}
			else if (mediaPlayer.isPlaying())
			{  
				mediaPlayer.pause();
				musicState = true;

				item.setIcon (R.drawable.musicoff);
			}
			break;

		// listAll performs the same save and handover as Androidtext but opens DataListView, and
		// it does not set checkMusic.
		case R.id.listAll:
			final String imgText;
			if (checkView == true)
				imgText = translationText.getText().toString();
			else
				imgText = proverbText.getText().toString();
			Boolean mState = mediaPlayer.isPlaying();
			db.open();
			Cursor c = db.getTitle(2);
			String title = "";
			String subtitle = "";
			if (c.moveToFirst())
			{
				title = c.getString(2);
				subtitle = c.getString(3);
			}
			// The playing state goes into row 2, keeping its two text columns, exactly as the
			// other exits do.
			db.updateTitle(2, mState.toString(), title, subtitle);
			c.close();
			db.close();
			
			String ct_value2 = String.valueOf(checkView);
			Intent favouritesIntent = new Intent(this, DataListView.class);
			favouritesIntent.putExtra("Value3", ct_value2);
			favouritesIntent.putExtra("Value4", imgText);
			startActivity(favouritesIntent);
			finish();
			break;	
		}
		// Returning true marks every item as handled, so the menu stops processing there.
		return true;
	}

	/*****************************************
	 * Start Application Now
	 *****************************************/
	public void startAppNow()
	{
		String chkValue2 = "";
		int chkValue = 0;
		
		db.open();
		// Column 1 of row 1 decides how the start row is chosen. A value equal to the fixed string
		// gives chkValue 1 and the key path through inc. Any other value is treated as text saved
		// by onKeyDown and gives chkValue 2, which searches for that text.
		Cursor c1 = db.getTitle(1);
		int nxt = 0;
		if (c1.moveToFirst()) 
		{
			nxt = 0;
			if (c1.getString(1).equalsIgnoreCase("470285818"))
			{
				chkValue = 1;
				chkValue2 = c1.getString(1);
			}
			else
			{
				chkValue = 2;
				chkValue2 = c1.getString(1);
			}
		}
		else
		{
			// With no row for key 1 the table is treated as empty: chkValue is 1 and the pairs
			// below are inserted in the order written. The first field of each insert is one of
			// two fixed strings.
			chkValue = 1;

			// The first field of this first insert equals the string that the check above compares
			// against.
			db.insertTitle("470285818", "True power comes  \nthrough cooperation \nand silence ", "True power comes through  \ncooperation and silence \n(English Translation)");
			db.insertTitle("470285818", "Hold a true friend \n with both hands.", "True power comes through  \ncooperation and silence \n(English Translation)");
			db.insertTitle("470285818", "A person is a person\nbecause of other\npersons", "Do not let what you cannot\n do tear from your hands \n   what you can\n(English Translation)");
			db.insertTitle("470285818", "One's name remains \nabove the grave","Do not let what you cannot\n do tear from your hands \n   what you can\n(English Translation)");
			db.insertTitle("47017661", "Quarrels end, but\n words once spoken\nnever die ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "It is better to be\n loved than feared\n ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("470285818", "When taken for granted,\ngold in one's hand \nis sometimes \nconsidered like cheap\ncopper-so are people", "When an old man dies, \n it is a whole library which  \n         burns.\n(English Translation)");
			db.insertTitle("470285818", "When there is no \nenemy within,the \nenemies outside \ncannot hurt you", "When there is no enemy within,\n the enemies outside\n   cannot hurt you\n(English Translation)");
			db.insertTitle("470285818", "When an old man dies, \nit is a whole\nlibrary which burns", "He who conceals his disease \ncannot expect to be cured \n(English Translation)");
			db.insertTitle("470285818", "The owner of a cheerful\nheart will find his joy\never increasing", "Do not follow the path. \nGo where there is no path to\n    begin a trail\n(English Translation)");
			db.insertTitle("470285818", "If I have decided to \nlove somebody,I \noblige myself to be\npatient with him/her.", "You must act as if it is \n impossible to fail\n(English Translation)");
			db.insertTitle("470285818", "He who conceals his\ndisease cannot expect\nto be cured ", "If you are on the road to \nnowhere find another road\n(English Translation)");
			db.insertTitle("470285818", "Wisdom does not \ncome overnight", "If you are on the road to \nnowhere find another road\n(English Translation)");
			db.insertTitle("470285818", "The opportunity that\nGod sends does not \nwake up him who\nis asleep", "Being taller than your father\n does not mean you are  \n older than him\n(English Translation)");
			db.insertTitle("470285818", "Unless the bird dies,\nit will by all means\ngrow beautiful \nfeathers", "Dogs do not actually prefer\n bones to meat,is just that no \n one ever gives them meat\n(English Translation)");
			db.insertTitle("470285818", "It is the human being\nthat counts.I call \non gold, gold does \nnot respond;I call \non drapery, but it \ndoes not respond. It\nis the human being \nthat count", "On the honeymoon the yam \n always taste sweet.\n(English Translation)");
			db.insertTitle("470285818", "A benevolent spirit \nblesses its child", "If the men are not slain, \nthe women are not carried \n        off \n(English Translation)");
			db.insertTitle("470285818", "God's witness is \n  conscience", "No tree ever bore fruit \nwithout first growing  \n    flowers \n(English Translation)");
			db.insertTitle("470285818", "No tree ever bore\nfruit without first\ngrowing flowers", "If you understand the \nbeginning well the end  \nwill not trouble you. \n(English Translation)");
			db.insertTitle("47017661", "Knowledge is like a\n garden;if it is not \ncultivated,it cannot\nbe harvested", "You do not tie a thread\n around an elephant\nto pull it.\n(English Translation)");
			db.insertTitle("47017661", "Two men in a burning \nhouse must not stop \nto argue", "The ruin of a nation begins\n in the homes of its people\n(English Translation)");
			db.insertTitle("470285818", "When the archer was\nborn he did not hold \na bow", "When the archer was born \nhe did not hold a bow\n(English Translation)");
			db.insertTitle("470285818", "If you can talk \nYou can sing\nIf you can walk\nYou can dance", "On the day of need, it's then \nthat you perceive who is  \n   a true friend \n(English Translation)");
			db.insertTitle("470285818", "A good mouth\nprolongs the life \nof its owner", "If you patiently \ndissect an ant, you  \nsee its intestines. \n(English Translation)");
			db.insertTitle("470285818", "Do not look where\nyou fell, but \nwhere you slipped", "One lie can annihilate a \n   thousand truth\n(English Translation)");
			db.insertTitle("470285818", "One lie can \nannihilate a \n thousand truth", "When the rain is going to fall,\n it is the wind that comes first. \n(English Translation)");
			db.insertTitle("470285818", "A wise man never\nknows all.Only \nfools know everything", "Though the rain beats\non a stone it stands \nfirm where it stands \n(English Translation)");
			db.insertTitle("470285818", "Blind belief\nis dangerous"," A man is made in the forefront\n   of a battle not at home\n(English Translation)");
			db.insertTitle("470285818", "The drums of war \nare the drums of\nhunger", "If the plain water was satisfying\nenough then the fish will not \n   take the hook \n(English Translation)");
			db.insertTitle("470285818", "One does not love \nif one does not\naccept from others", "Wood already touched by fire \nis not hard to set alight \n(English Translation)");
			db.insertTitle("470285818", "It is better to walk than \ncurse the road.", "A stranger is like a child \n(English Translation)");
			db.insertTitle("470285818", "We dance \ntherefore we \nare", "He who has shoes does not\nhave to fear thorns. \n(English Translation)");
			db.insertTitle("470285818", "If you educate a woman,\nyou have educated a \npopulation", "If you patiently \ndissect an ant, you  \nsee its intestines. \n(English Translation)");

			db.insertTitle("47017661", "The one who ask \n does not lose \nhis way", "Wisdom is like a baobab \ntree no one individual \n  can embrace it all\n ( English Translation )");
			db.insertTitle("47017661", "Wisdom is like a baobab \ntree no one individual \ncan embrace it all", "does not lose his way.\n(English Translation)");
			db.insertTitle("47017661", "If one tree stands \nin the path of the wind\nit falls", "It takes wisdom to\nunravel a mystery.\n ( English Translation )");
			db.insertTitle("47017661", "One does not take \nmedicine on behalf \nof the sick", "If one tree stands in the\npath of the wind it falls.\n(English Translation)");
			db.insertTitle("47017661", "The dry leaf falls and\nthe green leaf also \nfalls", "There is no such thing as   \ndistance where God is\n     concerned.\n ( English Translation )");
			db.insertTitle("47017661", "If one does not know \nanother teaches", "When someone cares\nfor you, you care for \nthat person in return \n ( English Translation)");
			db.insertTitle("47017661", "Perseverance conquers\na curse", "The ancient twist of  \nrope is the one on which \n  to pattern yours.\n ( English Translation)");
			db.insertTitle("47017661", "It takes a whole \nvillage to raise a \nchild", "Strike the iron while hot,\n you will suffer if you \n allow it to get cold \n ( English Translation)");
			db.insertTitle("47017661", "When a king has good \ncounselors his reign \nis peaceful", "When a king has good \ncounselors his reign \n    is peaceful\n(English Translation)");
			db.insertTitle("47017661", "Your beauty may take \nyou but your character \nwill bring you back", "Your beauty may take you \nthere but your character \n will bring you back.\n ( English Translation )");
			db.insertTitle("47017661", " You must eat an\nelephant one bite \nat a time", "The ear that heeds words\nof advice is not as \n big as a basket.\n ( English Translation )");
			db.insertTitle("47017661", "He that digs up a \ngrave for his enemy,\nmay be digging it \nfor himself", "If the sun rises, the palm \n cannot block its rays. \n ( English Translation )");
			db.insertTitle("47017661", "Between true friends \neven water drunk \ntogether is sweet \nenough", "There had been people of old\nbefore old people were born.\n(English Translation)");
			db.insertTitle("47017661", "No one test the depth\nof a river with both\nfeet", "Two men in a burning house \n must not stop to argue. \n ( English Translation )");
			db.insertTitle("47017661", " He who eats alone \ndies alone", "You do not look into a bottle , \n     with both eyes \n ( English Translation )");
			db.insertTitle("47017661", "Do not follow the path \nGo where there is no \npath to begin a trail", "Perseverance conquers a \ncurse\n ( English Translation )");
			db.insertTitle("47017661", "If you are on the road \nto nowhere find \nanother road", "While all the peppers grow\n they won't ripe at the\nsame time.\n(English Translation)");
			db.insertTitle("47017661", "A chattering bird\nbuilds no nest", "Once you make up your mind to \ncross a river by walking through.\nyou do not complain of getting \nyour stomach wet\n ( English Translation )");
			db.insertTitle("47017661", "The ruin of the nation\n begins in the homes \nof its people", "Before the chewing-sponge\n plant came (or sprouted),\n the anthill was.\n(English Translation)");
			db.insertTitle("47017661", "If you run after two\nhares you will catch \nneither", "The head is the crown of the \n human body \n ( English Translation )");
			db.insertTitle("47017661", " If you climb up a tree,\nyou must climb down\nthe same tree ", "One pole cannot build  \n  a house \n ( English Translation )");
			db.insertTitle("47017661", "One pole cannot build  \na house ", "All things have their origin \n ( English Translation )");
			db.insertTitle("47017661", "A cutting word is worse \nthan a bowstring,a cut\nmay heal,but the cut \nof the tongue does not", "Do not follow or embrace\njust any (new)\n thing or fashion.\n(English Translation)");
			db.insertTitle("47017661", "When a needle falls \n into a deep well\n many people will look \ninto the well but \nfew will be ready\n to go down after it", "You find a worm even in a  \n ripe pepper.\n ( English Translation )");
			db.insertTitle("47017661", "It is not what you are \ncalled, but what you\nanswer to ", "Each calabash has its own\nfitting lid.\n(English Translation)");
			db.insertTitle("47017661", " Don't set sail on \nsomeone else's star ", "Who the cap fits let him or\n her wear it.\n ( English Translation )");
			db.insertTitle("47017661", "For tomorrow belongs \nto the people who  \nprepare for it today ", "The chief of the flies\n told a proverb saying:\nThe world has a back and\na front side.\n(English Translation)");
			db.insertTitle("47017661", " The bird makes its nest\nby coming and going", "Water does not get sour  \n without a cause.\n ( English Translation )");
			db.insertTitle("47017661", "You think of water,\nwhen the well is\nempty", "Wherever the day breaks,\nthe sun also sets\n(or: darkness also falls).\n(English Translation)");
			db.insertTitle("47017661", "If your corn field is\nfar from your home \nthe birds will eat \nyour corn", "The grass or speck which you\ndisregard may injure your eye\n ( English Translation )");
			db.insertTitle("47017661", "Without effort no \nharvest will be \nabundant", "You do not dance according to\nthe steps of another dancer.\n(English Translation)");
			db.insertTitle("47017661", "If one finger tries \npicking something \nfrom the ground,\nit fails ", "What an adult sees from\nthe ground, a boy cannot\n see even if he climbs \na silk-cotton tree \n ( English Translation )");
			db.insertTitle("47017661", "Once you make up your \nmind to cross a river \nby walking through you \ndo not complain of \ngetting your stomach \nwet", "The cure for yaws will never\ncure rickets.\n(English Translation)");
			db.insertTitle("47017661", "Suffering and \nHappiness are\ntwins  ", "You cannot crack two\npalm nuts in the mouth\nat the same time.\n ( English Translation )");
			db.insertTitle("47017661", "The moon moves slowly  \nbut it crosses the town  ", "There is no need to talk\nat length  to an \n intelligent person\n ( English Translation )");
			db.insertTitle("47017661", "When the fowl is eating \nyour friend's grain, \ndrive it away for\nsomeday it will \neat yours", "There is nothing\n new on earth.\n(English Translation)");
			db.insertTitle("47017661", " On the day of need \nit's then that you \nperceive who is a \ntrue friend ", "A person keeps the company \n of the one he loves\n ( English Translation )");
			db.insertTitle("47017661", "If you understand the \nbeginning well the end \nwill not trouble you", "The goat acquires wisdom\nfrom burnt ears\n(English Translation)");
			db.insertTitle("47017661", "A small house will hold\na hundred friends", "Where there once is the noise\nof celebration and festivity,the same becomes a muted place.\n(English Translation)");
			db.insertTitle("47017661", "A camel never sees\nits own hump ", "A person who does not\n keep in  touch with his  \nhome usually misses \n important occasions\n ( English Translation )");
			db.insertTitle("47017661", "Do not try to fight  \na lion if you are \nnot one yourself", "A woman who is paid for\ngrinding does not like another\nwoman to be paid for grinding.\n(English Translation)");
			db.insertTitle("47017661", "Everybody has been \nyoung before, but not \neverybody has been \nold before", "When a lion is in dire need,\ni.e. starving, it eats grass.\n(English Translation)");
			db.insertTitle("47017661", "When a lion is in dire \nneed it eats grass", "a single trial cannot\n win you the game\n(English Translation)");
			db.insertTitle("47017661", "God conceals himself \nfrom the mind of man, \nbut reveals himself \n to his heart", "If you set your eyes on \na good course you will \nget helpers \n ( English Translation )");
			db.insertTitle("47017661", "However long the night,\nthe dawn will break", "If a wicked hen enters\nthe fowl house first,\n everyone that comes in after\n her will be pecked by her\n(English Translation)");
			db.insertTitle("47017661", "If you refuse to be made\nstraight when you are \ngreen,you will not  \nbe made straight \nwhen you are dry", "the sweetness of the pudding\n lies in the eating''\nsize is not the determinant of\nstrength, valor or sweetness(English Translation)");
			db.insertTitle("47017661", "He who is carried on \nanother's back does not  \nappreciate how far \noff the town is ", "If one tree stands in the \npath of the wind, it falls\n ( English Translation )");
			db.insertTitle("47017661", "He is a fool he whose\nsheep runs away twice", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A roaring lion kills\nno game", "No one puts a stone\n(a weight) on a person\n(English Translation)");
			db.insertTitle("47017661", "Rain does not fall \non one roof alone", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Wherever a man goes \nto dwell his character\ngoes with him", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Love is like a baby: \nit needs to be treated \ntenderly", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If you offend,\n ask for a pardon;\n if offended forgive", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "After a foolish\ndeed comes remorse", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Life is like a shadow\n and a mist; it passes\nquickly by,and is no \nmore", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Use of brains \nbegets wealth ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "I was complaining  \nabout having no shoes  \ntill I saw a man \nwithout feet!", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Whether the stone falls\n on the egg or the egg  \nfalls on the stone,it's \nthe egg that suffers ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Don't criticize a blind\n man who bought a mirror,\nperhaps he bought it \nfor sale!", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "One should reprimand  \na child the first time \nhe comes home with a\n stolen egg. Otherwise,\n the day he returns home \nwith a stolen ox, it\nwill be too late.", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "We should put out fire while \nit is still small.", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "You know who you love, \nbut you can't know who\n loves you", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Love is a painkiller  ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Rebuke is greater \nto the wise than a\nhundred blows on a \nfool", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Peace is costly but it\nis worth the expense", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When the music changes, \nso does the dance", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When two elephants \n fight,it is the grass \n that gets trampled", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Confiding a secret to an\n unworthy person is like \ncarrying grain in a bag\n with a hole", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "One must talk little \nand listen much", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Kindness does not go \nrotten", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "It is not work that kills,\nbut worry", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Patience makes a \nmarriage succeed", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A man cannot undo \nhis past.Can zebras \nwipe away their\nstripes?", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Love is like cough you\ncan't hold it back", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The greatest remedy \nfor anger is delay", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Even today the remedy \nfor dirt is water", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When light enters \nthe house,darkness\nremoves itself", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Greet everyone \n cordially when you \ndon't know who \nyour in-laws are \ngoing to be", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The hand that rocks \nthe cradle rules \nthe nation and its \ndestiny", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "It is not easy to \nidentify readily the\n gender of a bird \nor what is inside \na man's heart", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Smooth seas do not \nmake skillful sailors", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If things are \ngetting easier,\nmaybe you're headed \ndownhill", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The end of an ox \nis beef, \nand the end of a lie \nis grief", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "To try and to fail\nis not laziness", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Two birds disputed \nabout a kernel,\nwhen a third swooped \ndown and carried it \noff", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The eye is a coward.", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Until lions have \ntheir historians\n tales of the hunt \nshall always \nglorify the hunter", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Our love is like \nthe misty rain\nthat falls softly,\nbut floods the river...", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Ashes fly back into \nthe face of him \nwho throws them", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If your mouth turns into \na knife,it will cut \noff your lips", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Not standing still is\nwhat is referred \nto as dancing", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "One who refused advice \nwas later seen \nbleeding", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "He steals a little,\nit is overlooked, then\nhe steals much", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Kindness allows a \nperson to eat\nfood he did not buy", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "What I used to eat \nwith my teeth,\nI now eat with my \neyes only", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "By persevering the egg \nwalks on legs", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "After hardship comes \nrelief", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Patience can cook a\nstone", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Whoever tells the \ntruth is chased\nout of nine villages", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "There are two things over\n  which you have complete \ndominion,authority and \ncontrol over-your  \nmind and your mouth", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When you know who his \nfriend is,you know who \nhe is", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A word uttered \ncannot be taken back", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Where you will sit  \nwhen you are old \nshows where you \nstood in youth", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "It is the calm \nand silent water\nthat drowns a man", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If the poet does not \nteach his song to the \npeople who will sing it", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Hope makes one live\n", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If you see a wrongdoing \nand say nothing about \nit,it defeats you", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "You need to take care \nof the root in other \nto heal the tree", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A person who took no \noath is never guilty  \nof breaking one", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "United we are rock\ndivided we are sand", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The strength of a fish \nis in the water", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Water that has been  \nbegged for does not \nquench the thirst", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Body is easily  \nsatisfied but not \nthe heart", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Lack of knowledge is \ndarker than night", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Do not call the   \nforest that shelters \nyou a jungle", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The path is made \nby walking", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "He who forgives \nends the argument", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Do not say the \nfirst thing that  \ncomes to your mind", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A close friend  \ncan become a close \nenemy", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Some activities in  \ndarkness are at times  \nshameful during the \nday", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The eyelid  is  older \nthan the  beard", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The eye is not a well \nbut its water content \nis inexhaustible.", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A soft  mouth \nlowers the stick", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "There is peace \nand happiness in \nwitty expression", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Evil enters like \na splinter and spreads \nlike an oak tree", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A fool is a wise man's  \nladder", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Hasty dog burns his  \nmouth", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Perhaps you do not  \nunderstand me because \nyou do not love me", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Good millet is known \nat the harvest ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The tongue hurts more  \nthan the teeth", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Coffee and love taste \nbest when hot", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "To stay together is  \nto know each other", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The haughty blind \nperson picks a fight \nwith his guide", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The one chased away  \nwith a club comes \nback, but the one \nchased away with\nreason does not", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When cutting, look at \nthe age of the\n machete", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Instruction in youth \nis like engraving \nin stones", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The pillar of the world  \nis hope", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "We add wisdom \nto knowledge", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The pawpaw fruit on  \na tree dropped to the \none that disturbed it", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If birds travel without\ncoordination they beat\neach others wings", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When you do not ask  \nquestion while growing \nup,you become old\n still young", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Bees sting him  \nwho loves honey", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Acts of God are like  \nriddles", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "He who loves money  \nmust labor", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "You must act as if it  \nis impossible to fail ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Being taller than your  \nfather does not mean \nyou are older than him ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "No better witnesses\nthan your own eyes", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A patient person has all \nthe wealth there is in\nthe world", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The river may be wide \nbut it can be crossed", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Those who want rain, \nmust also accept the \nmud", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Whom a serpent has \nbitten is alarmed by\nthe presence of a \nlizard", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The first one to wake \nmust wake up his \nneighbor", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The warrior wins the \nwar by pressing \nforward", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "He who wants honey \nmust brave the bees", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A lonely truth can \nbe brought down by \na pack of lies", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "One should not swallow  \npoison because he is \nafraid to spit and \noffend others", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "True love means what's \n mine is yours", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Working in the field  \nis hard but hunger\nis harder", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Those who accomplish \ngreat things pay  \nattention to little \nones", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Strategy is better \nthan strength", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "In the moment of crisis,\nthe wise build bridges \nand foolish build \ndams", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Discord between the \npowerful is a misfortune \nfor the poor", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A tyrant is only \na slave turned \ninside out", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When one would climb  \na tree one begins \n from the bottom \nand not the top", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If you fear something  \nyou give it power \nover you", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The multitude is  \nstronger than a king", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "He who is in the right \nshouldn't be scared", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A tree is strong  \nbecause of its roots", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Teamwork without \ncoordination brings \nconfusion", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If two wise men always  \nagree,then there is no  \nneed for one of them", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The words of the \nelders do not lock \nall the doors;they\nleave the right \ndoor open", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When you are rich  \nyou are hated;when \nyou are poor,\nyou are despised", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "To protect an individual \nis to protect society", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Bribery is the enemy  \nof justice", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The law is a spider's web; \nonly the little insects \nget caught in it", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When you row another  \nperson across the river,\nyou get there yourself", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A tree is known  \nby its fruit", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Knowledge is better \nthan riches ","No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If you want to go \nquickly go alone;if \nyou want to go far,\ngo together", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "He who throws a stone \nin the market will \nhit his relative", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The human being is \na social product;\nhe is what he\neats,learns,hears,\nsees feels and lives", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Free things decrease \none's intelligence", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When a man is stung \nby a bee,he doesn't \nset off to  \ndestroy all beehives", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Before you go out\nwith a widow,you must\nfirst ask her what \nkilled the husband", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "One who tells you \nabout someone else's  \nbusiness will tell\nsomeone else about \nyours.", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "It is foolhardy to  \nclimb two trees at \nonce just because\none has two feet", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If your only tool \nis a hammer, you  \nwill see every \nproblem as a nail", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "An army of a well  \norganized ant can  \nbring down an \nelephant", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Prepare now for the \nsolutions of tomorrow \n", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "He who refuses to \nobey cannot \ncommand ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "To be praised is to  \nbe lost", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Though rain beats on a\nstone,it stands firm \nwhere it stands", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Rising early makes  \nthe road short ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");						
			db.insertTitle("47017661", "It is better to walk \n than curse the road", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A friend is someone you \nshare the path with ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "It is easy to pull  \na thorn out of \nsomeone else's skin", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Where there is \nno shame,there  \nis no honor ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Not to know is bad, \nnot to wish to \nknow is worse", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A beautiful fruit,\nbut inside it \nis rotten", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The falling of \nbrown leaf is a\nforewarning to the\ngreen ones", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Do not rush the \nnight'the sun will \nalways rise for\nits own sake", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Send a boy where \nhe wishes to go,\nand you will see\nhis best pace", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A man who pays respect \nto the great \npaves his own \nway for greatness", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When the heart \nacts,the body \nis its slave", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "He who has not \ntraveled widely \nthinks that his \nmother is the best \ncook", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Do something at  \nits time \nand peace will \naccompany it", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The key that  \nunlocks is also \nthe key that \nlocks", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Honor a child \nand he will \nhonor you", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Repetition is  \nthe mother of \nknowledge", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If you live \nnext to the cemetery\n you cannot cry\n for everyone", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If you don't stand\nfor something\n you will fall \nfor something", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A weapon that you  \ndon't have in \nyour hand will \nnot kill a snake", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Looking for something \ncan get you \nin the way  \nof finding it", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The person who  \nrides a donkey \ncannot avoid \nsmelling its farts", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Indecision is like \na stepchild: if he \ndoesn't wash his hands\nthen he is called \ndirty; but if he \nwashes his hands,\n then he is wasting \nwater!", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A leopard is  \nchasing us, and \nyou are asking \nme-Is it a male \nor a female?", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A marketplace is  \nnot the place for \na husband and wife\nto argue", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "However long the  \nnight may last, \nthere will be \na morning", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If you have not \nbeen to two different \nbazaars, then you do\nnot know what the \nbest value is", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The unborn baby \nthat fears criticism \nwill never be born", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A man with too \nmuch ambition \ncannot sleep \nin peace", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "He who does not  \nlike chattering \nwoman will remain \na bachelor", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A day of hunger  \nis not starvation", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If you are too  \nmodest, then you \nwill go hungry", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "He who talks \nincessantly \ntalks nonsense", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Bad friends will \nprevent you from \nhaving good friends", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Heal yourself first \nbefore you heal \nothers", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Several repeated  \nvisits to the mud \npit enable the wasp \nto build its house", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Don't expect to be   \noffered a chair when \nyou are visiting a \nplace where the \nchief sits on \nthe floor", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If someone is walking   \ntowards you, you  \ndon't need to tell \n him come here", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "It is no disgrace  \nat all to work  \nfor money", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A man's actions   \nare more important  \nthan his ancestry ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "An elephant never  \ngets tired of  \nsupporting its tusks", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Each trip gives  \nyou its own  \nuniqueness", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A mad dog bites  \nanything except  \nitself", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The radiant and  \nwell-understood speech\n of one person is \nbetter than the \nspeech of a thousand\npeople that is not", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The cat and the mouse  \ncan't be neighbors \nfor long ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If the rabbit is  \nyour enemy, admit  \nthat he can  \nsprint fast", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The zebra told  \nthe white horse \nI am white and  \ntold the black horse\nI am actually black", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Several repeated  \nvisits to the mud \npit enable the wasp \nto build its house", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "If you are building  \nsomething and a nail  \nbreaks, should you  \nstop building altogether\nor should you \nchange the nail?", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Work is good \nas long as \nyou don't forget \nto live", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Moving water  \nmakes stagnant  \nwater move", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The laughter of   \na child is the  \nlight of a house", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "The hunter who is   \ntracking an elephant \ndoes not stop to  \nthrow stones at birds", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "It is better to  \nblush than to  \nkeep the concern  \nin your heart", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Respect yourself\nand you will  \nget it back", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Help me during the  \nflood, and I will \nhelp you during  \nthe drought", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "A person who is  \nnot disciplined \ncannot be cautioned ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "When spider webs   \nunite they can \ntie up a lion", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Beware, a  \nstick and \nyour eyes", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "To aim is  \nnot to hit ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Good things  \nshould not be \nhastened ", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Several repeated  \nvisits to the mud \npit enable the wasp \nto build its house", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Several repeated  \nvisits to the mud \npit enable the wasp \nto build its house", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Several repeated  \nvisits to the mud \npit enable the wasp \nto build its house", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Several repeated  \nvisits to the mud \npit enable the wasp \nto build its house", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			db.insertTitle("47017661", "Several repeated  \nvisits to the mud \npit enable the wasp \nto build its house", "No one puts a stone\n(a weight) on a person.\n(English Translation)");
			nxt++;

		}
		// The first cursor is closed here, and each later step opens db again for its own query.
		c1.close();
		db.close();

		// startAppNow is called only from onCreate, so inc is 0 here and becomes 1. With no
		// extras, the second increment below makes it 2. Example: a first start with chkValue 1
		// therefore shows row 2, not row 1.
		inc++;		
		Bundle extras = getIntent().getExtras();
		if (extras != null) 
		{
			// The passed text is matched against column 2, which is the text shown in proverbText. inc
			// takes the id of the last matching row and is then incremented below, so the row
			// after the match is displayed. Example: a match at id 10 shows id 11.
			passedVar = getIntent().getStringExtra(
					Nimdee.ID_EXTRA);
			db.open();
			Cursor c = db.getAllTitles();
			if (c.moveToFirst()) 
			{
				do {
					// Every row is scanned, so if several rows hold the same text, the last one
					// wins.
					if (passedVar.equals(c.getString(2))) 
					{
						inc = c.getInt(0);
					}
				} while (c.moveToNext());
			}
			c.close();
			db.close();
		}

		inc++;
		db.open();
		// On the key path the row for inc is shown. If none exists, a toast is shown and the text
		// views keep the text from the layout, which the star check below then compares.
		if (chkValue == 1)
		{
			Cursor c = db.getTitle(inc);
			if (c.moveToFirst())
			{
				DisplayTitle(c);
			}
			else
				Toast.makeText(Nimdee.this, "No Proverb found",
						Toast.LENGTH_LONG).show();
			c.close();
		}
		else if (chkValue == 2)
		{
			// The saved-text path ignores the inc computed above: every row is scanned for the
			// text that onKeyDown stored in row 1, and inc becomes the key of the matching row.
			Cursor c = db.getAllTitles();
			if (c.moveToFirst()) 
			{
				do 
				{
					// Both text columns are checked because onKeyDown saves translationText's text when
					// checkView is true and proverbText's text otherwise.
					if (chkValue2.equals(c.getString(2)) || chkValue2.equals(c.getString(3))) 
					{
						inc = c.getInt(0);
						c.close();
						// The matching row is read again by key, and that fresh cursor supplies
						// the texts for display.
						c = db.getTitle(inc);
						if (c.moveToFirst())
						{
							DisplayTitle(c);
							if (chkValue2.equals(c.getString(3)))
							{
								// A match in column 3 means the translation page was showing when
								// the text was saved. Clicking button1 runs onClick's
								// imageButton01 case, which turns to that page and sets checkView
								// to true. Example: the back key saved translation text T, T
								// matches column 3 of some row, and that row opens on the
								// translation page.
								button1.performClick();
							}
						}
						else
							Toast.makeText(Nimdee.this, "No Proverb found",
									Toast.LENGTH_LONG).show();

					}
				} while (c.moveToNext());
			}
			c.close();
		}

		db.close();
		
		// At start the star buttons show whether proverbText's text appears in column 3 of any
		// favourites row.
		db2.open();
		Cursor c12 = db2.getAllFavourites();
		Boolean checkExist2 = false;
		if (c12.moveToFirst())
		{
			do {
				if (proverbText.getText().toString().equals(c12.getString(3)))
				{
					FavBtn.setImageResource(R.drawable.star_32);
					FavBtn2.setImageResource(R.drawable.star_32);
					
					checkExist2 = true;
					
				}
			} while (c12.moveToNext());

			if (!checkExist2)
			{
				FavBtn.setImageResource(R.drawable.star1);
				FavBtn2.setImageResource(R.drawable.star1);
			}
		}
		else
		{
			FavBtn.setImageResource(R.drawable.star1);
			FavBtn2.setImageResource(R.drawable.star1);
		}
		c12.close();
		db2.close();

		db.open();
		// Column 1 of row 2 holds the text written by Boolean.toString when the app was last left.
		// "true" starts the music. "false" still builds a player through startLocalAudio and then
		// stops it. Any other text starts the music. If there is no row 2, no player is created
		// here.
		Cursor cMusic = db.getTitle(2);
		if (cMusic.moveToFirst())
		{
			if (cMusic.getString(1).equalsIgnoreCase("true"))
			{
				startLocalAudio();
			}
			else if (cMusic.getString(1).equalsIgnoreCase("false"))
			{

				startLocalAudio();	
				if (mediaPlayer.isPlaying())
				{  
					mediaPlayer.stop();
				}
			}
			else
				startLocalAudio();
		}

		cMusic.close();
		db.close();
	}

	@Override
	protected Dialog onCreateDialog(int id) 
	{
    	// Only CONTEXT_MENU_ID is answered with iconContextMenu's dialog, and every other id goes
    	// to the default implementation.
    	if (id == CONTEXT_MENU_ID) 
    	{
    		return iconContextMenu.createMenu("Share");
    		
    	}
    	return super.onCreateDialog(id);
    	
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		String titles = "";
		String subtitles = "";

		// On the back key, the displayed text and the playing state are saved before the activity
		// finishes. They are what startAppNow reads on the next start to pick the row, the page
		// and the music.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			String imgText;
			// The saved text follows checkView, so on the next start it will match column 3 if the
			// translation page was showing and column 2 otherwise.
			if (checkView == true)
				imgText = translationText.getText().toString();
			else
				imgText = proverbText.getText().toString();
			db.open();
			Cursor c = db.getTitle(1);
			if (c.moveToFirst())
			{
				// Columns 2 and 3 of row 1 are read and written back unchanged, so only column 1
				// takes the saved text. If row 1 is missing, empty strings are passed.
				titles = c.getString(2);
				subtitles = c.getString(3);
			}
			db.updateTitle(1, imgText, titles, subtitles);
			c.close();
			db.close();

			// The playing state is stored in row 2 the same way as the menu exits store it, so
			// every way out of this screen leaves it up to date.
			Boolean playingState = mediaPlayer.isPlaying();
			db.open();
			Cursor c3 = db.getTitle(2);
			String title2 = "";
			String subtitle2 = "";
			if (c3.moveToFirst())
			{
				title2 = c3.getString(2);
				subtitle2 = c3.getString(3);
			}
			db.updateTitle(2, playingState.toString(), title2, subtitle2);
			c3.close();
			db.close();

			Nimdee.this.finish();
		}
		
		// super.onKeyDown runs for every key, including back after finish has been called.
		return super.onKeyDown(keyCode, event);
	}
	
	// Show the popup menu.
    private void showFilterPopup(View v) {
        // The popup is anchored to the view passed in, which is settingsBtn when it comes from
        // onSettingsButtonClick.
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // The settings item does the same thing as the AndroidLogo item in the options
                    // menu.
                    case R.id.item_settings:
						checkMusic = true;
						final Intent settingsIntent = new Intent(Nimdee.this, DynamicDemo.class);
						startActivity(settingsIntent);
                        return true;
                    case R.id.item_music_on_off:
                        // The music item is the same toggle as musicOn in the options menu, but it
                        // has no icon to update.
                        if (!mediaPlayer.isPlaying())
                        {
                            startLocalAudio();
                        }
                        else if (mediaPlayer.isPlaying())
                        {
                            mediaPlayer.pause();
                            musicState = true;
                        }
                        return true;
                    // The view-all and favourites items go through showAll and showFavourites,
                    // which save state and finish this activity.
                    case R.id.item_view_all:
                        showAll();
                        return true;
                    case R.id.item_favourites:
                        showFavourites();
                        return true;
                    default:
                        // Returning false for any other item leaves the click unhandled by this
                        // listener.
                        return false;
                }
            }
			
        });
        popup.show();
    }

	 /**
	  * The ButterKnife binding made in onCreate routes settingsBtn's clicks here, so removing the
	  * bind call would silence this button.
	  */
	 @OnClick(R.id.settingsBtn)
	    public void onSettingsButtonClick(View view){
	        showFilterPopup(view);
	    }
	 
	 /**
	  * This always passes proverbText's text, whatever checkView holds.
	  */
	 private void showAll()
	{
		final String imgText;
		imgText = proverbText.getText().toString();

		// showAll repeats the Androidtext steps: it saves the playing state into row 2, keeping
		// that row's texts, and then opens SearchJob with Value3 and Value4.
		checkMusic = true;
		final String ct_value = String.valueOf(checkView);
		Boolean playingState = mediaPlayer.isPlaying();
		db.open();
		Cursor c3 = db.getTitle(2);
		String title2 = "";
		String subtitle2 = "";
		if (c3.moveToFirst())
		{
			title2 = c3.getString(2);
			subtitle2 = c3.getString(3);
		}
		db.updateTitle(2, playingState.toString(), title2, subtitle2);
		c3.close();
		db.close();

		final Intent searchIntent = new Intent(this, SearchJob.class);
		searchIntent.putExtra("Value3", ct_value);
		searchIntent.putExtra("Value4", imgText); 
		startActivity(searchIntent);
		// finish closes this activity once SearchJob has started, so the next visit goes through
		// onCreate and startAppNow again.
		finish();
	}
	 
	 /**
	  * showFavourites repeats the listAll steps: the text is chosen by checkView, the playing
	  * state is saved into row 2, and DataListView opens with the same two extras before this
	  * activity finishes.
	  */
	 private void showFavourites()
	 {
		String imgText;
		if (checkView == true)
			imgText = translationText.getText().toString();
		else
			imgText = proverbText.getText().toString();
		Boolean mState = mediaPlayer.isPlaying();
		db.open();
		Cursor c = db.getTitle(2);
		String title = "";
		String subtitle = "";
		if (c.moveToFirst())
		{
			title = c.getString(2);
			subtitle = c.getString(3);
		}
		db.updateTitle(2, mState.toString(), title, subtitle);
		c.close();
		db.close();

		String ct_value2 = String.valueOf(checkView);
		Intent favouritesIntent = new Intent(this, DataListView.class);
		favouritesIntent.putExtra("Value3", ct_value2);
		favouritesIntent.putExtra("Value4", imgText);
		startActivity(favouritesIntent);
		finish();
	 }
	  
	 /**
	  * The AdView is destroyed and the player released before super.onDestroy.
	  */
	 public void onDestroy() 
	 {
		 // The banner is destroyed only if it was found in the layout, and the player is released
		 // through killMediaPlayer before the platform teardown.
		 if (mAdView != null) 
		 {
			 mAdView.destroy();
		 }
		 killMediaPlayer();
		 super.onDestroy();
	 }

	 private Animation inFromRightAnimation() 
	 {
		 // With RELATIVE_TO_PARENT, x moves from one parent width to 0 while y stays at 0.
		 // Example: in a parent 1080 pixels wide the page starts 1080 pixels to the right and ends
		 // in place.
		 Animation inFromRight = new TranslateAnimation(
				 Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  
				 0.0f,Animation.RELATIVE_TO_PARENT,  0.0f,Animation.RELATIVE_TO_PARENT,   
				 0.0f
				 );
		 // Over 500 ms, the AccelerateInterpolator makes the slide start slowly and finish fast.
		 inFromRight.setDuration(500);
		 inFromRight.setInterpolator(new AccelerateInterpolator());
		 return inFromRight;
	 }

	 private Animation outToLeftAnimation() 
	 {
		 // outToLeft moves x from 0 to minus one parent width, so the old page leaves by the left
		 // edge while inFromRight brings the new one in.
		 Animation outtoLeft = new TranslateAnimation(
				 Animation.RELATIVE_TO_PARENT,  0.0f,Animation.RELATIVE_TO_PARENT,
				 -1.0f,Animation.RELATIVE_TO_PARENT,  0.0f,Animation.RELATIVE_TO_PARENT,
				 0.0f
				 );
		 outtoLeft.setDuration(500);
		 outtoLeft.setInterpolator(new AccelerateInterpolator());
		 return outtoLeft;
	 }

	 private Animation inFromLeftAnimation()
	 {
		 // inFromLeft starts minus one parent width to the left and ends in place, the mirror of
		 // inFromRight.
		 Animation inFromLeft = new TranslateAnimation(
				 Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT, 
				 0.0f,Animation.RELATIVE_TO_PARENT,  0.0f,Animation.RELATIVE_TO_PARENT, 
				 0.0f
				 );
		 inFromLeft.setDuration(500);
		 inFromLeft.setInterpolator(new AccelerateInterpolator());
		 return inFromLeft;
	 }

	 private Animation outToRightAnimation() 
	 {
		 // outToRight ends one parent width to the right, the mirror of outToLeft.
		 Animation outtoRight = new TranslateAnimation( 
				 Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, 
				 +1.0f,Animation.RELATIVE_TO_PARENT,  0.0f,Animation.RELATIVE_TO_PARENT,  
				 0.0f
				 );
		 outtoRight.setDuration(500);
		 outtoRight.setInterpolator(new AccelerateInterpolator());
		 return outtoRight;
	 }

	 /**
	  * These limits are in pixels, and the velocity limit is in pixels per second, the units
	  * GestureDetector reports to onFling.
	  */
	 private static final int SWIPE_MIN_DISTANCE = 120;
	 private static final int SWIPE_MAX_OFF_PATH = 250;
	 private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	 /**
	  * The detector is built at construction time around a SwipeGestureListener, and the touch
	  * listener set on textView1 in onCreate feeds it.
	  */
	 GestureDetector gestureDetector = new GestureDetector(new SwipeGestureListener());

	 /**
	  * The listener turns horizontal flings into clicks on NextBtn and BackBtn, so a swipe runs
	  * exactly the same code as the buttons.
	  */
	 class SwipeGestureListener extends SimpleOnGestureListener 
	 {

		 @Override
		 public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				 float velocityY) {

			 // Any exception raised while the fling is handled, including one from a null start
			 // event, is swallowed and the method falls through to return false.
			 try {
				 // A fling that drifts more than 250 pixels vertically is ignored, so steep
				 // diagonal drags do not change the row.
				 if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					 return false;  

				 // A leftward fling (start x minus end x above 120) that is faster than 200 goes
				 // to the next row. Example: e1.x 500, e2.x 330, velocityX -900 and a vertical
				 // drift of 40 give a distance of 170 and a speed of 900, so NextBtn is clicked.
				 if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) 
				 {
					 NextBtn.performClick();

				 }
				 else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) 
				 {
					 // A rightward fling meeting the same distance and speed limits clicks
					 // BackBtn, which runs the backBtn case with its wrap to 35.
					 BackBtn.performClick();
				 }
			 } 
			 catch (Exception e) 
			 {

			 }
			 // The method returns false on every path, so the detector never reports a fling as
			 // consumed.
			 return false;

		 }
	 }
}
