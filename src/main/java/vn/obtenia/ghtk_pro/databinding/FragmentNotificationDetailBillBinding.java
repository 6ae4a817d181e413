/*
 * Binds the notification bill-detail layout and holds its list and a SimpleHeaderBackView header.
 * inflate builds the tree from R.layout.fragment_notification_detail_bill, attaches it to parent
 * only when asked, and passes the root to bind. bind finds the list first and then the header. It
 * returns the binding only when both exist, and otherwise throws a NullPointerException with the
 * missing id's resource name.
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

import com.bradenex.orderprocess.view.SimpleHeaderBackView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentNotificationDetailBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragmentNotificationDetailBillList;

  @NonNull
  public final SimpleHeaderBackView header;

  private FragmentNotificationDetailBillBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragmentNotificationDetailBillList, @NonNull SimpleHeaderBackView header) {
    this.rootView = rootView;
    this.fragmentNotificationDetailBillList = fragmentNotificationDetailBillList;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_detail_bill, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.fragment_notification_detail_bill_list;
      ListView fragmentNotificationDetailBillList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationDetailBillList == null) {
        break missingId;
      }

      // Looked up only after the list is found, so when both are missing the error names the list.
      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentNotificationDetailBillBinding((LinearLayout) rootView,
          fragmentNotificationDetailBillList, header);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
