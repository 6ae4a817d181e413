/*
 * Renders packages for a selection list, building a fresh row on each getView call instead of
 * reusing convertView. Each row shows the package code, the customer name in bold with the phone,
 * the address, and an icon for the selection state. The first and last rows also reveal the top
 * and bottom edge views.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

public class SelectPackagesPostImageAdapter extends ArrayAdapter<Package> {

    private  class ViewHolder {
        public View topView;
        public View bottomView;
        public ImageView icon;
        public GhtkTextView txtPackageCode;
        public GhtkTextView txtCustomerInfo;
        public GhtkTextView txtAddress;
    }

    /**
     * The resource id is passed to ArrayAdapter, but getView inflates its own fixed layout.
     */
    public SelectPackagesPostImageAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater mInflater = LayoutInflater.from(getContext());

        View row = mInflater.inflate(R.layout.item_list_select_packages_post_image, parent, false);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.icon = (ImageView) row.findViewById(R.id.item_list_select_packages_post_image_img_icon);


        // The position must be within the adapter's items, and the item must be non-null because
        // its fields are read directly.
        Package packageItem = getItem(position);

        viewHolder.txtPackageCode = (GhtkTextView) row.findViewById(R.id.item_list_select_packages_post_image_txt_package_code);
        viewHolder.txtPackageCode.setText(packageItem.alias);


        viewHolder.txtCustomerInfo = (GhtkTextView) row.findViewById(R.id.item_list_select_packages_post_image_txt_customer_info);
        viewHolder.txtCustomerInfo.setText(Html.fromHtml("<b>"+packageItem.customer_fullname+"</b> - "+packageItem.customer_tel));

        viewHolder.txtAddress = (GhtkTextView) row.findViewById(R.id.item_list_select_packages_post_image_txt_address);
        viewHolder.txtAddress.setText(packageItem.customer_first_address + ", " + packageItem.customer_last_address);


        // With a single item, position 0 is also the last, so both the top and bottom views become
        // visible. For middle rows, both edge views stay as inflated.
        if (position == (getCount() - 1)) {
            viewHolder.bottomView = row.findViewById(R.id.item_list_select_packages_post_image_bottom_view);
            viewHolder.bottomView.setVisibility(View.VISIBLE);
        }

        if (position == 0) {
            viewHolder.topView = row.findViewById(R.id.item_list_select_packages_post_image_top_view);
            viewHolder.topView.setVisibility(View.VISIBLE);
        }

        // The icon follows isSelect on every build, so it reflects the field's value at the time
        // the row is created.
        if(packageItem.isSelect) {
            viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.selected_gray));
        } else {
            viewHolder.icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.unselected_gray));
        }

        row.setTag(viewHolder);

        return row;
    }
}
