/*
 * Shows SimpleOrder entries in an ArrayAdapter list, each row with the order's alias as title and
 * its shop name as detail. Counting and item lookup read the orders field, so setListOrder swaps
 * what is displayed and then notifies the list to redraw.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SuggestionAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchTicketAdapter extends ArrayAdapter<SimpleOrder> {
    List<SimpleOrder> orders;
    List<SimpleOrder> tempOrder;
    public List<SimpleOrder> suggestions;

    public OrderSearchTicketAdapter(Context context, List<SimpleOrder> orders) {
        super(context, R.layout.ecomcarrier_item_order_suggestion_search_by_id, orders);
        this.orders = orders;
        this.tempOrder = new ArrayList<>(orders);
        // tempOrder and suggestions are copies, so later changes to the caller's list do not reach
        // them.
        this.suggestions = new ArrayList<>(orders);
    }
    public void setListOrder(List<SimpleOrder> orders){
        this.orders = orders;
        this.tempOrder = new ArrayList<>(orders);
        this.suggestions = new ArrayList<>(orders);
        notifyDataSetChanged();
    }

    /**
     * Overridden to read orders instead of the list given to the superclass, so a list passed to
     * setListOrder takes effect.
     */
    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public SimpleOrder getItem(int position) {
        return orders.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /*Init*/
        ViewHolder holder = null;
        // A new row is inflated and its holder is kept in the view's tag. A recycled row reuses
        // that holder and skips the view lookups.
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
        SimpleOrder order = getItem(position);
        holder.textViewTilte.setText(order.alias);
        holder.textViewDetail.setText(order.shop_name);

        return convertView;
    }

    private class ViewHolder
    {
        GTextView textViewTilte;
        GTextView textViewDetail;
    }
}
