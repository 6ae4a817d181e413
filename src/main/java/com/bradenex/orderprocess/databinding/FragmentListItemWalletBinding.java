/*
 * Inflates or binds the wallet list layout and exposes its LinearLayout root plus fourteen child
 * views as final fields. Both inflate overloads end in bind, which checks every required id under
 * the root one after another inside a labeled block. Any miss breaks out of the block with id
 * still naming that view, and the method throws instead of building a partial object. The private
 * constructor is reached only after all fourteen lookups succeed, so no field is null on a
 * returned instance.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentListItemWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnActive;

  @NonNull
  public final CircleView fragmentListNotificationRedDot;

  @NonNull
  public final CircleView fragmentListNotificationRipleDot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final GhtkTextView textContentSuggestWallet;

  @NonNull
  public final GhtkTextView textFilterDate;

  @NonNull
  public final GhtkTextView textNoData;

  @NonNull
  public final GhtkTextView textUpdateLineMoney;

  @NonNull
  public final GhtkTextView txtFilterStatus;

  @NonNull
  public final RelativeLayout viewActiveWallet;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final LinearLayout viewFilterDate;

  @NonNull
  public final RelativeLayout viewHeader;

  private FragmentListItemWalletBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton btnActive, @NonNull CircleView fragmentListNotificationRedDot,
      @NonNull CircleView fragmentListNotificationRipleDot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvWallet,
      @NonNull GhtkTextView textContentSuggestWallet, @NonNull GhtkTextView textFilterDate,
      @NonNull GhtkTextView textNoData, @NonNull GhtkTextView textUpdateLineMoney,
      @NonNull GhtkTextView txtFilterStatus, @NonNull RelativeLayout viewActiveWallet,
      @NonNull LinearLayout viewFilter, @NonNull LinearLayout viewFilterDate,
      @NonNull RelativeLayout viewHeader) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.fragmentListNotificationRedDot = fragmentListNotificationRedDot;
    this.fragmentListNotificationRipleDot = fragmentListNotificationRipleDot;
    this.refreshLayout = refreshLayout;
    this.rvWallet = rvWallet;
    this.textContentSuggestWallet = textContentSuggestWallet;
    this.textFilterDate = textFilterDate;
    this.textNoData = textNoData;
    this.textUpdateLineMoney = textUpdateLineMoney;
    this.txtFilterStatus = txtFilterStatus;
    this.viewActiveWallet = viewActiveWallet;
    this.viewFilter = viewFilter;
    this.viewFilterDate = viewFilterDate;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params of the parent's type
    // without attaching it, and returns the layout's own top view, which bind needs as rootView;
    // the attach happens next, by hand.
    View root = inflater.inflate(R.layout.fragment_list_item_wallet, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListItemWalletBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so if both refreshLayout and
    // rvWallet were gone, only refreshLayout would be reported.
    missingId: {
      id = R.id.btnActive;
      // findChildViewById searches the descendants of rootView by id and returns null when there
      // is no match, which is what sends control to the break.
      GhtkButton btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.fragment_list_notification_red_dot;
      CircleView fragmentListNotificationRedDot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationRedDot == null) {
        break missingId;
      }

      id = R.id.fragment_list_notification_riple_dot;
      CircleView fragmentListNotificationRipleDot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationRipleDot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvWallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.textContentSuggestWallet;
      GhtkTextView textContentSuggestWallet = ViewBindings.findChildViewById(rootView, id);
      if (textContentSuggestWallet == null) {
        break missingId;
      }

      id = R.id.textFilterDate;
      GhtkTextView textFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (textFilterDate == null) {
        break missingId;
      }

      id = R.id.textNoData;
      GhtkTextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.text_update_line_money;
      GhtkTextView textUpdateLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateLineMoney == null) {
        break missingId;
      }

      id = R.id.txtFilterStatus;
      GhtkTextView txtFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterStatus == null) {
        break missingId;
      }

      id = R.id.view_active_wallet;
      RelativeLayout viewActiveWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveWallet == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.viewFilterDate;
      LinearLayout viewFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterDate == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      RelativeLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a view of another type passed to
      // bind would fail here with ClassCastException even though every id was found.
      return new FragmentListItemWalletBinding((LinearLayout) rootView, btnActive,
          fragmentListNotificationRedDot, fragmentListNotificationRipleDot, refreshLayout, rvWallet,
          textContentSuggestWallet, textFilterDate, textNoData, textUpdateLineMoney, txtFilterStatus,
          viewActiveWallet, viewFilter, viewFilterDate, viewHeader);
    }
    // getResourceName gives the full name, for example "com.bradenex.orderprocess:id/rvWallet", so the
    // message points to the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a missing view must catch NullPointerException, the type
    // thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
