/*
 * Binds ShowImageLogDialogFragment's five view fields to the inflated layout and sends clicks from
 * closeIv, backIv, nextIv and shareIv to the fragment's single onClickView handler, which tells
 * them apart by view id. Each clickable view is also kept here so unbind can detach its listener.
 * unbind nulls the fragment's fields and throws if called a second time.
 */
package com.bradenex.orderprocess.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ShowImageLogDialogFragment_ViewBinding implements Unbinder {
  private ShowImageLogDialogFragment target;

  /**
   * Kept only for unbind; shareIv has no fragment field, so viewShareIv is the only reference this
   * object keeps to it.
   */
  private View viewCloseIv;

  private View viewBackIv;

  private View viewNextIv;

  private View viewShareIv;

  public ShowImageLogDialogFragment_ViewBinding(final ShowImageLogDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.closeIv, "field 'closeIv' and method 'onClickView'");
    target.closeIv = Utils.castView(view, R.id.closeIv, "field 'closeIv'", ImageView.class);
    viewCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onClickView'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextIv, "field 'nextIv' and method 'onClickView'");
    target.nextIv = Utils.castView(view, R.id.nextIv, "field 'nextIv'", ImageView.class);
    viewNextIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.pageTv = Utils.findRequiredViewAsType(source, R.id.pageTv, "field 'pageTv'", TextView.class);
    target.vpContentShow = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_show_image_log_viewpager, "field 'vpContentShow'", ViewPager.class);
    // shareIv binds only the handler method, so no cast or field assignment is needed.
    view = Utils.findRequiredView(source, R.id.shareIv, "method 'onClickView'");
    viewShareIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowImageLogDialogFragment target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIv = null;
    target.backIv = null;
    target.nextIv = null;
    target.pageTv = null;
    target.vpContentShow = null;

    // Removing listeners releases the captured fragment from views that may outlive it.
    viewCloseIv.setOnClickListener(null);
    viewCloseIv = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewNextIv.setOnClickListener(null);
    viewNextIv = null;
    viewShareIv.setOnClickListener(null);
    viewShareIv = null;
  }
}
