/*
 * Holds typed, final references to the views of the popup_save_chats layout, and offers static
 * factories that return the concrete binding. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.popup_save_chats, which creates the
 * subclass that maps the views and calls this constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PopupSaveChatsBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnLeft;

  @NonNull
  public final GhtkTextView btnSubmit;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final GhtkEditText etNote;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots. The
   * implementation passes 0 because this layout watches nothing.
   */
  protected PopupSaveChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnLeft, GhtkTextView btnSubmit, RelativeLayout container, GhtkEditText etNote,
      View lineTop, LinearLayout llMessage, RecyclerView rvImage, GhtkTextView tvMessage,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.etNote = etNote;
    this.lineTop = lineTop;
    this.llMessage = llMessage;
    this.rvImage = rvImage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupSaveChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSaveChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent that receives the inflated layout.
    return ViewDataBinding.<PopupSaveChatsBinding>inflateInternal(inflater, R.layout.popup_save_chats, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSaveChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSaveChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<PopupSaveChatsBinding>inflateInternal(inflater, R.layout.popup_save_chats, null, false, component);
  }

  public static PopupSaveChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSaveChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (PopupSaveChatsBinding)bind(component, view, R.layout.popup_save_chats);
  }
}
