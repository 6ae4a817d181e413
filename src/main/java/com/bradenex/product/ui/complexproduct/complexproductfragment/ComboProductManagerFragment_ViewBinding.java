/*
 * Connects the combo management fragment to its layout. The constructor finds the list, counter,
 * title, description and confirm views by id, and it sends taps on the confirm area to the
 * fragment's confirmCombo and taps on the back icon to actionBack. The views that receive clicks
 * are kept so that unbind can detach their listeners. Unbind may run only once, and after it the
 * fragment's view fields are null.
 */
package com.bradenex.product.ui.complexproduct.complexproductfragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ComboProductManagerFragment_ViewBinding implements Unbinder {
  private ComboProductManagerFragment target;

  /**
   * Kept only so unbind can remove the click listener. Like actionBackView, it holds a view whose
   * listener captures the fragment.
   */
  private View confirmComboView;

  private View actionBackView;

  @UiThread
  public ComboProductManagerFragment_ViewBinding(final ComboProductManagerFragment target,
      View source) {
    this.target = target;

    View view;
    target.mListComboProductRV = Utils.findRequiredViewAsType(source, R.id.list_combo_produtc_rv, "field 'mListComboProductRV'", RecyclerView.class);
    target.mCountPickOrdersTV = Utils.findRequiredViewAsType(source, R.id.count_pick_orders_tv, "field 'mCountPickOrdersTV'", GhtkTextView.class);
    // The same view serves as both a field and a click target, so it is found once and then cast
    // to RelativeLayout, which throws if the layout holds another view type at that id.
    view = Utils.findRequiredView(source, R.id.action_confirm_combos_rl, "field 'mActionConfirmComboTV' and method 'confirmCombo'");
    target.mActionConfirmComboTV = Utils.castView(view, R.id.action_confirm_combos_rl, "field 'mActionConfirmComboTV'", RelativeLayout.class);
    confirmComboView = view;
    // The debouncing listener drops taps that arrive before the previous tap has been handled, so
    // a quick double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCombo();
      }
    });
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_combo_detail_titleTv, "field 'mTitleTV'", GhtkTextView.class);
    target.mDescriptionFeatureTV = Utils.findRequiredViewAsType(source, R.id.description_feature_tv, "field 'mDescriptionFeatureTV'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.action_back_iv, "method 'actionBack'");
    actionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComboProductManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListComboProductRV = null;
    target.mCountPickOrdersTV = null;
    target.mActionConfirmComboTV = null;
    target.mTitleTV = null;
    target.mDescriptionFeatureTV = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    confirmComboView.setOnClickListener(null);
    confirmComboView = null;
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
