/*
 * Connects SearchChannelShopFragment to its layout. The constructor finds the recycler, notice
 * text and search field by id and stores them in the fragment. It then attaches click handlers:
 * the clear icon calls actionClearText, and both the cancel text and the close icon call
 * showViewUnSearch. unbind nulls the fragment fields, detaches each click listener and throws if
 * called a second time.
 */
package com.example.gchat.internalchat.searchchannelshop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class SearchChannelShopFragment_ViewBinding implements Unbinder {
  private SearchChannelShopFragment target;

  /**
   * The click views are kept here so unbind can detach their listeners; the fragment holds no
   * field for them.
   */
  private View imageClearTextSearchView;

  private View textCancelSearchView;

  private View iconCloseView;

  public SearchChannelShopFragment_ViewBinding(SearchChannelShopFragment target, View source) {
    this.target = target;

    target.superRecyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.rcvSearch, "field 'superRecyclerViewSearch'", SuperRecyclerView.class);
    target.textNotifyDataSearch = Utils.findRequiredViewAsType(source, R.id.textNotifyDataSearch, "field 'textNotifyDataSearch'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageClearTextSearch, "method 'actionClearText'");
    imageClearTextSearchView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one has
    // been handled, so a quick double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.textCancelSearch, "method 'showViewUnSearch'");
    textCancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showViewUnSearch();
      }
    });
    // The close icon calls the same method as the cancel text, so both leave the screen the same
    // way.
    view = Utils.findRequiredView(source, R.id.iconClose, "method 'showViewUnSearch'");
    iconCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showViewUnSearch();
      }
    });
  }

  /**
   * Fields are nulled and listeners removed so the fragment's destroyed views are no longer
   * referenced from here.
   */
  @Override
  public void unbind() {
    SearchChannelShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerViewSearch = null;
    target.textNotifyDataSearch = null;
    target.edtSearch = null;

    imageClearTextSearchView.setOnClickListener(null);
    imageClearTextSearchView = null;
    textCancelSearchView.setOnClickListener(null);
    textCancelSearchView = null;
    iconCloseView.setOnClickListener(null);
    iconCloseView = null;
  }
}
