/*
 * Binds the nine views of the icebreaker preview fragment by resource id into its fields, and
 * clears them on unbind. Every lookup in the constructor is required, so the layout must contain
 * all nine ids with matching view types or construction throws. unbind works once: the target
 * reference is nulled first, and a second call throws.
 */
package com.bradenex.gbusiness.xproject.popularquestion.icebreaker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class IceBreakerPreviewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are being bound; null once unbind has run.
   */
  private IceBreakerPreviewFragment target;

  @UiThread
  public IceBreakerPreviewFragment_ViewBinding(IceBreakerPreviewFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not of the given class; the quoted field name
    // goes into that message.
    target.rcvPopularQuestion = Utils.findRequiredViewAsType(source, R.id.rcv_popular_question, "field 'rcvPopularQuestion'", RecyclerView.class);
    target.imgAvtPage = Utils.findRequiredViewAsType(source, R.id.img_avatar_page, "field 'imgAvtPage'", CircleImageView.class);
    target.txtNamePage = Utils.findRequiredViewAsType(source, R.id.txt_name_page, "field 'txtNamePage'", GhtkTextView.class);
    target.txtNotePage = Utils.findRequiredViewAsType(source, R.id.txt_note_page, "field 'txtNotePage'", GhtkTextView.class);
    target.actionCloseIv = Utils.findRequiredViewAsType(source, R.id.action_close_iv, "field 'actionCloseIv'", ImageView.class);
    target.rlButtons = Utils.findRequiredViewAsType(source, R.id.rlButtons, "field 'rlButtons'", RelativeLayout.class);
    target.txtCatagoryPage = Utils.findRequiredViewAsType(source, R.id.txt_catagory_page, "field 'txtCatagoryPage'", GhtkTextView.class);
    target.txtIntroduce = Utils.findRequiredViewAsType(source, R.id.txt_introduce, "field 'txtIntroduce'", GhtkTextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IceBreakerPreviewFragment target = this.target;
    // A second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references after unbind.
    target.rcvPopularQuestion = null;
    target.imgAvtPage = null;
    target.txtNamePage = null;
    target.txtNotePage = null;
    target.actionCloseIv = null;
    target.rlButtons = null;
    target.txtCatagoryPage = null;
    target.txtIntroduce = null;
    target.imgCover = null;
  }
}
