/*
 * Binds package search results into selectable rows and forwards taps to an optional listener as
 * numbered actions. getViewHolder gathers the row's views. setViewHolderData fills the customer,
 * alias and address text, shows the selection state, and toggles the express and economy markers
 * for one position. Tapping the content area or the selection image reports action 1 for that
 * position, while the detail area reports action 2.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Package;

import java.util.ArrayList;

public class ResultSearchPackageAdapter extends BaseAdapter<Package, ResultSearchPackageAdapter.ResultPackageViewHolder> {
    /**
     * Null until setAdapterListener is called; taps are dropped until then.
     */
    private IFAdapterListener mListener;

    public void setAdapterListener(IFAdapterListener mListener) {
        this.mListener = mListener;
    }

    public ResultSearchPackageAdapter(Context context, int resource, ArrayList<Package>objects) {
        super(context, resource,objects);
    }

    @Override
    protected ResultPackageViewHolder getViewHolder(View view) {
        ResultPackageViewHolder resultPackageViewHolder = new ResultPackageViewHolder();
        resultPackageViewHolder.imgSelection = (ImageView) view.findViewById(R.id.row_result_search_package_img);
        resultPackageViewHolder.txtCustomerInfo = (TextView) view.findViewById(R.id.row_result_search_package_txt_info);
        resultPackageViewHolder.txtPackageAlias = (TextView) view.findViewById(R.id.row_result_search_package_txt_pkg_alias);
        resultPackageViewHolder.txtPackageInfo = (TextView) view.findViewById(R.id.row_result_search_package_txt_pkg_info);
        resultPackageViewHolder.txtFlagSelection = (TextView) view.findViewById(R.id.row_result_search_package_txt_flag_select);
        resultPackageViewHolder.llResultContent = (LinearLayout) view.findViewById(R.id.row_result_search_package_ll_content);
        resultPackageViewHolder.llShowDetail = (LinearLayout) view.findViewById(R.id.row_result_search_package_ll_show_detail);
        resultPackageViewHolder.row_package_deliver_work_shift = (TextView) view.findViewById(R.id.row_package_deliver_work_shift);
        resultPackageViewHolder.textEco = (TextView) view.findViewById(R.id.textEco);
        return resultPackageViewHolder;
    }

    @Override
    protected void setViewHolderData(final ResultPackageViewHolder viewHolder, final int position) {
        Package pkg = getItem(position);
        // A null item leaves the row's text and visibility as they were from an earlier bind, but
        // the click handlers below are still attached.
        if (pkg != null) {
            viewHolder.txtCustomerInfo.setText(pkg.customer_fullname +" - " + pkg.getCustomerTel());
            viewHolder.txtPackageAlias.setText(pkg.alias);
            viewHolder.txtPackageInfo.setText(pkg.customer_last_address +", "+pkg.getDetailAddressSecurity());

            // Selected rows show a colored italic label built from HTML and the selected icon, and
            // they reveal the detail area. Unselected rows use INVISIBLE rather than GONE, so the
            // detail area keeps its space.
            if (pkg.isSelect){
                viewHolder.txtFlagSelection.setText(Html.fromHtml("<font color='#ff5117'><i>Đã chọn ĐH</i></font>"));
                viewHolder.imgSelection.setImageResource(R.drawable.selected_gray);
                viewHolder.llShowDetail.setVisibility(View.VISIBLE);
            }else {
                viewHolder.txtFlagSelection.setText("Bấm để chọn ĐH");
                viewHolder.imgSelection.setImageResource(R.drawable.unselected_gray);
                viewHolder.llShowDetail.setVisibility(View.INVISIBLE);
            }
            // Both flags are compared to exactly 1; any other value, such as 0 or 2, hides the
            // marker.
            if (pkg.is_xfast == 1) {
                viewHolder.row_package_deliver_work_shift.setVisibility(View.VISIBLE);
            } else {
                viewHolder.row_package_deliver_work_shift.setVisibility(View.GONE);
            }
            if (pkg.is_economy == 1) {
                viewHolder.textEco.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textEco.setVisibility(View.GONE);
            }
        }
        // Listeners are re-attached on each bind, so each captured position matches the item bound
        // at that time.
        viewHolder.llResultContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                    mListener.onActionListener(1,position);
            }
        });

        // The image delegates to the content area's click, so both paths send action 1 through a
        // single handler.
        viewHolder.imgSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.llResultContent.performClick();
            }
        });

        // The detail area is the only path that reports action 2.
        viewHolder.llShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                    mListener.onActionListener(2,position);
            }
        });
    }

    class ResultPackageViewHolder {
        ImageView imgSelection;
        TextView txtFlagSelection;
        TextView txtCustomerInfo;
        TextView txtPackageAlias;
        TextView txtPackageInfo;
        LinearLayout llResultContent;
        LinearLayout llShowDetail;
        TextView row_package_deliver_work_shift;
        TextView textEco;
    }
}
