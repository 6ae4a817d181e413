/*
 * Connects a SimpleHeaderBackView to its inflated children. The constructor finds each required
 * view in source, casts it into the matching field of the target and wires both icon views to
 * onClickView, and unbind undoes all of it. The one-argument constructor searches within the
 * header itself.
 */
package com.bradenex.orderprocess.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class SimpleHeaderBackView_ViewBinding implements Unbinder {
  private SimpleHeaderBackView target;

  /**
   * Kept so that unbind can detach the click listeners after clearing the target's fields.
   */
  private View viewLeftIv;

  private View viewRightIv;

  public SimpleHeaderBackView_ViewBinding(SimpleHeaderBackView target) {
    this(target, target);
  }

  public SimpleHeaderBackView_ViewBinding(final SimpleHeaderBackView target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.left_iv, "field 'mLeftIv' and method 'onClickView'");
    target.mLeftIv = Utils.castView(view, R.id.left_iv, "field 'mLeftIv'", ImageView.class);
    viewLeftIv = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so quick repeated
    // taps reach onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_iv, "field 'mRightIv' and method 'onClickView'");
    target.mRightIv = Utils.castView(view, R.id.right_iv, "field 'mRightIv'", ImageView.class);
    viewRightIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SimpleHeaderBackView target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftIv = null;
    target.mTitleTv = null;
    target.mRightIv = null;
    target.mRootView = null;

    viewLeftIv.setOnClickListener(null);
    viewLeftIv = null;
    viewRightIv.setOnClickListener(null);
    viewRightIv = null;
  }
}
