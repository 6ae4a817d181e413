/*
 * Binds Package search results to rows through the project's BaseAdapter. getViewHolder looks up
 * the row's alias, info and sort-button views. setViewHolderData fills them for a position and
 * wires the sort button to report back through an IFAdapterListener.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PackageActionSearchAdapter extends BaseAdapter<Package, PackageActionSearchAdapter.PackageActionSearchViewHolder> {

    private IFAdapterListener adapterListener;

    public PackageActionSearchAdapter(Context context, int layout, ArrayList<Package> datas) {
        super(context, layout, datas);
    }

    /**
     * The listener may be set or replaced at any time; clicks read the field when they happen, so
     * a null listener just makes them do nothing.
     */
    public void setAdapterListener(IFAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    protected PackageActionSearchViewHolder getViewHolder(View convertView) {
        PackageActionSearchViewHolder viewHolder = new PackageActionSearchViewHolder();
        viewHolder.txtAlias = (GhtkTextView) convertView.findViewById(R.id.row_package_action_search_alias);
        viewHolder.txtPackageInfo = (GhtkTextView) convertView.findViewById(R.id.row_package_action_search_pkg_info);
        viewHolder.btnSort = (ImageButton) convertView.findViewById(R.id.row_package_action_search_btn_sort);
        return viewHolder;
    }

    @Override
    protected void setViewHolderData(PackageActionSearchViewHolder viewHolder, int position) {
        Package pack = getItem(position);
        if (pack != null) {
            // The row number is one-based and rendered bold by Html.fromHtml; position 2 with
            // alias "ABC" gives "<b>3.</b> ABC".
            String aliasStr = "<b>" + (position + 1) + ".</b> " + pack.alias;
            viewHolder.txtAlias.setText(Html.fromHtml(aliasStr));

            String packageInfoStr = pack.customer_fullname + ", " + pack.getCustomerTel() + ", " + pack.getDetailAddressSecurity() + ", " + pack.customer_last_address;
            viewHolder.txtPackageInfo.setText(packageInfoStr);
        }

        // Reattached on every bind so the captured position matches the row's current item; action
        // code 1 tells the listener the sort button was pressed.
        viewHolder.btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterListener != null) {
                    adapterListener.onActionListener(1, position);
                }
            }
        });

    }

    class PackageActionSearchViewHolder {
        GhtkTextView txtAlias;
        GhtkTextView txtPackageInfo;
        ImageButton btnSort;
    }
}
