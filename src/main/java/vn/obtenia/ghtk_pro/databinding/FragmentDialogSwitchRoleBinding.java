/*
 * Binds the switch-role dialog layout with view binding, exposing its list and its close
 * container. The inflate overloads build the root from R.layout.fragment_dialog_switch_role and
 * call bind. bind looks up both child views and throws NullPointerException with the resource name
 * of the first one that is missing.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogSwitchRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragmentDialogSwitchRoleList;

  @NonNull
  public final LinearLayout fragmentDialogSwitchRoleLlClose;

  private FragmentDialogSwitchRoleBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragmentDialogSwitchRoleList,
      @NonNull LinearLayout fragmentDialogSwitchRoleLlClose) {
    this.rootView = rootView;
    this.fragmentDialogSwitchRoleList = fragmentDialogSwitchRoleList;
    this.fragmentDialogSwitchRoleLlClose = fragmentDialogSwitchRoleLlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSwitchRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSwitchRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_switch_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSwitchRoleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If the list is missing, id still holds R.id.fragment_dialog_switch_role_list when the block
    // is left, and that name goes into the exception message.
    missingId: {
      id = R.id.fragment_dialog_switch_role_list;
      ListView fragmentDialogSwitchRoleList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSwitchRoleList == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_switch_role_ll_close;
      LinearLayout fragmentDialogSwitchRoleLlClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSwitchRoleLlClose == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDialogSwitchRoleBinding((LinearLayout) rootView,
          fragmentDialogSwitchRoleList, fragmentDialogSwitchRoleLlClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
