/*
 * Typed view holder for dialog_advance_payment_complete: close and emoji images, the root
 * container, the header, a transaction RecyclerView and three text views, each a non-null final
 * field. llContainer is the layout's root view itself, so callers reach the whole dialog through
 * it. All inflate and bind overloads end in ViewDataBinding helpers keyed by this layout id.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class DialogAdvancePaymentCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvEmoji;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvTransactionInfo;

  @NonNull
  public final GTextView tvChatCskh;

  @NonNull
  public final GTextView tvDetailTransaction;

  @NonNull
  public final GTextView tvMessage;

  /**
   * The subclass passes views in this parameter order, which is alphabetical by field name and not
   * the slot order of the layout table.
   */
  protected DialogAdvancePaymentCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvClose, AppCompatImageView imvEmoji,
      LinearLayout llContainer, RelativeLayout rlHeader, RecyclerView rvTransactionInfo,
      GTextView tvChatCskh, GTextView tvDetailTransaction, GTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.imvEmoji = imvEmoji;
    this.llContainer = llContainer;
    this.rlHeader = rlHeader;
    this.rvTransactionInfo = rvTransactionInfo;
    this.tvChatCskh = tvChatCskh;
    this.tvDetailTransaction = tvDetailTransaction;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogAdvancePaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdvancePaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view joins root; with false, root lends only layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<DialogAdvancePaymentCompleteBinding>inflateInternal(inflater, R.layout.dialog_advance_payment_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdvancePaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdvancePaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogAdvancePaymentCompleteBinding>inflateInternal(inflater, R.layout.dialog_advance_payment_complete, null, false, component);
  }

  /**
   * Delegates with the default component, the same as the inflate overloads.
   */
  public static DialogAdvancePaymentCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdvancePaymentCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout; other views fail the lookup.
    return (DialogAdvancePaymentCompleteBinding)bind(component, view, R.layout.dialog_advance_payment_complete);
  }
}
