/*
 * Backs the station search field. A custom Filter matches the typed text case-insensitively as a
 * substring against tempOrder, a full copy of the stations, and keeps the first matches in
 * suggestions for the click handler. publishResults applies a result only after a 500 ms delay on
 * the main thread, and a pass with no matches leaves the shown items as they were. Setting
 * isScanner to true turns matching off.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import gchat.ghtk.ecomcarrier.R;

import java.util.ArrayList;
import java.util.List;

public class StationSearchAutoCompleteTicketAdapter  extends ArrayAdapter<String> {
    /**
     * Also the list the ArrayAdapter displays, so clear() and add() in publishResults rewrite it;
     * tempOrder keeps the full set for matching.
     */
    List<String> orders;
    List<String> tempOrder;
    /**
     * When true, performFiltering returns empty results, so the shown items never change.
     */
    public  boolean isScanner = false;



    public StationSearchAutoCompleteTicketAdapter(Context context, List<String> orders) {
        super(context, R.layout.ecomcarrier_item_order_search_ticket, orders);
        this.orders = orders;
        tempOrder = new ArrayList<>(orders);
        suggestions = new ArrayList<>(orders);
    }
    /**
     * Resets the matching source and suggestions to copies of the new list.
     */
    public  void setListOrder(List<String> orders){
        this.orders = orders;
        tempOrder = new ArrayList<>(orders);
        suggestions = new ArrayList<>(orders);
        this.notifyDataSetChanged();
    }

    /**
     * Public because SelectUserAssignDialogFragment reads it by position when an item is clicked.
     */
    public List<String> suggestions;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.ecomcarrier_item_order_search_takehouse, parent, false);
            holder = new ViewHolder();
            holder.textViewTilte = view.findViewById(R.id.textViewTitle);
            holder.textViewDetail = view.findViewById(R.id.textViewDetail);
            view.setTag(holder);
        } else {
            // A recycled row reuses its holder, so the findViewById lookups run only once per row
            // view.
            holder = (ViewHolder) view.getTag();
        }

        String order = getItem(position);
        holder.textViewTilte.setText(order);
        // Only the station name is shown; the detail line is always hidden.
        holder.textViewDetail.setVisibility(View.GONE);


        return view;



    }

    private class ViewHolder {
        TextView textViewTilte;
        TextView textViewDetail;
        View icon;
    }

    @Override
    public Filter getFilter() {
        // Returns the custom filter, so the AutoCompleteTextView uses it instead of ArrayAdapter's
        // default filter.
        return myFilter;
    }
    Filter myFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The clicked suggestion's own text is what gets put into the field.
            return (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null && !isScanner) {
                // Each pass builds its own list. It goes into the results and becomes the list
                // read by the item click handler.
                ArrayList<String> matches = new ArrayList<>();

                for (String order : tempOrder) {
                    // Example: typing "no" matches both "North Hub" and "Hanoi".
                    if (order.toLowerCase().contains(constraint.toString().toLowerCase()))
                        matches.add(order);
                    // The size check runs after adding, so at most 51 matches are kept.
                    if (matches.size() > 50) break;
                }
                suggestions = matches;

                filterResults.values = matches;
                filterResults.count = matches.size();
            }
            return filterResults;
        }
        final private long DELAY = 500;

        // Bound to the main looper, so the delayed runnable updates the adapter on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());


        Runnable workRunnable;

        // results are applied after a delay; a newer result cancels the pending one
        @Override
        protected void publishResults(CharSequence arg0, FilterResults results) {
            try {
                handler.removeCallbacks(workRunnable);
                workRunnable = new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<String> filteredList = (ArrayList<String>) results.values;
                        // A count of 0 (no match, null constraint or scanner mode) leaves the
                        // current items in place.
                        if (results != null && results.count > 0) {
                            clear();
                            for (String c : filteredList) {
                                add(c);
                            }
                            notifyDataSetChanged();
                        }
                    }
                };

                handler.postDelayed(
                        workRunnable,
                        DELAY);

            } catch (Exception e) {
            }
        }

    };

}
