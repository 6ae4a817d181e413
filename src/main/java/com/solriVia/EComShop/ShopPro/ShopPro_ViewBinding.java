/*
 * Wires ShopPro's register button for ButterKnife. The constructor requires the btnRegister view
 * and attaches a debounced listener that calls register(). unbind() removes that listener and
 * throws if bindings were already cleared. ShopPro finds its other views itself in setupViews, so
 * only the click is bound here.
 */
package com.solriVia.EComShop.ShopPro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class ShopPro_ViewBinding implements Unbinder {
  private ShopPro target;

  private View btnRegisterView;

  public ShopPro_ViewBinding(ShopPro target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'register'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
