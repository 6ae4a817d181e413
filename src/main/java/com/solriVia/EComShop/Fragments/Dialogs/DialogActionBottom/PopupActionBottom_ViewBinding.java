/*
 * Fills PopupActionBottom's note text view and RecyclerView from its layout, throwing if either id
 * is missing or has another type. unbind nulls both fields and can succeed only once.
 */
package com.solriVia.EComShop.Fragments.Dialogs.DialogActionBottom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class PopupActionBottom_ViewBinding implements Unbinder {
  private PopupActionBottom target;

  public PopupActionBottom_ViewBinding(PopupActionBottom target, View source) {
    this.target = target;

    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textViewNote, "field 'textViewNote'", GhtkTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_swipe, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopupActionBottom target = this.target;
    // Because target is cleared just below, a second unbind fails here rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNote = null;
    target.recyclerView = null;
  }
}
