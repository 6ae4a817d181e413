/*
 * Gives typed access to the clear button, search field and header row of the
 * add_member_header_search_layout_v2 layout, and the static ways to obtain that access. The
 * inflate overloads load the layout resource and return a binding for its root, while bind wraps a
 * view already inflated from it. The forms without a component fill in DataBindingUtil's default
 * component and forward to the deprecated forms that take one. A concrete subclass supplies the
 * view references through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The search header of the add-member screens: the search field and its clear button in the
 * header row.
 */
public abstract class AddMemberHeaderSearchLayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final EditText editMessageEtd;

  @NonNull
  public final LinearLayout headerSearchLl;

  /**
   * The views arrive already found, and the fields are final, so a binding keeps the same three
   * views for its whole life; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected AddMemberHeaderSearchLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearIv, EditText editMessageEtd, LinearLayout headerSearchLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIv = clearIv;
    this.editMessageEtd = editMessageEtd;
    this.headerSearchLl = headerSearchLl;
  }

  @NonNull
  public static AddMemberHeaderSearchLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated header is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMemberHeaderSearchLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddMemberHeaderSearchLayoutV2Binding>inflateInternal(inflater, R.layout.add_member_header_search_layout_v2, root, attachToRoot, component);
  }

  @NonNull
  public static AddMemberHeaderSearchLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMemberHeaderSearchLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the header is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<AddMemberHeaderSearchLayoutV2Binding>inflateInternal(inflater, R.layout.add_member_header_search_layout_v2, null, false, component);
  }

  public static AddMemberHeaderSearchLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMemberHeaderSearchLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for view, so view must be the root of
    // this layout for the cast to hold.
    return (AddMemberHeaderSearchLayoutV2Binding)bind(component, view, R.layout.add_member_header_search_layout_v2);
  }
}
