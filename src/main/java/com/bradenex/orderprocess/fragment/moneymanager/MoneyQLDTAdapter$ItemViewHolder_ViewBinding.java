/*
 * Attaches the five views of one dashboard row to an ItemViewHolder's fields by id, and clears
 * them again in unbind(). ButterKnife.bind in the holder's constructor leads to this constructor,
 * so the fields are set before onBindViewHolder uses them.
 */
package com.bradenex.orderprocess.fragment.moneymanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class MoneyQLDTAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MoneyQLDTAdapter.ItemViewHolder target;

    public MoneyQLDTAdapter$ItemViewHolder_ViewBinding(MoneyQLDTAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds a different view type there.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", GhtkTextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", GhtkTextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.textSub = Utils.findRequiredViewAsType(source, R.id.textSub, "field 'textSub'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        MoneyQLDTAdapter.ItemViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textContent = null;
        target.icon = null;
        target.textSub = null;
        target.viewLine = null;
    }
}
