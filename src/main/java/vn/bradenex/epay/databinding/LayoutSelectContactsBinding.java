/*
 * Holds typed references to the back icon, search field, bank row and list of
 * layout_select_contacts, with static factories that inflate or bind it. It declares no bindable
 * variables, so it serves only as view lookup. The overloads without a component use
 * DataBindingUtil's default component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GRecyclerView;

import vn.bradenex.epay.R;

public abstract class LayoutSelectContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GEditText editSearch;

  @NonNull
  public final LinearLayout lnBank;

  @NonNull
  public final GRecyclerView rvBanks;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the four views arrive already found in
   * the inflated hierarchy.
   */
  protected LayoutSelectContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, GEditText editSearch, LinearLayout lnBank,
      GRecyclerView rvBanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.editSearch = editSearch;
    this.lnBank = lnBank;
    this.rvBanks = rvBanks;
  }

  @NonNull
  public static LayoutSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectContactsBinding>inflateInternal(inflater, R.layout.layout_select_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller gets a detached root view.
    return ViewDataBinding.<LayoutSelectContactsBinding>inflateInternal(inflater, R.layout.layout_select_contacts, null, false, component);
  }

  public static LayoutSelectContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy; the cast assumes it was inflated from
    // layout_select_contacts.
    return (LayoutSelectContactsBinding)bind(component, view, R.layout.layout_select_contacts);
  }
}
