package com.example.gchat.internalchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class SideMenuAdapter$SideMenuVH_ViewBinding implements Unbinder {
  private SideMenuAdapter.SideMenuVH target;

  @UiThread
  public SideMenuAdapter$SideMenuVH_ViewBinding(SideMenuAdapter.SideMenuVH target, View source) {
    this.target = target;

    target.mUnreadMsgTv = Utils.findRequiredViewAsType(source, R.id.unread_msg_tv, "field 'mUnreadMsgTv'", TextView.class);
    target.mMenuIconIv = Utils.findRequiredViewAsType(source, R.id.menu_icon_iv, "field 'mMenuIconIv'", ImageView.class);
    target.mMenuNameTv = Utils.findRequiredViewAsType(source, R.id.menu_name_tv, "field 'mMenuNameTv'", TextView.class);
    target.mMenuItemContainerLl = Utils.findRequiredViewAsType(source, R.id.menu_item_container_ll, "field 'mMenuItemContainerLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SideMenuAdapter.SideMenuVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnreadMsgTv = null;
    target.mMenuIconIv = null;
    target.mMenuNameTv = null;
    target.mMenuItemContainerLl = null;
  }
}
