/*
 * Binds packages into two-line search rows: the alias as plain text, and the customer name, phone
 * and address as HTML-rendered text.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class SearchPackageAdapter extends BaseAdapter<Package,SearchPackageAdapter.SearchPackageViewHolder>{

    public SearchPackageAdapter(Context context, int resource, ArrayList<Package> objects) {
        super(context, resource, objects);
    }

    @Override
    protected SearchPackageViewHolder getViewHolder(View view) {
        SearchPackageViewHolder viewHolder = new SearchPackageViewHolder();
        viewHolder.txtPackageAlias = (GhtkTextView) view.findViewById(R.id.row_search_package_txt_alias);
        viewHolder.txtPackageInfo = (GhtkTextView) view.findViewById(R.id.row_search_package_txt_package_info);
        return viewHolder;
    }

    @Override
    protected void setViewHolderData(SearchPackageViewHolder viewHolder, int position) {
        Package pkg = getItem(position);
        viewHolder.txtPackageAlias.setText(pkg.alias);
        // The info string is HTML: <br/> splits it into a name/phone line and an address line with
        // a bold fixed label. The detail address comes before the last address. For example, name
        // "Name", phone "0123", detail "12 Street" and last "District" give "Name /
        // 0123<br/><b>label</b>12 Street, District".
        String info = pkg.customer_fullname +" / " + pkg.getCustomerTel() + "<br/>" + "<b>Địa chỉ: </b>" +pkg.getDetailAddressSecurity()+", "+pkg.customer_last_address;
        viewHolder.txtPackageInfo.setText(Html.fromHtml(info));
    }

    class SearchPackageViewHolder{
        GhtkTextView txtPackageInfo;
        GhtkTextView txtPackageAlias;
    }
}
