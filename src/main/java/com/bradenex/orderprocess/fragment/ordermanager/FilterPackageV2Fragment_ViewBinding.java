/*
 * Binds the fragment's view fields in the ButterKnife way: the constructor looks up each id in
 * source and assigns the view to the matching field, and unbind later sets all of those fields to
 * null. A view that is missing, or not of the requested type, makes Utils throw at bind time with
 * the quoted field name in its message, so the layout must contain every id. The binding keeps a
 * reference to the fragment until unbind, which can run only once.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkSpinner;
import com.bradenex.ui.views.GhtkTextView;

public class FilterPackageV2Fragment_ViewBinding implements Unbinder {
    private FilterPackageV2Fragment target;

    /**
     * Must run before setupViews, because every listener set up there reads these fields.
     */
    public FilterPackageV2Fragment_ViewBinding(FilterPackageV2Fragment target, View source) {
        this.target = target;

        target.txtClearn = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_filter_package_ll_clear, "field 'txtClearn'", GhtkTextView.class);
        target.edtPackageId = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_filter_package_edt_packageId, "field 'edtPackageId'", GhtkEditText.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_filter_package_edt_name, "field 'edtName'", GhtkEditText.class);
        target.edtTel = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_filter_package_edt_tel, "field 'edtTel'", GhtkEditText.class);
        target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.timeFromTv, "field 'txtStartTime'", GhtkTextView.class);
        target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.timeToTv, "field 'txtEndTime'", GhtkTextView.class);
        target.txtStateSelected = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_filter_package_txt_state_selected, "field 'txtStateSelected'", GhtkTextView.class);
        target.iconSelectPackageStatus = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_filter_package_icon_package_status, "field 'iconSelectPackageStatus'", ImageView.class);
        target.llSelectedPackageState = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_filter_package_spn_select_state, "field 'llSelectedPackageState'", RelativeLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_filter_package_btn_submit, "field 'btnSubmit'", GhtkTextView.class);
        target.stateSpin = Utils.findRequiredViewAsType(source, R.id.stateSpin, "field 'stateSpin'", GhtkSpinner.class);
        // Bound as plain View with no type check; the fragment only changes their visibility.
        target.viewPhone = Utils.findRequiredView(source, R.id.viewPhone, "field 'viewPhone'");
        target.viewName = Utils.findRequiredView(source, R.id.viewName, "field 'viewName'");
    }

    @Override
    public void unbind() {
        FilterPackageV2Fragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtClearn = null;
        target.edtPackageId = null;
        target.edtName = null;
        target.edtTel = null;
        target.txtStartTime = null;
        target.txtEndTime = null;
        target.txtStateSelected = null;
        target.iconSelectPackageStatus = null;
        target.llSelectedPackageState = null;
        target.btnSubmit = null;
        target.stateSpin = null;
        target.viewPhone = null;
        target.viewName = null;
    }
}
