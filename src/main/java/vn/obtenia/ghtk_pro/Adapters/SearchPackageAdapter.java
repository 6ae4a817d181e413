/*
 * Shows search results as selectable package rows with customer name and phone, order alias,
 * address, an XFAST badge and an economy badge. Selection lives on each Package's isSelect flag,
 * so setViewHolderData redraws it from the item whenever a row is bound or recycled. Clicks on the
 * checkbox image or the content area toggle that flag and report action 1. The detail area reports
 * action 2. Both go through IFItemAdapterCallBack.onTouchItem with the row position.
 * setItemActionListener must be called for any toggling to happen.
 */
package vn.obtenia.ghtk_pro.Adapters;

import com.bradenex.base.adapter.BazeAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Interfaces.IFItemAdapterCallBack;
import vn.obtenia.ghtk_pro.R;

public class SearchPackageAdapter extends BazeAdapter<Package, SearchPackageAdapter.SearchPackageViewHolder> {

    private IFItemAdapterCallBack listener;

    public SearchPackageAdapter(Context context, int resource, ArrayList<Package> data) {
        super(context, resource, data);

    }

    @Override
    protected SearchPackageViewHolder getViewHolder(View rootView) {
        SearchPackageViewHolder holder = new SearchPackageViewHolder();
        holder.imageSelection = (ImageView) rootView.findViewById(R.id.row_search_package_img_selection);
        holder.txtSelection = (GhtkTextView) rootView.findViewById(R.id.row_search_package_txt_slection);
        holder.llShowDetail = (LinearLayout) rootView.findViewById(R.id.row_search_package_ll_show_detail);
        holder.llContent = (LinearLayout) rootView.findViewById(R.id.row_search_package_ll_content);
        holder.txtCustomerInfo = (GhtkTextView) rootView.findViewById(R.id.row_search_package_txt_customer_info);
        holder.txtAlias = (GhtkTextView) rootView.findViewById(R.id.row_search_package_txt_alias);
        holder.txtAddress = (GhtkTextView) rootView.findViewById(R.id.row_search_package_txt_address);
        holder.row_package_deliver_work_shift = (GhtkTextView) rootView.findViewById(R.id.row_package_deliver_work_shift);
        // eco
        holder.textEco = (GhtkTextView) rootView.findViewById(R.id.textEco);

        return holder;
    }

    /**
     * Swaps the whole list: clear empties it before addAll adds the new items, so old rows do not
     * remain alongside new ones.
     */
    public void updateData(ArrayList<Package> data) {
        clear();
        addAll(data);
    }

    public void setItemActionListener(IFItemAdapterCallBack listener) {
        this.listener = listener;
    }

    @Override
    protected void setViewHolderData(final SearchPackageViewHolder viewHolder, final int position) {
        final Package item = getItem(position);

        // Selected rows get the checked icon, an orange label and a visible detail link. The other
        // branch uses INVISIBLE rather than GONE, which keeps the link's space so the row layout
        // does not shift when toggled.
        if (item.isSelect) {
            viewHolder.imageSelection.setImageResource(R.mipmap.ic_black_check_selection);

            viewHolder.txtSelection.setText("Đã chọn ĐH");
            viewHolder.txtSelection.setTextColor(Color.parseColor("#ff5117"));
            viewHolder.llShowDetail.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageSelection.setImageResource(R.mipmap.ic_black_un_check_selection);
            viewHolder.txtSelection.setText("Bấm để chọn ĐH");
            viewHolder.txtSelection.setTextColor(Color.parseColor("#000000"));
            viewHolder.llShowDetail.setVisibility(View.INVISIBLE);
        }

        // The badge reads " XFAST NOW" for the instant variant and " XFAST " otherwise, and is
        // removed entirely for non-XFAST packages.
        if (item.isXFAST()) {
            if (item.isXfastNow()) {
                viewHolder.row_package_deliver_work_shift.setText(" XFAST NOW");
            } else {
                viewHolder.row_package_deliver_work_shift.setText(" XFAST ");
            }
            viewHolder.row_package_deliver_work_shift.setVisibility(View.VISIBLE);
        } else {
            viewHolder.row_package_deliver_work_shift.setVisibility(View.GONE);
        }

        // eco

        if (item.is_economy == 1) {
            // Only an is_economy value of exactly 1 shows the economy badge; 0 or any other value
            // hides it.
            viewHolder.textEco.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textEco.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind so the captured item and position match the row's
        // current data after recycling.
        viewHolder.imageSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Without a listener the click does nothing: the flag is not flipped and the
                    // row stays as drawn. With one, the flag flips first, the row is redrawn to
                    // match, and only then is the callback told, so it sees the new isSelect
                    // value.
                    item.isSelect = !item.isSelect;

                    if (item.isSelect) {
                        viewHolder.imageSelection.setImageResource(R.mipmap.ic_black_check_selection);
                        viewHolder.txtSelection.setText("Đã chọn ĐH");
                        viewHolder.txtSelection.setTextColor(Color.parseColor("#ff5117"));
                        viewHolder.llShowDetail.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.imageSelection.setImageResource(R.mipmap.ic_black_un_check_selection);
                        viewHolder.txtSelection.setText("Bấm để chọn ĐH");
                        viewHolder.txtSelection.setTextColor(Color.parseColor("#000000"));
                        viewHolder.llShowDetail.setVisibility(View.INVISIBLE);
                    }

                    listener.onTouchItem(1, position);
                }
            }


        });


        viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the checkbox so a tap anywhere on the content toggles selection
                // through the same path, including the listener check.
                viewHolder.imageSelection.performClick();
            }
        });
        viewHolder.txtCustomerInfo.setText(item.customer_fullname + " - " + item.getCustomerTel());
        viewHolder.txtAlias.setText(item.alias);

        // Address text is the last address line, a comma, then the result of
        // getDetailAddressSecurity.
        viewHolder.txtAddress.setText(item.customer_last_address + ", " + item.getDetailAddressSecurity());
        viewHolder.llShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening details does not change selection; it only reports action 2.
                if (listener != null) {
                    listener.onTouchItem(2, position);
                }
            }
        });
    }


    class SearchPackageViewHolder {
        private ImageView imageSelection;
        private GhtkTextView txtSelection;
        private GhtkTextView textEco;
        private LinearLayout llShowDetail;
        private LinearLayout llContent;
        private GhtkTextView txtCustomerInfo;
        private GhtkTextView txtAlias;
        private GhtkTextView txtAddress;
        private GhtkTextView row_package_deliver_work_shift;
    }
}
