/*
 * Fills the dashboard row holder's title, content and icon fields by layout id, and sets them back
 * to null on unbind. Any id missing from the row view makes construction throw. A second unbind
 * also throws, because the first one already cleared the target.
 */
package com.solriVia.EComShop.Fragments.ManagerMoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class MoneyQLDTAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MoneyQLDTAdapter.ItemViewHolder target;

  public MoneyQLDTAdapter$ItemViewHolder_ViewBinding(MoneyQLDTAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoneyQLDTAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat call fail the null check above.
    this.target = null;

    target.textTitle = null;
    target.textContent = null;
    target.icon = null;
  }
}
