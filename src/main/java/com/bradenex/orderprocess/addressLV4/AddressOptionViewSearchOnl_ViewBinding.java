/*
 * Wires the views of AddressOptionViewSearchOnl to its fields and sends clicks on the four
 * address-level rows to its clickViewAddress method. The constructor looks up each view by id
 * under a root view, stores it on the target, and keeps its own reference to each clickable row.
 * Unbind later clears the target's fields and detaches those listeners. Construction must come
 * before unbind, and unbind can run only once per instance.
 */
package com.bradenex.orderprocess.addressLV4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class AddressOptionViewSearchOnl_ViewBinding implements Unbinder {
  private AddressOptionViewSearchOnl target;

  /**
   * Private handles on the four clickable rows, kept so unbind can still detach their listeners
   * after the target's own fields are set to null.
   */
  private View provinceClickView;

  private View districtClickView;

  private View address3ClickView;

  private View address4ClickView;

  /**
   * Uses the target itself as the root to search, so the target must be a View whose layout
   * already holds every id looked up below.
   */
  public AddressOptionViewSearchOnl_ViewBinding(AddressOptionViewSearchOnl target) {
    this(target, target);
  }

  public AddressOptionViewSearchOnl_ViewBinding(final AddressOptionViewSearchOnl target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given type; the
    // quoted text only names the field in that error message.
    target.ivLevel1 = Utils.findRequiredViewAsType(source, R.id.ivLevel1, "field 'ivLevel1'", ImageView.class);
    target.ivLevel2 = Utils.findRequiredViewAsType(source, R.id.ivLevel2, "field 'ivLevel2'", ImageView.class);
    target.ivLevel3 = Utils.findRequiredViewAsType(source, R.id.ivLevel3, "field 'ivLevel3'", ImageView.class);
    target.ivLevel4 = Utils.findRequiredViewAsType(source, R.id.ivLevel4, "field 'ivLevel4'", ImageView.class);

    View view;
    // The same local is reused for each clickable row: the row is stored on the target, kept in
    // this binding, and then given its listener.
    view = Utils.findRequiredView(source, R.id.viewProvince, "field 'viewProvince' and method 'clickViewAddress'");
    target.viewProvince = view;
    provinceClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches clickViewAddress once. All four rows share that one handler,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViewAddress(p0);
      }
    });
    target.textProvince = Utils.findRequiredViewAsType(source, R.id.textProvince, "field 'textProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewDistrict, "field 'viewDistrict' and method 'clickViewAddress'");
    target.viewDistrict = view;
    districtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViewAddress(p0);
      }
    });
    target.textDistrict = Utils.findRequiredViewAsType(source, R.id.textDistrict, "field 'textDistrict'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewAddress3, "field 'viewAddress3' and method 'clickViewAddress'");
    target.viewAddress3 = view;
    address3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViewAddress(p0);
      }
    });
    target.textAddress3 = Utils.findRequiredViewAsType(source, R.id.textAddress3, "field 'textAddress3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewAddress4, "field 'viewAddress4' and method 'clickViewAddress'");
    target.viewAddress4 = view;
    address4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViewAddress(p0);
      }
    });
    target.textAddress4 = Utils.findRequiredViewAsType(source, R.id.textAddress4, "field 'textAddress4'", TextView.class);
    target.viewNote = Utils.findRequiredViewAsType(source, R.id.viewNote, "field 'viewNote'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressOptionViewSearchOnl target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLevel1 = null;
    target.ivLevel2 = null;
    target.ivLevel3 = null;
    target.ivLevel4 = null;
    target.viewProvince = null;
    target.textProvince = null;
    target.viewDistrict = null;
    target.textDistrict = null;
    target.viewAddress3 = null;
    target.textAddress3 = null;
    target.viewAddress4 = null;
    target.textAddress4 = null;
    target.viewNote = null;

    // Listeners are removed through this binding's own references, because the target's copies
    // were just set to null.
    provinceClickView.setOnClickListener(null);
    provinceClickView = null;
    districtClickView.setOnClickListener(null);
    districtClickView = null;
    address3ClickView.setOnClickListener(null);
    address3ClickView = null;
    address4ClickView.setOnClickListener(null);
    address4ClickView = null;
  }
}
