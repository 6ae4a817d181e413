/*
 * Connects an active armorial row holder to the three views it shows, finding each by id inside
 * the row view and storing it in the holder's field, and later clears those fields so the holder
 * stops referencing the views.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

public class AwardsArmorialShopAdapter2$ArmorialActive_ViewBinding implements Unbinder {
  private AwardsArmorialShopAdapter2.ArmorialActive target;

  @UiThread
  public AwardsArmorialShopAdapter2$ArmorialActive_ViewBinding(
      AwardsArmorialShopAdapter2.ArmorialActive target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row view
    // or the view found is of another type.
    target.imgArmorial = Utils.findRequiredViewAsType(source, R.id.img_armorial, "field 'imgArmorial'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardsArmorialShopAdapter2.ArmorialActive target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgArmorial = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
