/*
 * Binds the connect-printer dialog layout. bind finds an ImageButton, a GhtkButton and a
 * GhtkEditText below a LinearLayout root and hands them to a private constructor, or it throws
 * naming the first view not found. Both inflate overloads inflate fragment_dialog_connect_printer
 * and finish through bind, so the same checks apply whether the view was just inflated or supplied
 * by the caller.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogConnectPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fragmentDialogConnectPrinterBtnClose;

  @NonNull
  public final GhtkButton fragmentDialogConnectPrinterBtnConnect;

  @NonNull
  public final GhtkEditText fragmentDialogConnectPrinterEdtIpaddress;

  /**
   * Only bind calls this, after each view has been found, so none of the public fields is null.
   */
  private FragmentDialogConnectPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentDialogConnectPrinterBtnClose,
      @NonNull GhtkButton fragmentDialogConnectPrinterBtnConnect,
      @NonNull GhtkEditText fragmentDialogConnectPrinterEdtIpaddress) {
    this.rootView = rootView;
    this.fragmentDialogConnectPrinterBtnClose = fragmentDialogConnectPrinterBtnClose;
    this.fragmentDialogConnectPrinterBtnConnect = fragmentDialogConnectPrinterBtnConnect;
    this.fragmentDialogConnectPrinterEdtIpaddress = fragmentDialogConnectPrinterEdtIpaddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given; callers show or attach this view.
    return rootView;
  }

  @NonNull
  public static FragmentDialogConnectPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the view unattached, without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConnectPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from the parent, while attaching
    // stays under attachToParent.
    View root = inflater.inflate(R.layout.fragment_dialog_connect_printer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConnectPrinterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // A null from any lookup breaks out before the constructor runs. For example, if only the
    // GhtkButton is absent, id holds fragment_dialog_connect_printer_btn_connect when the block
    // exits.
    missingId: {
      id = R.id.fragment_dialog_connect_printer_btn_close;
      ImageButton fragmentDialogConnectPrinterBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogConnectPrinterBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_connect_printer_btn_connect;
      GhtkButton fragmentDialogConnectPrinterBtnConnect = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogConnectPrinterBtnConnect == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_connect_printer_edt_ipaddress;
      GhtkEditText fragmentDialogConnectPrinterEdtIpaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogConnectPrinterEdtIpaddress == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast throws ClassCastException unless the
      // layout's root is a LinearLayout.
      return new FragmentDialogConnectPrinterBinding((LinearLayout) rootView,
          fragmentDialogConnectPrinterBtnClose, fragmentDialogConnectPrinterBtnConnect,
          fragmentDialogConnectPrinterEdtIpaddress);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
