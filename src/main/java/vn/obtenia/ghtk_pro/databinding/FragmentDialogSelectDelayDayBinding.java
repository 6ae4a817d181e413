/*
 * Connects a layout with a number picker, a text view and a header view to typed fields: inflate
 * builds the view tree from its layout resource and passes the root to bind. bind resolves the
 * three children by id and keeps them with the root. No picker range or value is set here; the
 * binding only exposes the views.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogSelectDelayDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker fragmentDialogSelectDelayDayNumberpicker;

  @NonNull
  public final GhtkTextView fragmentDialogSelectDelayDayTxtChoose;

  @NonNull
  public final SimpleHeaderBackView header;

  private FragmentDialogSelectDelayDayBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker fragmentDialogSelectDelayDayNumberpicker,
      @NonNull GhtkTextView fragmentDialogSelectDelayDayTxtChoose,
      @NonNull SimpleHeaderBackView header) {
    this.rootView = rootView;
    this.fragmentDialogSelectDelayDayNumberpicker = fragmentDialogSelectDelayDayNumberpicker;
    this.fragmentDialogSelectDelayDayTxtChoose = fragmentDialogSelectDelayDayTxtChoose;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectDelayDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectDelayDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root rather than parent; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_select_delay_day, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectDelayDayBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // A null lookup breaks out to the throw with id set to that view's id. The picker is checked
    // first, so a layout missing both the picker and the header reports the picker.
    missingId: {
      id = R.id.fragment_dialog_select_delay_day_numberpicker;
      NumberPicker fragmentDialogSelectDelayDayNumberpicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectDelayDayNumberpicker == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_select_delay_day_txt_choose;
      GhtkTextView fragmentDialogSelectDelayDayTxtChoose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogSelectDelayDayTxtChoose == null) {
        break missingId;
      }

      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a LinearLayout fails the cast.
      return new FragmentDialogSelectDelayDayBinding((LinearLayout) rootView,
          fragmentDialogSelectDelayDayNumberpicker, fragmentDialogSelectDelayDayTxtChoose, header);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
