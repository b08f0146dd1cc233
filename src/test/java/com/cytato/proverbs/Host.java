package com.cytato.proverbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of running the app in Robolectric: it tells the simulated MediaPlayer about the
 * app's raw sound, and starts screens from intents as Android does.
 */
public final class Host {
	private Host() {
	}

	/** Starts the manifest's launcher activity. */
	public static ActivityController<Nimdee> launch() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(main, 0);
		return start(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
	}

	/** Starts the screen that an intent names, such as one that the app sent. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> ActivityController<T> start(Intent intent) {
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.cytato.proverbs/" + R.raw.bgmusic),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		try {
			Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(screen, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** The activity that a screen asked Android to start last. */
	public static Intent sent(Activity screen) {
		return shadowOf(screen).getNextStartedActivity();
	}

	public static MediaPlayer music(Nimdee nimdee) {
		try {
			java.lang.reflect.Field player = Nimdee.class.getDeclaredField("mediaPlayer");
			player.setAccessible(true);
			return (MediaPlayer) player.get(nimdee);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
