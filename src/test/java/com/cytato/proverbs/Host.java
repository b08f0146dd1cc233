package com.cytato.proverbs;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of running the app in Robolectric: it tells the simulated MediaPlayer about the
 * app's raw sound, and starts the launcher activity from the manifest as Android does.
 */
public final class Host {
	private Host() {
	}

	public static ActivityController<Nimdee> launch() {
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.cytato.proverbs/" + R.raw.bgmusic),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(main, 0);
		main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
		return Robolectric.buildActivity(Nimdee.class, main).setup();
	}
}
