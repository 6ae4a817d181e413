/*
 * Connects a not-active armorial row holder to its icon and parent layout, found by id inside the
 * row view, and clears both fields again on unbind.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class AwardsArmorialShopAdapter2$ArmorialNotActive_ViewBinding implements Unbinder {
  private AwardsArmorialShopAdapter2.ArmorialNotActive target;

  @UiThread
  public AwardsArmorialShopAdapter2$ArmorialNotActive_ViewBinding(
      AwardsArmorialShopAdapter2.ArmorialNotActive target, View source) {
    this.target = target;

    target.imgArmorial = Utils.findRequiredViewAsType(source, R.id.img_armorial, "field 'imgArmorial'", ImageView.class);
    target.mParentLayoutLL = Utils.findRequiredViewAsType(source, R.id.parent_layout_ll, "field 'mParentLayoutLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardsArmorialShopAdapter2.ArmorialNotActive target = this.target;
    // Because the target is nulled right after this check, calling unbind a second time throws
    // instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgArmorial = null;
    target.mParentLayoutLL = null;
  }
}
