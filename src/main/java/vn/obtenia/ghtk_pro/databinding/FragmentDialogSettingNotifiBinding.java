/*
 * Holds direct references to the views of the notification-settings dialog layout through view
 * binding, with no data-binding variables involved. Either inflate overload builds the root from
 * R.layout.fragment_dialog_setting_notifi and passes it to bind. bind finds each of the seven
 * required child views by id. It then either returns a new instance or throws NullPointerException
 * naming the first id it could not find. The private constructor only stores the references, so
 * bind is the only way to create an instance.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDialogSettingNotifiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentShopInfoLlConfigOperator;

  @NonNull
  public final LinearLayout fragmentShopInfoLlSetupNotification;

  @NonNull
  public final Switch fragmentShopInfoSwitchEmailReport;

  @NonNull
  public final Switch fragmentShopInfoSwitchMessage;

  @NonNull
  public final GhtkTextView fragmentShopInfoTxtEmailReport;

  @NonNull
  public final GhtkTextView fragmentShopInfoTxtMessage;

  @NonNull
  public final SimpleHeaderBackView header;

  private FragmentDialogSettingNotifiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentShopInfoLlConfigOperator,
      @NonNull LinearLayout fragmentShopInfoLlSetupNotification,
      @NonNull Switch fragmentShopInfoSwitchEmailReport,
      @NonNull Switch fragmentShopInfoSwitchMessage,
      @NonNull GhtkTextView fragmentShopInfoTxtEmailReport,
      @NonNull GhtkTextView fragmentShopInfoTxtMessage, @NonNull SimpleHeaderBackView header) {
    this.rootView = rootView;
    this.fragmentShopInfoLlConfigOperator = fragmentShopInfoLlConfigOperator;
    this.fragmentShopInfoLlSetupNotification = fragmentShopInfoLlSetupNotification;
    this.fragmentShopInfoSwitchEmailReport = fragmentShopInfoSwitchEmailReport;
    this.fragmentShopInfoSwitchMessage = fragmentShopInfoSwitchMessage;
    this.fragmentShopInfoTxtEmailReport = fragmentShopInfoTxtEmailReport;
    this.fragmentShopInfoTxtMessage = fragmentShopInfoTxtMessage;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSettingNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSettingNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params while still returning the binding rather than the parent. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_setting_notifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing view makes this call
    // throw.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSettingNotifiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each successful lookup moves on to the next. break missingId skips the return and falls
    // through to the throw with id still set to the lookup that failed, for example R.id.header if
    // only that view is absent.
    missingId: {
      id = R.id.fragment_shop_info_ll_config_operator;
      LinearLayout fragmentShopInfoLlConfigOperator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopInfoLlConfigOperator == null) {
        break missingId;
      }

      id = R.id.fragment_shop_info_ll_setup_notification;
      LinearLayout fragmentShopInfoLlSetupNotification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopInfoLlSetupNotification == null) {
        break missingId;
      }

      id = R.id.fragment_shop_info_switch_email_report;
      Switch fragmentShopInfoSwitchEmailReport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopInfoSwitchEmailReport == null) {
        break missingId;
      }

      id = R.id.fragment_shop_info_switch_message;
      Switch fragmentShopInfoSwitchMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopInfoSwitchMessage == null) {
        break missingId;
      }

      id = R.id.fragment_shop_info_txt_email_report;
      GhtkTextView fragmentShopInfoTxtEmailReport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopInfoTxtEmailReport == null) {
        break missingId;
      }

      id = R.id.fragment_shop_info_txt_message;
      GhtkTextView fragmentShopInfoTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopInfoTxtMessage == null) {
        break missingId;
      }

      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentDialogSettingNotifiBinding((LinearLayout) rootView,
          fragmentShopInfoLlConfigOperator, fragmentShopInfoLlSetupNotification,
          fragmentShopInfoSwitchEmailReport, fragmentShopInfoSwitchMessage,
          fragmentShopInfoTxtEmailReport, fragmentShopInfoTxtMessage, header);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
