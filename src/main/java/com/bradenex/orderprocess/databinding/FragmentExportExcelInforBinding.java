/*
 * Binds the views of the fragment_export_excel_infor layout to typed final fields, with a
 * LinearLayout as the root. Either inflate overload inflates the layout and hands its root to
 * bind, or a caller can call bind directly on a tree that is already inflated. bind looks up all
 * twenty-one required ids in declaration order and builds the object through the private
 * constructor only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

/**
 * All fields are final and assigned once, so a binding stays tied to the single view tree it was
 * created from.
 */
public final class FragmentExportExcelInforBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose LinearLayout return type narrows the View declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkCheckBox cbSendChats;

  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final LinearLayout confirmEmailContentLayoutLl;

  @NonNull
  public final GhtkTextView confirmEmailDesTv;

  @NonNull
  public final LinearLayout confirmEmailHeaderLl;

  @NonNull
  public final GhtkTextView confirmEmailTitleTv;

  /**
   * Only the RecyclerView itself is bound; adapter and layout manager are not set here, so the
   * caller must set them before items can show.
   */
  @NonNull
  public final RecyclerView emailRv;

  /**
   * Typed as the framework TextView, unlike the GhtkTextView fields, so the layout may use any
   * TextView subclass for this id.
   */
  @NonNull
  public final TextView excelExportTv;

  @NonNull
  public final LinearLayout excelInforDesHeaderLl;

  @NonNull
  public final GhtkTextView excelInforHeaderDesTv;

  @NonNull
  public final GhtkTextView excelInforHeaderTitleTv;

  @NonNull
  public final RecyclerView excelInforRv;

  @NonNull
  public final LinearLayout exportContentLl;

  @NonNull
  public final LinearLayout exportHeaderLl;

  @NonNull
  public final GhtkTextView filterHeaderDesTv;

  /**
   * Each radio button is bound on its own as well as radioGr, and the binding does not link them;
   * reading the checked choice is left to the caller.
   */
  @NonNull
  public final RadioButton formControlRb;

  @NonNull
  public final RadioButton formInforRb;

  @NonNull
  public final RelativeLayout nextRl;

  @NonNull
  public final RadioGroup radioGr;

  @NonNull
  public final GhtkCheckBox saveExcelColumnInforCb;

  @NonNull
  public final ScrollView scroller;

  /**
   * Private, so instances come only from bind; arguments arrive in field order and are stored
   * unchanged.
   */
  private FragmentExportExcelInforBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkCheckBox cbSendChats, @NonNull ImageView closeTv,
      @NonNull LinearLayout confirmEmailContentLayoutLl, @NonNull GhtkTextView confirmEmailDesTv,
      @NonNull LinearLayout confirmEmailHeaderLl, @NonNull GhtkTextView confirmEmailTitleTv,
      @NonNull RecyclerView emailRv, @NonNull TextView excelExportTv,
      @NonNull LinearLayout excelInforDesHeaderLl,
      @NonNull GhtkTextView excelInforHeaderDesTv, @NonNull GhtkTextView excelInforHeaderTitleTv,
      @NonNull RecyclerView excelInforRv, @NonNull LinearLayout exportContentLl,
      @NonNull LinearLayout exportHeaderLl, @NonNull GhtkTextView filterHeaderDesTv,
      @NonNull RadioButton formControlRb, @NonNull RadioButton formInforRb,
      @NonNull RelativeLayout nextRl, @NonNull RadioGroup radioGr,
      @NonNull GhtkCheckBox saveExcelColumnInforCb, @NonNull ScrollView scroller) {
    this.rootView = rootView;
    this.cbSendChats = cbSendChats;
    this.closeTv = closeTv;
    this.confirmEmailContentLayoutLl = confirmEmailContentLayoutLl;
    this.confirmEmailDesTv = confirmEmailDesTv;
    this.confirmEmailHeaderLl = confirmEmailHeaderLl;
    this.confirmEmailTitleTv = confirmEmailTitleTv;
    this.emailRv = emailRv;
    this.excelExportTv = excelExportTv;
    this.excelInforDesHeaderLl = excelInforDesHeaderLl;
    this.excelInforHeaderDesTv = excelInforHeaderDesTv;
    this.excelInforHeaderTitleTv = excelInforHeaderTitleTv;
    this.excelInforRv = excelInforRv;
    this.exportContentLl = exportContentLl;
    this.exportHeaderLl = exportHeaderLl;
    this.filterHeaderDesTv = filterHeaderDesTv;
    this.formControlRb = formControlRb;
    this.formInforRb = formInforRb;
    this.nextRl = nextRl;
    this.radioGr = radioGr;
    this.saveExcelColumnInforCb = saveExcelColumnInforCb;
    this.scroller = scroller;
  }

  /**
   * Same object that bind received, after the cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams come from a container and the caller must attach
   * the root.
   */
  @NonNull
  public static FragmentExportExcelInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportExcelInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root itself, which bind needs;
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_export_excel_infor, parent, false);
    // Attaching happens by hand; a true flag with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, any root already attached above stays in parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the cast after the lookups throws ClassCastException
   * for any other root.
   */
  @NonNull
  public static FragmentExportExcelInforBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id set for the error message.
    int id;
    // Lookups stop at the first miss, so when cbSendChats and scroller are both absent, the error
    // names only cbSendChats.
    missingId: {
      id = R.id.cbSendChats;
      // The typed local forces a cast of the generic result, so a view of the wrong class under
      // this id throws ClassCastException rather than giving null.
      GhtkCheckBox cbSendChats = ViewBindings.findChildViewById(rootView, id);
      if (cbSendChats == null) {
        break missingId;
      }

      id = R.id.close_tv;
      ImageView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.confirm_email_content_layout_ll;
      LinearLayout confirmEmailContentLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailContentLayoutLl == null) {
        break missingId;
      }

      id = R.id.confirm_email_des_tv;
      GhtkTextView confirmEmailDesTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailDesTv == null) {
        break missingId;
      }

      id = R.id.confirm_email_header_ll;
      LinearLayout confirmEmailHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailHeaderLl == null) {
        break missingId;
      }

      id = R.id.confirm_email_title_tv;
      GhtkTextView confirmEmailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailTitleTv == null) {
        break missingId;
      }

      id = R.id.email_rv;
      RecyclerView emailRv = ViewBindings.findChildViewById(rootView, id);
      if (emailRv == null) {
        break missingId;
      }

      id = R.id.excel_export_tv;
      TextView excelExportTv = ViewBindings.findChildViewById(rootView, id);
      if (excelExportTv == null) {
        break missingId;
      }

      id = R.id.excel_infor_des_header_ll;
      LinearLayout excelInforDesHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (excelInforDesHeaderLl == null) {
        break missingId;
      }

      id = R.id.excel_infor_header_des_tv;
      GhtkTextView excelInforHeaderDesTv = ViewBindings.findChildViewById(rootView, id);
      if (excelInforHeaderDesTv == null) {
        break missingId;
      }

      id = R.id.excel_infor_header_title_tv;
      GhtkTextView excelInforHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (excelInforHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.excel_infor_rv;
      RecyclerView excelInforRv = ViewBindings.findChildViewById(rootView, id);
      if (excelInforRv == null) {
        break missingId;
      }

      id = R.id.export_content_ll;
      LinearLayout exportContentLl = ViewBindings.findChildViewById(rootView, id);
      if (exportContentLl == null) {
        break missingId;
      }

      id = R.id.export_header_ll;
      LinearLayout exportHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (exportHeaderLl == null) {
        break missingId;
      }

      id = R.id.filter_header_des_tv;
      GhtkTextView filterHeaderDesTv = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderDesTv == null) {
        break missingId;
      }

      id = R.id.form_control_rb;
      RadioButton formControlRb = ViewBindings.findChildViewById(rootView, id);
      if (formControlRb == null) {
        break missingId;
      }

      id = R.id.form_infor_rb;
      RadioButton formInforRb = ViewBindings.findChildViewById(rootView, id);
      if (formInforRb == null) {
        break missingId;
      }

      id = R.id.next_rl;
      RelativeLayout nextRl = ViewBindings.findChildViewById(rootView, id);
      if (nextRl == null) {
        break missingId;
      }

      id = R.id.radio_gr;
      RadioGroup radioGr = ViewBindings.findChildViewById(rootView, id);
      if (radioGr == null) {
        break missingId;
      }

      id = R.id.save_excel_column_infor_cb;
      GhtkCheckBox saveExcelColumnInforCb = ViewBindings.findChildViewById(rootView, id);
      if (saveExcelColumnInforCb == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null views.
      return new FragmentExportExcelInforBinding((LinearLayout) rootView, cbSendChats, closeTv,
          confirmEmailContentLayoutLl, confirmEmailDesTv, confirmEmailHeaderLl,
          confirmEmailTitleTv, emailRv, excelExportTv, excelInforDesHeaderLl,
          excelInforHeaderDesTv, excelInforHeaderTitleTv, excelInforRv, exportContentLl,
          exportHeaderLl, filterHeaderDesTv, formControlRb, formInforRb, nextRl, radioGr,
          saveExcelColumnInforCb, scroller);
    }
    // getResourceName gives the readable resource name for the numeric id, so the message shows
    // something like id/next_rl.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partly bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
