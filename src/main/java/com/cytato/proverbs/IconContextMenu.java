/*
 * Makes an AlertDialog on the given activity that has only a title, with no items or buttons, and
 * does not show it.
 */
package com.cytato.proverbs;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Builds the dialog that Nimdee.onCreateDialog returns.
 */
public class IconContextMenu {
	private final Activity parentActivity;

	public IconContextMenu(Activity parent) {
		this.parentActivity = parent;
	}

	public AlertDialog createMenu(String menuTitle) {
		return new AlertDialog.Builder(parentActivity).setTitle(menuTitle).create();
	}
}
