/*
 * Shows a list of SimpleShop entries in a RecyclerView, one row per shop name, and reports row
 * taps through an IFItemSelectListener. The adapter holds the caller's list itself, so changes to
 * that list show once the caller notifies the adapter. The listener may be set at any time with
 * setItemActionSelected, and taps before that are ignored.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SuggestionAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleShop;

import java.util.ArrayList;

public class OrderListByShopAdapter extends RecyclerView.Adapter<OrderListByShopAdapter.OrderListByShopViewHolder> {
    private ArrayList<SimpleShop> ordersSearch;
    private IFItemSelectListener mListener;

    public OrderListByShopAdapter(ArrayList<SimpleShop> data){
        this.ordersSearch = new ArrayList<>();
        // The list is held by reference, and a null list is allowed because getItemCount counts it
        // as empty.
        this.ordersSearch = data;
    }

    public void setItemActionSelected(IFItemSelectListener listener){
        this.mListener = listener;
    }

    @NonNull
    @Override
    public OrderListByShopAdapter.OrderListByShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecomcarrier_item_simple_shop_search, parent, false);
        return new OrderListByShopViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderListByShopAdapter.OrderListByShopViewHolder holder, final int position) {
        SimpleShop item = this.ordersSearch.get(position);
        // The separator is hidden only on the first row, so no line shows above the top shop. Both
        // branches are needed because a recycled holder keeps its last visibility.
        if (position == 0) holder.seperateLine.setVisibility(View.GONE);
        else holder.seperateLine.setVisibility(View.VISIBLE);
        holder.txtShopName.setText(item.name);
        holder.ctlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, which is an index into the list
                // passed to the constructor.
                if (mListener != null) mListener.doItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.ordersSearch == null ? 0 : this.ordersSearch.size();
    }

    class OrderListByShopViewHolder extends RecyclerView.ViewHolder{
        private View seperateLine;
        private ConstraintLayout ctlRoot;
        private TextView txtShopName;

        public OrderListByShopViewHolder(@NonNull View itemView) {
            super(itemView);
            this.seperateLine = itemView.findViewById(R.id.item_simple_shop_search_seperate_line);
            this.ctlRoot = itemView.findViewById(R.id.item_simple_shop_search_ctl_root);
            this.txtShopName = itemView.findViewById(R.id.item_simple_shop_search_txt_title);
        }
    }
}
