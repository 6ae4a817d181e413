/*
 * Fills the thirteen widget fields of a TopProductAdapter.ViewHolderTimeLine from one inflated
 * product row, and clears them on unbind. ButterKnife.bind in the holder's constructor resolves
 * this class from the holder's binary name plus "_ViewBinding". The constructor looks up each id
 * in the row view; unbind nulls the same set and can run only once.
 */
package com.bradenex.orderprocess.fragment.overview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.CustomStrokeTextView;
import com.bradenex.ui.views.GhtkTextView;

public class TopProductAdapter$ViewHolderTimeLine_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind. Null afterwards marks the binding as released, and the
     * repeat-call check relies on that.
     */
    private TopProductAdapter.ViewHolderTimeLine target;

    public TopProductAdapter$ViewHolderTimeLine_ViewBinding(TopProductAdapter.ViewHolderTimeLine target,
            View source) {
        this.target = target;
        // Each lookup is required. A missing id or a view of another class makes ButterKnife throw
        // an IllegalStateException that names the quoted field.
        target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txtIndex, "field 'txtIndex'",
                CustomStrokeTextView.class);
        // The product image must be a CircleImageView in the layout, since TopProductAdapter hands
        // this field to GlideHelper.
        target.iconProduct = Utils.findRequiredViewAsType(source, R.id.iconProduct, "field 'iconProduct'",
                CircleImageView.class);
        target.txtNameProduct = Utils.findRequiredViewAsType(source, R.id.txtNameProduct, "field 'txtNameProduct'",
                GhtkTextView.class);
        target.txtCountProduct = Utils.findRequiredViewAsType(source, R.id.txtCountProduct, "field 'txtCountProduct'",
                GhtkTextView.class);
        target.txtPrecenProduct = Utils.findRequiredViewAsType(source, R.id.txtPrecenProduct, "field 'txtPrecenProduct'",
                GhtkTextView.class);
        target.txtPrecenDeliver = Utils.findRequiredViewAsType(source, R.id.txtPrecenDeliver, "field 'txtPrecenDeliver'",
                GhtkTextView.class);
        target.txtPrecenMale = Utils.findRequiredViewAsType(source, R.id.txtPrecenMale, "field 'txtPrecenMale'",
                GhtkTextView.class);
        target.txtPrecenFemale = Utils.findRequiredViewAsType(source, R.id.txtPrecenFemale, "field 'txtPrecenFemale'",
                GhtkTextView.class);
        target.txtCountDot = Utils.findRequiredViewAsType(source, R.id.txtCountDot, "field 'txtCountDot'",
                GhtkTextView.class);
        target.txtCountFlag = Utils.findRequiredViewAsType(source, R.id.txtCountFlag, "field 'txtCountFlag'",
                GhtkTextView.class);
        target.imgCircleTop = Utils.findRequiredViewAsType(source, R.id.imgCircleTop, "field 'imgCircleTop'",
                ImageView.class);
        target.imgFlagTop = Utils.findRequiredViewAsType(source, R.id.imgFlagTop, "field 'imgFlagTop'",
                ImageView.class);
        target.textSuccessOrReturn = Utils.findRequiredViewAsType(source, R.id.textSuccessOrReturn, "field 'textSuccessOrReturn'",
                GhtkTextView.class);
    }

    @Override
    public void unbind() {
        TopProductAdapter.ViewHolderTimeLine target = this.target;
        // Calling unbind twice throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding stops holding
        // the holder.
        this.target = null;

        // Mirrors the constructor field for field, including iconProduct. A field added there
        // needs a matching null here.
        target.txtIndex = null;
        target.iconProduct = null;
        target.txtNameProduct = null;
        target.txtCountProduct = null;
        target.txtPrecenProduct = null;
        target.txtPrecenDeliver = null;
        target.txtPrecenMale = null;
        target.txtPrecenFemale = null;
        target.txtCountDot = null;
        target.txtCountFlag = null;
        target.imgCircleTop = null;
        target.imgFlagTop = null;
        target.textSuccessOrReturn = null;
    }
}
