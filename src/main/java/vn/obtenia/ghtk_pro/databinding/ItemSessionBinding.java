/*
 * Holds typed references to the views of the item_session layout and creates them through the data
 * binding library rather than plain lookups. Its factories either inflate R.layout.item_session or
 * bind an existing view, and the overloads without a component argument fetch the library's
 * default component and forward to the deprecated ones. The fields are filled by a concrete
 * subclass through the protected constructor, in the order of its parameters.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class ItemSessionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionRate;

  @NonNull
  public final LinearLayout actionRequest;

  @NonNull
  public final ImageView rowPackageImgTransport;

  @NonNull
  public final LinearLayout rowPackageLlActionOptions;

  @NonNull
  public final GhtkTextView sendRequestTxt;

  @NonNull
  public final GhtkTextView textLine1;

  @NonNull
  public final GhtkTextView textLine2;

  @NonNull
  public final GhtkTextView textLine3;

  @NonNull
  public final GhtkTextView textStatus;

  @NonNull
  public final GhtkTextView textTime;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final LinearLayout viewActionMulti;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * Each view argument is stored in the field with the same name, so a subclass must keep the
   * parameter order; _localFieldCount goes to ViewDataBinding as the number of observed fields the
   * subclass tracks.
   */
  protected ItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionRate, LinearLayout actionRequest, ImageView rowPackageImgTransport,
      LinearLayout rowPackageLlActionOptions, GhtkTextView sendRequestTxt, GhtkTextView textLine1,
      GhtkTextView textLine2, GhtkTextView textLine3, GhtkTextView textStatus,
      GhtkTextView textTime, GhtkTextView textTitle, LinearLayout viewActionMulti,
      LinearLayout viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRate = actionRate;
    this.actionRequest = actionRequest;
    this.rowPackageImgTransport = rowPackageImgTransport;
    this.rowPackageLlActionOptions = rowPackageLlActionOptions;
    this.sendRequestTxt = sendRequestTxt;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
    this.textLine3 = textLine3;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewActionMulti = viewActionMulti;
    this.viewMain = viewMain;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required here; attachToRoot chooses between adding the row to root and only using
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's XML layout parameters are not applied.
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, null, false, component);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast; the view should
    // come from item_session.
    return (ItemSessionBinding)bind(component, view, R.layout.item_session);
  }
}
