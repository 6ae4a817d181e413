/*
 * Declares the typed view fields of a data-binding layout with three text views and a list, and
 * the static entry points that create it. Each inflate and bind overload funnels into
 * ViewDataBinding with this layout's resource id, which builds the concrete subclass that fills
 * the fields. Overloads without a component pass DataBindingUtil's default component.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView fragmentDialogSelectAddressChooseTv;

  @NonNull
  public final GhtkTextView fragmentDialogSelectAddressCloseTv;

  @NonNull
  public final ListView fragmentDialogSelectAddressList;

  @NonNull
  public final GhtkTextView titleTv;

  protected FragmentDialogSelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView fragmentDialogSelectAddressChooseTv,
      GhtkTextView fragmentDialogSelectAddressCloseTv, ListView fragmentDialogSelectAddressList,
      GhtkTextView titleTv) {
    // _localFieldCount is the number of observable fields the superclass tracks; the subclass
    // passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDialogSelectAddressChooseTv = fragmentDialogSelectAddressChooseTv;
    this.fragmentDialogSelectAddressCloseTv = fragmentDialogSelectAddressCloseTv;
    this.fragmentDialogSelectAddressList = fragmentDialogSelectAddressList;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching only if attachToRoot is true, and
    // returns the binding created for it cast to this type.
    return ViewDataBinding.<FragmentDialogSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_dialog_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is left detached.
    return ViewDataBinding.<FragmentDialogSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_dialog_select_address, null, false, component);
  }

  public static FragmentDialogSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSelectAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind of ViewDataBinding resolves the binding for view by this layout id; the cast
    // narrows its result to this class.
    return (FragmentDialogSelectAddressBinding)bind(component, view, R.layout.fragment_dialog_select_address);
  }
}
