/*
 * Connects the page-preview holder to its layout. The constructor resolves the avatar, page name,
 * category, note and send-time views by id and stores them in the holder, and unbind nulls all
 * five fields and lets go of the holder.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class PreviewMessengerPopularQuestionAdapter$PreviewMessPageVH_ViewBinding implements Unbinder {
  private PreviewMessengerPopularQuestionAdapter.PreviewMessPageVH target;

  @UiThread
  public PreviewMessengerPopularQuestionAdapter$PreviewMessPageVH_ViewBinding(
      PreviewMessengerPopularQuestionAdapter.PreviewMessPageVH target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when the id is absent from source or the
    // view found is not of the requested class.
    target.imgAvtPage = Utils.findRequiredViewAsType(source, R.id.img_avt_page, "field 'imgAvtPage'", ImageView.class);
    target.txtNamePage = Utils.findRequiredViewAsType(source, R.id.txt_name_page, "field 'txtNamePage'", GhtkTextView.class);
    target.txtCatagoryPage = Utils.findRequiredViewAsType(source, R.id.txt_catagory_page, "field 'txtCatagoryPage'", GhtkTextView.class);
    target.txtNotePage = Utils.findRequiredViewAsType(source, R.id.txt_note_page, "field 'txtNotePage'", GhtkTextView.class);
    target.txtTimeSendMess = Utils.findRequiredViewAsType(source, R.id.txt_time_send_mess, "field 'txtTimeSendMess'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    PreviewMessengerPopularQuestionAdapter.PreviewMessPageVH target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvtPage = null;
    target.txtNamePage = null;
    target.txtCatagoryPage = null;
    target.txtNotePage = null;
    target.txtTimeSendMess = null;
  }
}
