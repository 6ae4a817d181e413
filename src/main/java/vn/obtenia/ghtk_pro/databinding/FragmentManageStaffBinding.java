/*
 * Binds the staff-management layout without data binding. inflate builds the view tree from
 * R.layout.fragment_manage_staff, and bind looks up the add button, back button and list by id
 * beneath the root. Lookups run in a fixed order and stop at the first missing view, which bind
 * reports by resource name in a NullPointerException. The root must be a LinearLayout for the cast
 * in bind to succeed.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class FragmentManageStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentManageStaffBtnAdd;

  @NonNull
  public final ImageView fragmentManageStaffBtnBack;

  @NonNull
  public final ListView fragmentManageStaffList;

  private FragmentManageStaffBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentManageStaffBtnAdd, @NonNull ImageView fragmentManageStaffBtnBack,
      @NonNull ListView fragmentManageStaffList) {
    this.rootView = rootView;
    this.fragmentManageStaffBtnAdd = fragmentManageStaffBtnAdd;
    this.fragmentManageStaffBtnBack = fragmentManageStaffBtnBack;
    this.fragmentManageStaffList = fragmentManageStaffList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while the attach is done manually below.
    View root = inflater.inflate(R.layout.fragment_manage_staff, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageStaffBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.fragment_manage_staff_btn_add;
      ImageView fragmentManageStaffBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageStaffBtnAdd == null) {
        break missingId;
      }

      id = R.id.fragment_manage_staff_btn_back;
      ImageView fragmentManageStaffBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageStaffBtnBack == null) {
        break missingId;
      }

      id = R.id.fragment_manage_staff_list;
      ListView fragmentManageStaffList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageStaffList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentManageStaffBinding((LinearLayout) rootView, fragmentManageStaffBtnAdd,
          fragmentManageStaffBtnBack, fragmentManageStaffList);
    }
    // id still holds the failed lookup; for example, if only the back button is absent, the
    // message names fragment_manage_staff_btn_back's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
