/*
 * Holds direct references to the six views of the note_effect_business_popup_v2 layout: two
 * AppCompatImageView icons and four GhtkTextView labels. Callers get an instance from the static
 * factories rather than the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.note_effect_business_popup_v2, and every bind
 * overload ends in ViewDataBinding.bind with that same id, so both paths return the binding the
 * library maps to this layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

@SuppressWarnings("unused")
public abstract class NoteEffectBusinessPopupV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final AppCompatImageView icGasNotify;

  @NonNull
  public final GhtkTextView tvAffiliateLinkTittleDialog;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvMessage2;

  /**
   * Receives views already found in the inflated tree; the fields are final, so a binding keeps
   * the same six views for its whole lifetime.
   */
  protected NoteEffectBusinessPopupV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icCloseDialog, AppCompatImageView icGasNotify,
      GhtkTextView tvAffiliateLinkTittleDialog, GhtkTextView tvConfirm, GhtkTextView tvMessage,
      GhtkTextView tvMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCloseDialog = icCloseDialog;
    this.icGasNotify = icGasNotify;
    this.tvAffiliateLinkTittleDialog = tvAffiliateLinkTittleDialog;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
  }

  @NonNull
  public static NoteEffectBusinessPopupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the same result as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteEffectBusinessPopupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteEffectBusinessPopupV2Binding>inflateInternal(inflater, R.layout.note_effect_business_popup_v2, root, attachToRoot, component);
  }

  @NonNull
  public static NoteEffectBusinessPopupV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteEffectBusinessPopupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
    // parent and is not attached; the caller must add it to a container.
    return ViewDataBinding.<NoteEffectBusinessPopupV2Binding>inflateInternal(inflater, R.layout.note_effect_business_popup_v2, null, false, component);
  }

  public static NoteEffectBusinessPopupV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteEffectBusinessPopupV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library chooses the binding by the layout id passed here, so the
    // view must come from note_effect_business_popup_v2.
    return (NoteEffectBusinessPopupV2Binding)bind(component, view, R.layout.note_effect_business_popup_v2);
  }
}
