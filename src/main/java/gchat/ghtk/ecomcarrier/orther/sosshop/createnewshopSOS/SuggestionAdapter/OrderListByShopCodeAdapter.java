/*
 * Lists SimpleOrder entries in a RecyclerView and narrows them by typed text through its Filter.
 * The constructor's list stays in dataList as the full source, while dataFilter holds what is
 * shown; both point to the same list until a filter result replaces dataFilter. Binding, counting
 * and tap positions all read dataFilter, so after filtering a reported position indexes the
 * narrowed list. The filter matches on the order field, while rows show the alias and the shop
 * name.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SuggestionAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder;

import java.util.ArrayList;

public class OrderListByShopCodeAdapter extends RecyclerView.Adapter<OrderListByShopCodeAdapter.OrderListByShopCodeViewHolder> implements Filterable {
    private ArrayList<SimpleOrder> dataList;
    private ArrayList<SimpleOrder> dataFilter;
    private IFOnItemSelection mListener;

    /*Interface*/
    public interface IFOnItemSelection{
        /**
         * Called with the row's index in the list currently shown, which may be filtered, not in
         * the full list.
         */
        public void doItemSelected(int position);
    }
    /*End*/

    /*Set Interface*/
    public void setItemActionListener(IFOnItemSelection listener){
        this.mListener = listener;
    }
    /*End*/

    /*Khoi tao*/
    public OrderListByShopCodeAdapter(ArrayList<SimpleOrder> dataList){
        this.dataList = dataList;
        // Both fields share one list, so with no filter applied every row of dataList is shown.
        this.dataFilter = this.dataList;
    }
    /*End*/

    @NonNull
    @Override
    public OrderListByShopCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecomcarrier_item_order_suggestion_search_by_id, parent, false);
        return new OrderListByShopCodeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListByShopCodeViewHolder holder, final int position) {
        // Reads the shown list, so the position matches the row on screen after filtering.
        SimpleOrder item = this.dataFilter.get(position);
        holder.textViewTilte.setText(item.alias);
        holder.textViewDetail.setText(item.shop_name);
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.doItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return this.dataFilter == null ? 0 : this.dataFilter.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String input = charSequence.toString();
                ArrayList<SimpleOrder> result;
                // An empty query returns the full list itself rather than a copy, which brings
                // back every row.
                if (input.isEmpty()){
                    result = dataList;
                }else{
                    ArrayList<SimpleOrder> listFilter = new ArrayList<>();
                    for (SimpleOrder item: dataList) {
                        // This is a case-insensitive substring match on the order field. For
                        // example, the query "ab" keeps an order "XAB12" and drops "X1234".
                        if (item.order.toLowerCase().contains(input.toLowerCase())){
                            listFilter.add(item);
                        }
                    }
                    result = listFilter;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after performFiltering. Swapping dataFilter and
                // notifying redraws the list, so getItemCount and binding use the new rows.
                dataFilter = (ArrayList<SimpleOrder>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public class OrderListByShopCodeViewHolder extends RecyclerView.ViewHolder{

        /*Define*/
        ConstraintLayout root;
        GTextView textViewTilte;
        GTextView textViewDetail;
        /*End*/

        /*Init*/
        public OrderListByShopCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.root = itemView.findViewById(R.id.item_order_suggestion_search_by_id_root);
            this.textViewTilte = itemView.findViewById(R.id.item_order_suggestion_search_by_id_txt_title);
            this.textViewDetail = itemView.findViewById(R.id.item_order_suggestion_search_by_id_txt_detail);
        }
        /*End*/
    }
}
