/*
 * Wires a SelectXfastPopup's view fields and click handlers to the views found under a source
 * view, and removes that wiring again in unbind. The constructor looks up each required view by id
 * and casts it to the field's type. It attaches debouncing click listeners that forward taps on
 * btnOk, rlTime and btnCreateOrder to target.btnOK, target.showTime and target.btnCancel. The
 * three clickable views are kept in fields so unbind can detach their listeners, and unbind works
 * only once because it nulls target.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class SelectXfastPopup_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value means the bindings were already cleared.
   */
  private SelectXfastPopup target;

  /**
   * This field and the two below keep the three clicked views, because unbind must reach them
   * again to remove their listeners.
   */
  private View view7f0a0594;

  private View view7f0a05c0;

  private View view7f0a0126;

  public SelectXfastPopup_ViewBinding(final SelectXfastPopup target, View source) {
    this.target = target;

    View view;
    target.tvCodName = Utils.findRequiredViewAsType(source, R.id.tvCodName, "field 'tvCodName'", GhtkTextView.class);
    target.tvPhoneCod = Utils.findRequiredViewAsType(source, R.id.tvPhoneCod, "field 'tvPhoneCod'", GhtkTextView.class);
    target.ivAvatarCod = Utils.findRequiredViewAsType(source, R.id.ivAvatarCod, "field 'ivAvatarCod'", CircleImageView.class);
    target.tvNoCod = Utils.findRequiredViewAsType(source, R.id.tvNoCod, "field 'tvNoCod'", GhtkTextView.class);
    target.tvStatusXfast = Utils.findRequiredViewAsType(source, R.id.tvStatusXfast, "field 'tvStatusXfast'", GhtkTextView.class);
    target.rlChatCod = Utils.findRequiredViewAsType(source, R.id.rlChatCod, "field 'rlChatCod'", RelativeLayout.class);
    // btnOk is both a bound field and a click source. It is found as a plain View first, then cast
    // for the field, and that same View object receives the listener.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'btnOK'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", GhtkTextView.class);
    view7f0a0594 = view;
    // The debouncing listener suppresses rapid repeated taps, so one quick double tap does not run
    // btnOK twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnOK();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", GhtkTextView.class);
    target.ivProgressXFast = Utils.findRequiredViewAsType(source, R.id.ivProgressXFast, "field 'ivProgressXFast'", ImageView.class);
    target.rlContainerTime = Utils.findRequiredViewAsType(source, R.id.rlContainerTime, "field 'rlContainerTime'", RelativeLayout.class);
    // rlTime has only a click binding and no field on target; the tapped view itself is passed on
    // to showTime.
    view = Utils.findRequiredView(source, R.id.rlTime, "method 'showTime'");
    view7f0a05c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTime(v);
      }
    });
    // Taps on btnCreateOrder call target.btnCancel, and no field on target is set for this view.
    view = Utils.findRequiredView(source, R.id.btnCreateOrder, "method 'btnCancel'");
    view7f0a0126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SelectXfastPopup target = this.target;
    // A second unbind throws here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodName = null;
    target.tvPhoneCod = null;
    target.ivAvatarCod = null;
    target.tvNoCod = null;
    target.tvStatusXfast = null;
    target.rlChatCod = null;
    target.btnOk = null;
    target.tvTime = null;
    target.ivProgressXFast = null;
    target.rlContainerTime = null;

    // Clearing each listener drops the view's reference to target, which is held through the
    // anonymous listener classes.
    view7f0a0594.setOnClickListener(null);
    view7f0a0594 = null;
    view7f0a05c0.setOnClickListener(null);
    view7f0a05c0 = null;
    view7f0a0126.setOnClickListener(null);
    view7f0a0126 = null;
  }
}
