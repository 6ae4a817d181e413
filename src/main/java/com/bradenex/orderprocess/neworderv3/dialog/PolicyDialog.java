/*
 * Shows an information dialog with a title, a description and an icon, configured through the
 * static instance factories before it is displayed. On startPresent every close button is wired to
 * dismiss, then bindUI picks how the description is rendered and which footer appears. Both
 * choices depend on tagOrder: null or CHO_THU_HANG renders the description as HTML, and any other
 * tag renders plain text. The icon always shows, falling back to a default drawable when no
 * resource id is given.
 */
package com.bradenex.orderprocess.neworderv3.dialog;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

public class PolicyDialog extends BaseDialogFragment2 {

  private int rcIcon =  -1;
  private String desc = "";
  private String title = "";
  private TagOrder tagOrder;

  @BindView(R.id.saveBtn)
  GhtkButton saveBtn;
  @BindView(R.id.btnClose)
  ImageView cancelBtn;
  @BindView(R.id.txt_description)
  GhtkTextView descriptionTxt;

  @BindView(R.id.textTitle)
  GhtkTextView textTitle;

  @BindView(R.id.ivIcon)
  ImageView ivIcon;

  @BindView(R.id.bottom2)
  View bottom2;

  @BindView(R.id.bottom)
  View bottom;

  @BindView(R.id.btClose2)
  GhtkButton btClose2;

  private boolean usingHTML = false;
  @Override
  protected int getLayoutId() {
    return R.layout.dialog_policy;
  }

  /**
   * Leaves tagOrder null, which in bindUI means HTML rendering with the bottom2 footer.
   */
  public static PolicyDialog instance(final int rcIcon, final String desc, final String title) {
    final PolicyDialog dialog = new PolicyDialog();
    dialog.rcIcon = rcIcon;
    dialog.desc = desc;
    dialog.title = title;
    return dialog;
  }

  /**
   * A tag of CHO_THU_HANG gives HTML with the bottom footer; any other non-null tag gives plain
   * text with the bottom footer.
   */
  public static PolicyDialog instance(final int rcIcon, final String desc, final String title, TagOrder tagOrder) {
    final PolicyDialog dialog = new PolicyDialog();
    dialog.rcIcon = rcIcon;
    dialog.desc = desc;
    dialog.title = title;
    dialog.tagOrder = tagOrder;
    return dialog;
  }

  @Override
  protected void startPresent() {
    // The save button and both close controls all just dismiss the dialog; no result is reported.
    saveBtn.setOnClickListener(view -> dismiss());
    cancelBtn.setOnClickListener(view -> dismiss());
    btClose2.setOnClickListener(view -> dismiss());
    bindUI();
  }

  private void bindUI() {
    // For the mo-shop preference the save button gets a different fixed label; otherwise it keeps
    // the layout's text.
    if(SharedPrefGChat.isMoShop()) {
      saveBtn.setText("OK! Tôi đã hiểu");
    }
    // Once set to true, usingHTML is not cleared by bindUI.
    if(tagOrder == null || tagOrder == TagOrder.CHO_THU_HANG) {
      usingHTML = true;
    }
    if (!StringUtils.isEmpty(title)) {
      textTitle.setText(title);
    }
    if (!StringUtils.isEmpty(desc)) {
      if(usingHTML) {
        descriptionTxt.setText(Html.fromHtml(desc));
      } else {
        descriptionTxt.setText(desc);
      }

      // Inside the HTML branch tagOrder is null or CHO_THU_HANG, so bottom2 shows only when
      // tagOrder is null. The footers change only when the description is non-empty; otherwise
      // both keep their layout visibility.
      if(usingHTML) {
        if(tagOrder == null || tagOrder != TagOrder.CHO_THU_HANG) {
          bottom2.setVisibility(View.VISIBLE);
          bottom.setVisibility(View.GONE);
        } else {
          bottom2.setVisibility(View.GONE);
          bottom.setVisibility(View.VISIBLE);
        }
      }else {
        bottom2.setVisibility(View.GONE);
        bottom.setVisibility(View.VISIBLE);
      }
    }
    // Both 0 and -1 count as no icon and show explain_ic. Any other id, for example a drawable
    // resource, is shown instead.
    if (rcIcon != -1 && rcIcon != 0) {
      ivIcon.setVisibility(View.VISIBLE);
      ivIcon.setImageResource(rcIcon);
    } else {
      ivIcon.setVisibility(View.VISIBLE);
      ivIcon.setImageResource(R.drawable.explain_ic);
    }

  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getRcIcon() {
    return rcIcon;
  }

  public void setRcIcon(int rcIcon) {
    this.rcIcon = rcIcon;
  }

  @Override
  protected void setupViews(View view) {

  }

  @Override
  protected boolean needTranslationAnimation() {
    return false;
  }

  @Override
  protected float setHeight() {
    return 0f;
  }

  @Override
  protected float setWidth() {
    // Full width with a height of 0f; BaseDialogFragment2 decides how these values are applied.
    return 1f;
  }
}
