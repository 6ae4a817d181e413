/*
 * Declares the eleven views of the note_effect_business_popup layout as final fields on a
 * data-binding base class and leaves the update logic to a concrete subclass. Every factory method
 * passes the work to the library. The inflate overloads call ViewDataBinding.inflateInternal with
 * this layout's id, and the bind overloads call ViewDataBinding.bind; both return the binding the
 * library creates for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they use whatever default is set unless a caller
 * supplies a component explicitly.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

@SuppressWarnings("deprecation")
public abstract class NoteEffectBusinessPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final AppCompatImageView icGasNotify;

  @NonNull
  public final LinearLayout llContentPolicy1;

  @NonNull
  public final LinearLayout llContentPolicy2;

  @NonNull
  public final LinearLayout llContentPolicy3;

  @NonNull
  public final GhtkTextView textContentPolicy1;

  @NonNull
  public final GhtkTextView textContentPolicy2;

  @NonNull
  public final GhtkTextView textContentPolicy3;

  @NonNull
  public final GhtkTextView tvAffiliateLinkTittleDialog;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvHeaderContent;

  /**
   * Protected so only a subclass can construct it. The subclass supplies each view already located
   * in the inflated tree, and _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected NoteEffectBusinessPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icCloseDialog, AppCompatImageView icGasNotify, LinearLayout llContentPolicy1,
      LinearLayout llContentPolicy2, LinearLayout llContentPolicy3, GhtkTextView textContentPolicy1,
      GhtkTextView textContentPolicy2, GhtkTextView textContentPolicy3,
      GhtkTextView tvAffiliateLinkTittleDialog, GhtkTextView tvConfirm, GhtkTextView tvHeaderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCloseDialog = icCloseDialog;
    this.icGasNotify = icGasNotify;
    this.llContentPolicy1 = llContentPolicy1;
    this.llContentPolicy2 = llContentPolicy2;
    this.llContentPolicy3 = llContentPolicy3;
    this.textContentPolicy1 = textContentPolicy1;
    this.textContentPolicy2 = textContentPolicy2;
    this.textContentPolicy3 = textContentPolicy3;
    this.tvAffiliateLinkTittleDialog = tvAffiliateLinkTittleDialog;
    this.tvConfirm = tvConfirm;
    this.tvHeaderContent = tvHeaderContent;
  }

  public static NoteEffectBusinessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so whether the inflated view is attached is
    // decided by the library call rather than here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteEffectBusinessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteEffectBusinessPopupBinding>inflateInternal(inflater, R.layout.note_effect_business_popup, root, attachToRoot, component);
  }

  public static NoteEffectBusinessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteEffectBusinessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<NoteEffectBusinessPopupBinding>inflateInternal(inflater, R.layout.note_effect_business_popup, null, false, component);
  }

  public static NoteEffectBusinessPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteEffectBusinessPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast down to
    // this abstract type.
    return (NoteEffectBusinessPopupBinding)bind(component, view, R.layout.note_effect_business_popup);
  }
}
