/*
 * Fills the eight view fields of an AliasViewAdapter.VH row holder by looking up each id inside
 * the row view, and nulls them on unbind so the holder no longer holds those views. Lookups run
 * once, in the constructor. Unbind is allowed only once per binding.
 */
package com.bradenex.gbusiness.xproject.view.aliasdetails;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class AliasViewAdapter$VH_ViewBinding implements Unbinder {
    private AliasViewAdapter.VH target;

    /**
     * Each lookup requires the id to be present in source with the given class. The quoted field
     * name is the label used in the error when it is not.
     */
    @UiThread
    public AliasViewAdapter$VH_ViewBinding(AliasViewAdapter.VH target, View source) {
        this.target = target;

        target.ivMap = Utils.findRequiredViewAsType(source, R.id.ivMap, "field 'ivMap'", ImageView.class);
        target.ivImageProduct = Utils.findRequiredViewAsType(source, R.id.ivImageProduct, "field 'ivImageProduct'", ImageView.class);
        target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", GhtkTextView.class);
        target.tvAlias = Utils.findRequiredViewAsType(source, R.id.tvAlias, "field 'tvAlias'", GhtkTextView.class);
        target.tvNameAndTel = Utils.findRequiredViewAsType(source, R.id.tvNameAndTel, "field 'tvNameAndTel'", GhtkTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", GhtkTextView.class);
        target.tvPickMoney = Utils.findRequiredViewAsType(source, R.id.tvPickMoney, "field 'tvPickMoney'", GhtkTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", GhtkTextView.class);
    }

    @Override
    public void unbind() {
        AliasViewAdapter.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before nulling the fields makes any later unbind throw above rather
        // than touch the same holder again.
        this.target = null;

        target.ivMap = null;
        target.ivImageProduct = null;
        target.tvImageCount = null;
        target.tvAlias = null;
        target.tvNameAndTel = null;
        target.tvAddress = null;
        target.tvPickMoney = null;
        target.tvStatus = null;
    }
}
