/*
 * Wires the child views of one popular-question reply row into the fields of an
 * OwnerResponsePopuarQUestionVH and later releases them. The constructor looks up seven views in
 * source by resource id, stores each on the target, and keeps the target so unbind can null the
 * same fields. unbind works once per binding: it clears the stored target first, so a second call
 * finds null and throws.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public class OwnerResponsePopuarQUestionVH_ViewBinding implements Unbinder {
  private OwnerResponsePopuarQUestionVH target;

  public OwnerResponsePopuarQUestionVH_ViewBinding(OwnerResponsePopuarQUestionVH target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source and names the field in the
    // message. Ids and field names differ, so viewUpload fills prLoading.
    target.prLoading = Utils.findRequiredViewAsType(source, R.id.viewUpload, "field 'prLoading'", ViewUpload.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", GHTKSuperTextView.class);
    target.ghtkPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'ghtkPreview'", GHTKPreview.class);
    target.rootView = Utils.findRequiredView(source, R.id.cardView, "field 'rootView'");
    target.aliasView = Utils.findRequiredViewAsType(source, R.id.aliasView, "field 'aliasView'", GHTKAliasView.class);
    target.trackingPreview = Utils.findRequiredViewAsType(source, R.id.trackingPreview, "field 'trackingPreview'", GHTKTrackingPreview.class);
    target.mListButtonUrlLL = Utils.findRequiredViewAsType(source, R.id.list_button_url_ll, "field 'mListButtonUrlLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OwnerResponsePopuarQUestionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prLoading = null;
    target.tvMessage = null;
    target.ghtkPreview = null;
    target.rootView = null;
    target.aliasView = null;
    target.trackingPreview = null;
    target.mListButtonUrlLL = null;
  }
}
