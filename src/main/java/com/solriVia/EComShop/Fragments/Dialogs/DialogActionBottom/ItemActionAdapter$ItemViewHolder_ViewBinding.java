/*
 * Fills an ItemActionAdapter row holder's icon and text fields from the row view, and clears them
 * again in unbind. The constructor throws if an id is missing or the view has another type, and
 * unbind can succeed only once.
 */
package com.solriVia.EComShop.Fragments.Dialogs.DialogActionBottom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class ItemActionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemActionAdapter.ItemViewHolder target;

  public ItemActionAdapter$ItemViewHolder_ViewBinding(ItemActionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iconAction = Utils.findRequiredViewAsType(source, R.id.iconAction, "field 'iconAction'", ImageView.class);
    target.textViewAction = Utils.findRequiredViewAsType(source, R.id.textViewAction, "field 'textViewAction'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemActionAdapter.ItemViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconAction = null;
    target.textViewAction = null;
  }
}
