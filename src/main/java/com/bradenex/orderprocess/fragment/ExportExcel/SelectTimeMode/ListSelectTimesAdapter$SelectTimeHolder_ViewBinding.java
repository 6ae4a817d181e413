/*
 * Fills the three view fields of a ListSelectTimesAdapter row holder from its item view. It fails
 * if any id is missing or its view has the wrong type, and it sets the fields back to null on
 * unbind. A second unbind throws IllegalStateException, because the first one nulls target.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ListSelectTimesAdapter$SelectTimeHolder_ViewBinding implements Unbinder {
    private ListSelectTimesAdapter.SelectTimeHolder target;

    public ListSelectTimesAdapter$SelectTimeHolder_ViewBinding(ListSelectTimesAdapter.SelectTimeHolder target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        // The field imgCheckTime is bound to the view with id img_check.
        target.imgCheckTime = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheckTime'", ImageView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ListSelectTimesAdapter.SelectTimeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.imgCheckTime = null;
        target.timeTv = null;
    }
}
