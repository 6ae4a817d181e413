/*
 * Gives typed access to the three id'd views of the item_personal_history layout: a RecyclerView,
 * a title GhtkTextView and a plain View. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and passes the found views to the protected
 * constructor for storage in final fields. The binding does not configure the RecyclerView, so the
 * caller must give it a layout manager and adapter itself.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPersonalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcPersonalHistory;

  @NonNull
  public final GhtkTextView tvPersonalHistoryTitle;

  @NonNull
  public final View vPersonalHistory;

  /**
   * Parameters follow alphabetical field order, and the concrete subclass must cast its slots into
   * the same order.
   */
  protected ItemPersonalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcPersonalHistory, GhtkTextView tvPersonalHistoryTitle, View vPersonalHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcPersonalHistory = rcPersonalHistory;
    this.tvPersonalHistoryTitle = tvPersonalHistoryTitle;
    this.vPersonalHistory = vPersonalHistory;
  }

  @NonNull
  public static ItemPersonalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller attaches the
    // returned view.
    return ViewDataBinding.<ItemPersonalHistoryBinding>inflateInternal(inflater, R.layout.item_personal_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied against
    // one.
    return ViewDataBinding.<ItemPersonalHistoryBinding>inflateInternal(inflater, R.layout.item_personal_history, null, false, component);
  }

  @NonNull
  public static ItemPersonalHistoryBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_personal_history, such as an item view created
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding class from this layout id, so the cast fails for a view from any
    // other layout.
    return (ItemPersonalHistoryBinding)bind(component, view, R.layout.item_personal_history);
  }
}
