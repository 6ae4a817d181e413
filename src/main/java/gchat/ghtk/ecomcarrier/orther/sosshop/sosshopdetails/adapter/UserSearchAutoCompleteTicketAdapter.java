/*
 * Supplies name suggestions for an auto-complete field from a list of UserTicket entries. The
 * filter matches the typed text case-insensitively against each fullName. A delayed main-thread
 * task then swaps the adapter's shown items for the matches. Filtering always reads the copy
 * tempOrder, because clear() and add() rewrite the list ArrayAdapter holds. setListOrder replaces
 * the source data, and isScanner turns matching off.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.adapter;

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
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserTicket;

import java.util.ArrayList;
import java.util.List;

public class UserSearchAutoCompleteTicketAdapter extends ArrayAdapter<UserTicket> {
    List<UserTicket> orders;
    /**
     * Copy kept apart from the list ArrayAdapter holds; every filter pass searches it, so earlier
     * results never shrink later searches.
     */
    List<UserTicket> tempOrder;
    /**
     * When true, performFiltering returns empty results, so the shown items stay as they are.
     */
    public boolean isScanner = false;

    public List<UserTicket> suggestions;

    public UserSearchAutoCompleteTicketAdapter(Context context, List<UserTicket> order) {
        super(context, R.layout.ecomcarrier_item_order_search_ticket, order);

        this.orders = order;
        this.tempOrder = new ArrayList<>(this.orders);
        this.suggestions = new ArrayList<>(this.orders);

    }

    /**
     * Resets the data the next filter pass searches, then asks attached views to redraw.
     */
    public void setListOrder(List<UserTicket> order) {
        this.orders = order;
        this.tempOrder = new ArrayList<>(this.orders);
        this.suggestions = new ArrayList<>(this.orders);

        this.notifyDataSetChanged();
    }

    //hien thi suggest
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;

        // Only a fresh row inflates its layout and caches the two TextViews; recycled rows reuse
        // the ViewHolder stored in their tag.
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.ecomcarrier_item_order_search_takehouse, parent, false);

            holder = new ViewHolder();
            holder.textViewTilte = (TextView) v.findViewById(R.id.textViewTitle);
            holder.textViewDetail = (TextView) v.findViewById(R.id.textViewDetail);

            v.setTag(holder);
        }

        holder = (ViewHolder) v.getTag();

        UserTicket o = getItem(position);

        holder.textViewTilte.setText(o.fullName);
        // For example, groupname "G1" and stationName "S2" show as "G1 - S2".
        holder.textViewDetail.setText(o.groupname + " - " + o.stationName);

        return v;
    }

    Filter myFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((UserTicket) resultValue).fullName;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint or scanner mode gives empty results (count 0), which
            // publishResults ignores.
            if (constraint == null || isScanner) return new FilterResults();
            ArrayList<UserTicket> matches = new ArrayList<>();
            for (UserTicket o : tempOrder) {
                // Case-insensitive substring test, e.g. typing "ab" matches a fullName of "XABY".
                if (o.fullName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                    matches.add(o);
                }
                // The check runs after adding, so the loop stops at 51 matches, not 50.
                if (matches.size() > 50)
                    break;
            }
            suggestions = matches;
            FilterResults filterResults = new FilterResults();
            filterResults.values = matches;
            filterResults.count = matches.size();
            return filterResults;
        }

        @SuppressWarnings("WeakerAccess")
        Runnable workRunnable;
        @SuppressWarnings("WeakerAccess")
        Handler handler = new Handler(Looper.getMainLooper());
        private final long DELAY = 500;

        @Override
        protected void publishResults(CharSequence constraint, final FilterResults results) {

            try {
                // Cancels any pending update, so fast typing applies only the results of the last
                // pass, after 500 ms without a newer one.
                handler.removeCallbacks(workRunnable);

                workRunnable = new Runnable() {
                    @Override
                    public void run() {
                        @SuppressWarnings("unchecked") ArrayList<UserTicket> filterList = (ArrayList<UserTicket>) results.values;
                        // Empty results leave the previous suggestions on screen instead of
                        // clearing them.
                        if (results != null && results.count > 0) {
                            clear();
                            for (UserTicket partner : filterList) {
                                add(partner);
                            }
                            notifyDataSetChanged();
                        }
                    }
                };

                handler.postDelayed(workRunnable, DELAY);
            } catch (Exception e) {

            }
        }
    };

    private class ViewHolder {
        View icon;
        TextView textViewTilte, textViewDetail;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }
}
