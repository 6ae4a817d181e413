/*
 * Supplies Order suggestions to an auto-complete field, showing each order's alias and short
 * detail. The filter matches typed text against the aliases in tempOrder, which is a copy made
 * when the list is set, and then replaces the adapter's own items with the matches. Because the
 * copy is separate, clear() here never shrinks the source being searched. While isScanner is true,
 * filtering returns no result and the shown items stay as they are. When a suggestion is picked,
 * only the part of its alias after the last dot is put into the field.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SuggestionAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class  OrderSearchAutoCompleteTicketAdapter  extends ArrayAdapter<Order> {
    List<Order> orders;
    List<Order> tempOrder;
    public List<Order> suggestions;
    public boolean isScanner = false;

    public OrderSearchAutoCompleteTicketAdapter(Context context, List<Order> orders) {
        super(context, R.layout.ecomcarrier_item_order_search_ticket, orders);
        this.orders = orders;
        // tempOrder is the copy that every filter pass searches, and suggestions is replaced by
        // the latest match list.
        this.tempOrder = new ArrayList<>(orders);
        this.suggestions = new ArrayList<>(orders);
    }
    public void setListOrder(List<Order> orders){
        this.orders = orders;
        // Resets the search source and the suggestions to fresh copies of the new list.
        this.tempOrder = new ArrayList<>(orders);
        this.suggestions = new ArrayList<>(orders);
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates the row and looks up its two text views only when no recycled row is given.
        // Otherwise it reuses the holder stored in the view's tag.
        if (convertView == null) {
            /*Option View*/
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.ecomcarrier_item_order_suggestion_search_by_id, parent, false);
            holder.textViewTilte = (GTextView)convertView.findViewById(R.id.item_order_suggestion_search_by_id_txt_title);
            holder.textViewDetail = (GTextView) convertView.findViewById(R.id.item_order_suggestion_search_by_id_txt_detail);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        /*Option Item*/
        Order order = getItem(position);
        holder.textViewTilte.setText(order.getAlias());
        holder.textViewDetail.setText(order.getDetailShort());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            Order object = (Order) resultValue;
            // Returns the text after the last dot of the alias, so "A.B.123" gives "123". An alias
            // with no dot is returned whole, because lastIndexOf yields -1 and the start becomes
            // 0.
            return object.getAlias().substring(object.getAlias().lastIndexOf(".") + 1,object.getAlias().length());
        }
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint or scanner mode gives an empty FilterResults with count 0, which
            // publishResults skips, so the current items remain.
            if (constraint != null   && !isScanner) {
                // Each pass builds its own list, so every result carries a separate list object.
                ArrayList<Order> matches = new ArrayList<>();
                for (Order orders : tempOrder) {
                    if (orders.getAlias().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        matches.add(orders);
                    }
                }
                suggestions = matches;
                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                filterResults.count = matches.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {
                ArrayList<Order> filterList = (ArrayList<Order>) results.values;
                // Only a result with at least one match replaces the items. With zero matches the
                // previous items stay shown.
                if (results != null && results.count > 0) {
                    clear();
                    for (Order c : filterList) {
                        add(c);
                    }
                    notifyDataSetChanged();
                }
            }catch (Exception e){
                Utils.info("DevX checkeroor"+e.toString());
            }

        }
    };
    private class ViewHolder
    {
        GTextView textViewTilte;
        GTextView textViewDetail;
    }
}
