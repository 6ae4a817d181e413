/*
 * Binds the fragment's view fields by resource ID from a source view and attaches a debounced
 * click on the close-comment image that calls closeComment. unbind nulls every bound field,
 * detaches that listener and clears the target, so each binding can be unbound only once.
 */
package com.bradenex.gbusiness.xproject.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ChannelCommnetDetatails2Fragment_ViewBinding implements Unbinder {
  private ChannelCommnetDetatails2Fragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still remove the click listener after
   * the field is nulled.
   */
  private View viewImageCloseComment;

  public ChannelCommnetDetatails2Fragment_ViewBinding(final ChannelCommnetDetatails2Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or has another type; the quoted string
    // only names the field in that error.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
    target.hidePostView = Utils.findRequiredView(source, R.id.hidePostView, "field 'hidePostView'");
    target.txtNodata = Utils.findRequiredViewAsType(source, R.id.txtNodata, "field 'txtNodata'", GhtkTextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", SuperRecyclerView.class);
    target.mMessageRv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'mMessageRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.viewListPost = Utils.findRequiredViewAsType(source, R.id.viewListPost, "field 'viewListPost'", RelativeLayout.class);
    target.viewRepTo = Utils.findRequiredViewAsType(source, R.id.viewRepTo, "field 'viewRepTo'", LinearLayout.class);
    target.textCommentRep = Utils.findRequiredViewAsType(source, R.id.textCommentRep, "field 'textCommentRep'", TextView.class);
    target.textTitleRep = Utils.findRequiredViewAsType(source, R.id.textTitleRep, "field 'textTitleRep'", TextView.class);
    // Looked up once as a plain View because it serves both a field and a click handler; the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.imageCloseComment, "field 'imageCloseComment' and method 'closeComment'");
    target.imageCloseComment = Utils.castView(view, R.id.imageCloseComment, "field 'imageCloseComment'", ImageView.class);
    viewImageCloseComment = view;
    // DebouncingOnClickListener drops clicks that arrive right after one already handled, so rapid
    // taps do not call closeComment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeComment();
      }
    });
    target.imvLoading = Utils.findRequiredViewAsType(source, R.id.imv_loading, "field 'imvLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelCommnetDetatails2Fragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step fails, the binding counts
    // as released.
    this.target = null;

    target.root_view = null;
    target.hidePostView = null;
    target.txtNodata = null;
    target.viewPager = null;
    target.mMessageRv = null;
    target.refreshLayout = null;
    target.viewListPost = null;
    target.viewRepTo = null;
    target.textCommentRep = null;
    target.textTitleRep = null;
    target.imageCloseComment = null;
    target.imvLoading = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // fragment through the click handler.
    viewImageCloseComment.setOnClickListener(null);
    viewImageCloseComment = null;
  }
}
