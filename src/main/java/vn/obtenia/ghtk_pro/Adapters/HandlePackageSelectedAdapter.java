/*
 * Shows the packages chosen for handling as a numbered list. Each row has an alias, a customer
 * summary and a sort button that reports taps through IFItemAdapterCallBack. updateData replaces
 * the whole contents with a new list. The sort button reports only when a callback has been set
 * through setItemAdapterSelectListener.
 */
package vn.obtenia.ghtk_pro.Adapters;

import com.bradenex.base.adapter.BazeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Interfaces.IFItemAdapterCallBack;
import vn.obtenia.ghtk_pro.R;

public class HandlePackageSelectedAdapter extends BazeAdapter<Package, HandlePackageSelectedAdapter.HandlePackageSelectedViewHolder> {
    private IFItemAdapterCallBack listener;

    public void setItemAdapterSelectListener(IFItemAdapterCallBack listener) {
        this.listener = listener;
    }

    public HandlePackageSelectedAdapter(Context context, int resource, ArrayList<Package> packages) {
        super(context, resource, packages);
    }

    @Override
    protected HandlePackageSelectedViewHolder getViewHolder(View view) {
        HandlePackageSelectedViewHolder viewHolder = new HandlePackageSelectedViewHolder();
        viewHolder.txtAlias = view.findViewById(R.id.row_handle_packages_selected_txt_alias);
        viewHolder.txtPackageInfo = view.findViewById(R.id.row_handle_package_selected_txt_package_info);
        viewHolder.btnSort = view.findViewById(R.id.row_handle_packages_selected_btn_sort);
        return viewHolder;
    }

    /**
     * Clears first and then adds all, so the adapter ends up holding exactly the given packages in
     * their order; clear and addAll come from the base adapter.
     */
    public void updateData(ArrayList<Package> aPackages) {
        this.clear();
        this.addAll(aPackages);
    }

    @Override
    protected void setViewHolderData(HandlePackageSelectedViewHolder viewHolder, final int position) {
        Package aPackage = getItem(position);
        if (viewHolder != null) {
            // Numbering starts at 1: position 0 with alias "A1" shows "1.A1". Because evaluation
            // runs left to right, position + 1 is added as numbers before the string is joined.
            viewHolder.txtAlias.setText(position + 1 + "." + aPackage.alias);
            // Joins the customer name, phone, masked detail address and last address with ", ".
            String packageInfo = aPackage.customer_fullname + ", " + aPackage.getCustomerTel() + ", " + aPackage.getDetailAddressSecurity() + ", " + aPackage.customer_last_address;
            viewHolder.txtPackageInfo.setText(packageInfo);
            viewHolder.btnSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Action code 1 is sent with the row's position.
                        listener.onTouchItem(1, position);
                    }
                }
            });
            // Row 0 hides its sort button, so onTouchItem is sent only for positions 1 and up.
            if (position == 0) {
                viewHolder.btnSort.setVisibility(View.GONE);
            } else {
                viewHolder.btnSort.setVisibility(View.VISIBLE);
            }
        }
    }

    class HandlePackageSelectedViewHolder {
        GhtkTextView txtAlias, txtPackageInfo;
        ImageButton btnSort;
    }
}
