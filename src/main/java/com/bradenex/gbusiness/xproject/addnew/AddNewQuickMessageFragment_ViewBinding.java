/*
 * Connects AddNewQuickMessageFragment to its layout. The constructor finds each required view by
 * id, stores thirteen of them in the fragment's fields, and attaches debounced click listeners to
 * eight views that call the fragment's handler methods. The click views are also kept in this
 * class's own fields so that unbind can detach their listeners. unbind may follow the constructor
 * only once: it nulls the fragment's fields, removes every listener and drops the stored views.
 */
package com.bradenex.gbusiness.xproject.addnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.TagViewAutoReply;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public class AddNewQuickMessageFragment_ViewBinding implements Unbinder {
  private AddNewQuickMessageFragment target;

  /**
   * These click views are kept only so that unbind can remove their listeners; btnSave and
   * btnDelete are also stored in fragment fields.
   */
  private View btnSaveClickView;
  private View btnDeleteClickView;
  private View llEditThemeView;
  private View backIconView;
  private View selectAllPageView;
  private View rlCustomerView;
  private View rlPageNameView;
  private View rlShopNameView;

  public AddNewQuickMessageFragment_ViewBinding(final AddNewQuickMessageFragment target,
      View source) {
    this.target = target;

    View view;
    // The save button is both a field and a click source, so it is found as a plain View first and
    // then cast to GhtkButton. The description names both uses, so a missing id reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_create_new_quick_reply, "field 'btnSave' and method 'createNewQuickReply'");
    target.btnSave = Utils.castView(view, R.id.btn_create_new_quick_reply, "field 'btnSave'", GhtkButton.class);
    btnSaveClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs on the
    // main thread. That gate is shared by all such listeners, so a double tap, or a
    // near-simultaneous tap on another bound view, runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewQuickReply();
      }
    });
    target.mRcvChatSpeed = Utils.findRequiredViewAsType(source, R.id.rcv_chat_speed, "field 'mRcvChatSpeed'", RecyclerView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", GHTKTextHandler.class);
    target.mImageRv = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'mImageRv'", RecyclerView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagViewAutoReply.class);
    // viewEditTheme and viewNormalTheme are bound as plain Views, so their concrete type in the
    // layout does not matter.
    target.viewEditTheme = Utils.findRequiredView(source, R.id.viewEditTheme, "field 'viewEditTheme'");
    target.viewNormalTheme = Utils.findRequiredView(source, R.id.viewNormalTheme, "field 'viewNormalTheme'");
    target.titleCampaign = Utils.findRequiredViewAsType(source, R.id.titleCampaign, "field 'titleCampaign'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_new_quick_reply, "field 'btnDelete' and method 'deleteNewQuickReply'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete_new_quick_reply, "field 'btnDelete'", GhtkButton.class);
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteNewQuickReply();
      }
    });
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.bottomControl = Utils.findRequiredViewAsType(source, R.id.bottom_control, "field 'bottomControl'", RelativeLayout.class);
    target.mCheckBoxSelectPageIV = Utils.findRequiredViewAsType(source, R.id.checkbox_select_page_iv, "field 'mCheckBoxSelectPageIV'", ImageView.class);
    // From here on the views are bound only for clicks. The fragment holds no field for them, so
    // the handler call is their only link to it.
    view = Utils.findRequiredView(source, R.id.llEditTheme, "method 'editChuDe'");
    llEditThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editChuDe();
      }
    });
    // closeDialog runs when the back icon is tapped. As with every required lookup, a missing id
    // throws during construction.
    view = Utils.findRequiredView(source, R.id.fragment_dialog_show_package_detail_backIv, "method 'closeDialog'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_all_page, "method 'selectAllPage'");
    selectAllPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAllPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCustomer, "method 'selectCustomer'");
    rlCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPageName, "method 'selectPage'");
    rlPageNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShopName, "method 'selectShop'");
    rlShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShop();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewQuickMessageFragment target = this.target;
    // A second unbind throws here, before any listener is detached, because target was already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.mRcvChatSpeed = null;
    target.txtContent = null;
    target.mImageRv = null;
    target.tagView = null;
    target.viewEditTheme = null;
    target.viewNormalTheme = null;
    target.titleCampaign = null;
    target.btnDelete = null;
    target.ivLoading = null;
    target.bottom_layout = null;
    target.bottomControl = null;
    target.mCheckBoxSelectPageIV = null;

    // The listeners are removed so that the retained views stop calling into the fragment after
    // unbind, and then the stored references are nulled.
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    llEditThemeView.setOnClickListener(null);
    llEditThemeView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    selectAllPageView.setOnClickListener(null);
    selectAllPageView = null;
    rlCustomerView.setOnClickListener(null);
    rlCustomerView = null;
    rlPageNameView.setOnClickListener(null);
    rlPageNameView = null;
    rlShopNameView.setOnClickListener(null);
    rlShopNameView = null;
  }
}
