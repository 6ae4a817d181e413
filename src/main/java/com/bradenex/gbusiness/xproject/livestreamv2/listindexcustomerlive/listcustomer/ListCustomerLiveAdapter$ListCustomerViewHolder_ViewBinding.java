/*
 * Attaches ListCustomerViewHolder's fourteen view fields to the views of one inflated row, and
 * clears them again on unbind. The constructor runs when the holder's constructor calls
 * ButterKnife.bind, and it looks up each field's view by id in the row view. Every lookup is
 * required, so any row layout bound this way must contain all fourteen ids with matching view
 * types. If one is missing or mistyped, an exception is thrown while the holder is being created.
 * unbind nulls every field, and a second call throws because the target has already been cleared.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listcustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.DisplayTagView;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;

public class ListCustomerLiveAdapter$ListCustomerViewHolder_ViewBinding implements Unbinder {
  private ListCustomerLiveAdapter.ListCustomerViewHolder target;

  public ListCustomerLiveAdapter$ListCustomerViewHolder_ViewBinding(
      ListCustomerLiveAdapter.ListCustomerViewHolder target, View source) {
    // Kept so unbind can clear the fields; it also marks whether the bindings are still live.
    this.target = target;

    // The quoted description only names the field in the exception message when the lookup fails.
    target.tvNameChannel = Utils.findRequiredViewAsType(source, R.id.channel_name_tv, "field 'tvNameChannel'", GhtkTextView.class);
    target.channelColor = Utils.findRequiredViewAsType(source, R.id.channel_color, "field 'channelColor'", GHTKChannelColor.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", GhtkTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", GhtkTextView.class);
    target.lineNameChannel = Utils.findRequiredViewAsType(source, R.id.line_name_channel, "field 'lineNameChannel'", GhtkTextView.class);
    target.linePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", GhtkTextView.class);
    target.tvDisplayTag = Utils.findRequiredViewAsType(source, R.id.tvDisplayTag, "field 'tvDisplayTag'", DisplayTagView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.llTag, "field 'llTag'", LinearLayout.class);
    target.llFavorite = Utils.findRequiredViewAsType(source, R.id.llFavorite, "field 'llFavorite'", LinearLayout.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", GhtkTextView.class);
    target.tvPackage2 = Utils.findRequiredViewAsType(source, R.id.tv_package2, "field 'tvPackage2'", GhtkTextView.class);
    target.liShowDetail = Utils.findRequiredViewAsType(source, R.id.li_show_detail, "field 'liShowDetail'", RelativeLayout.class);
    target.channelAvatarIv = Utils.findRequiredViewAsType(source, R.id.channel_avatar_iv, "field 'channelAvatarIv'", ImageView.class);
    target.avatarTv = Utils.findRequiredViewAsType(source, R.id.avatarTv, "field 'avatarTv'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCustomerLiveAdapter.ListCustomerViewHolder target = this.target;
    // A null target means the bindings were already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields, so the holder is no longer reachable from
    // this binding.
    this.target = null;

    target.tvNameChannel = null;
    target.channelColor = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.lineNameChannel = null;
    target.linePhone = null;
    target.tvDisplayTag = null;
    target.llTag = null;
    target.llFavorite = null;
    target.tvPackage = null;
    target.tvPackage2 = null;
    target.liShowDetail = null;
    target.channelAvatarIv = null;
    target.avatarTv = null;
  }
}
