/*
 * Declares the handles for a search-history row in mail: two ImageViews, one used for removal, and
 * a text view for the content. The static inflate overloads fall back to DataBindingUtil's default
 * component and inflate item_history_search_mail through ViewDataBinding. bind wraps a view that
 * is already inflated. A concrete subclass supplies the three views through the protected
 * constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemHistorySearchMailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHistorySearchMailItm;

  @NonNull
  public final ImageView ivHistorySearchMailItmRemove;

  @NonNull
  public final GhtkTextView tvHistorySearchMailItmContent;

  protected ItemHistorySearchMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHistorySearchMailItm, ImageView ivHistorySearchMailItmRemove,
      GhtkTextView tvHistorySearchMailItmContent) {
    // _localFieldCount is the number of observable fields the subclass asks the base class to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistorySearchMailItm = ivHistorySearchMailItm;
    this.ivHistorySearchMailItmRemove = ivHistorySearchMailItmRemove;
    this.tvHistorySearchMailItmContent = tvHistorySearchMailItmContent;
  }

  @NonNull
  public static ItemHistorySearchMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at call time and passed to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySearchMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is added
    // to it.
    return ViewDataBinding.<ItemHistorySearchMailBinding>inflateInternal(inflater, R.layout.item_history_search_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistorySearchMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySearchMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<ItemHistorySearchMailBinding>inflateInternal(inflater, R.layout.item_history_search_mail, null, false, component);
  }

  public static ItemHistorySearchMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorySearchMailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being the root of item_history_search_mail.
    return (ItemHistorySearchMailBinding)bind(component, view, R.layout.item_history_search_mail);
  }
}
