/*
 * Connects Nimdee's settings button to its field and its click method for ButterKnife, and clears
 * the field again on unbind.
 */
package com.cytato.proverbs;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>
 * Binds the views of {@code com.cytato.proverbs.Nimdee}.
 * </p>
 *
 * @see Nimdee
 */
public class Nimdee$$ViewBinder<T extends Nimdee> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder,
      final T target,
      final Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no settingsBtn.
    view = finder.findRequiredView(source, R.id.settingsBtn, "field 'settingsBtn' and method 'onSettingsButtonClick'");
    target.settingsBtn = finder.castView(view, R.id.settingsBtn, "field 'settingsBtn'");
    // The debouncing listener drops clicks that come too soon after one it has passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind(final T target) {
    target.settingsBtn = null;
  }
}
