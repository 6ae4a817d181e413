/*
 * Supplies post-office suggestions for an auto-complete field. The full list is copied into
 * tempPostOffices, and the filter matches typed text of three or more characters against each
 * office's normalized name, keeping at most 21 hits. Results are not applied at once:
 * publishResults schedules them on the main thread after 300 ms and drops any pending earlier
 * result. An empty or too-short query restores the whole list, as onFocus does.
 */
package com.bradenex.orderprocess.ListBC;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.PostOffice;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PostOfficeAutoCompeleAdapter extends ArrayAdapter<PostOffice> {
    /**
     * Cap used in performFiltering; the size check runs after each add, so one more than this
     * value can be kept.
     */
    public static final int MAX_SIZE_SUGGEST = 20;
    public boolean isShowAddress = false;
    /**
     * Unfiltered copy that filtering searches and that onFocus and empty results restore; it is a
     * separate list from the adapter's displayed one, so clear() leaves it intact.
     */
    public List<PostOffice> tempPostOffices;
    List<PostOffice> PostOffices;
    /**
     * Replaced by a new list on each matching pass, and that list becomes the published result
     * values.
     */
    public List<PostOffice> suggestions;

    public PostOfficeAutoCompeleAdapter(Context context, List<PostOffice> objects) {
        super(context, R.layout.item_order_search_now, objects);

        this.PostOffices = objects;
        tempPostOffices = new ArrayList<>(objects);
        suggestions = new ArrayList<>(objects);
    }

    /**
     * Replaces the search source only; the adapter's displayed list is not touched here, so
     * visible rows change after the next onFocus or filter pass.
     */
    public void setListStations(List<PostOffice> lstStation) {
        this.PostOffices = lstStation;
        this.tempPostOffices = new ArrayList<>(lstStation);
        this.suggestions = new ArrayList<>(lstStation);
        notifyDataSetChanged();
    }

    /**
     * Shows every office again by emptying the displayed list and refilling it from
     * tempPostOffices.
     */
    public void onFocus() {
        clear();
        if (tempPostOffices != null && tempPostOffices.size() > 0) {
            addAll(tempPostOffices);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches a row's text views so findViewById runs once per inflated row; the holder travels
     * with the row view in its tag.
     */
    private class ViewHolder {
        TextView textViewTitle;
        TextView textViewContent;
        TextView textViewTimeWork;
        TextView textViewLocation;
        TextView textViewStatusStation;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so only new rows are inflated and
        // looked up.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_station_search, parent, false);
            holder = new ViewHolder();
            holder.textViewTitle = (TextView) convertView.findViewById(R.id.textViewTitle);
            holder.textViewContent = (TextView) convertView.findViewById(R.id.textViewContent);
            holder.textViewTimeWork = (TextView) convertView.findViewById(R.id.textViewTimeWork);
            holder.textViewLocation = (TextView) convertView.findViewById(R.id.textViewLocation);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PostOffice item = getItem(position);

        holder.textViewTitle.setText(item.name);
        holder.textViewContent.setText(item.address);
        holder.textViewTimeWork.setText(item.getWorkTime());
        // The distance is printed as its raw value followed by Km, e.g. 2.5 shows as 2.5Km.
        holder.textViewLocation.setText(item.distance+"Km");

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    /**
     * One shared filter instance; its handler and workRunnable persist across calls, which is what
     * lets a newer result cancel an older one still waiting.
     */
    Filter myFilter = new Filter() {
        private final long DELAY = 300;
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable workRunnable;

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((PostOffice) resultValue).name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Only queries of three or more characters are matched; null or shorter ones return
            // empty results whose values are null, which makes publishResults show every office.
            if (constraint != null && constraint.toString().length() > 2) {
                suggestions = new ArrayList<>();
                for (PostOffice ps : tempPostOffices) {
                    // Both the name and the query pass through Utils.getNormalizeString before a
                    // substring test, so a query matches any office whose normalized name contains
                    // the normalized query.
                    if (Utils.getNormalizeString(ps.name).contains(Utils.getNormalizeString(constraint.toString()))) {
                        suggestions.add(ps);
                    }

                    // Checked after the add, so with more than 21 matches the list stops at
                    // exactly 21 entries.
                    if (suggestions.size() > MAX_SIZE_SUGGEST) {
                        break;
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, final FilterResults results) {
            try {
                // Debounce: only the latest result set is applied after the delay
                handler.removeCallbacks(workRunnable);

                workRunnable = new Runnable() {
                    @Override
                    public void run() {
                        clear();
                        ArrayList<PostOffice> filterList = (ArrayList<PostOffice>) results.values;
                        // A null or empty result list goes to the else branch, which refills with
                        // every office rather than showing nothing.
                        if (filterList != null && filterList.size() > 0) {
                            try {
                                for (PostOffice ps : filterList) {
                                    add(ps);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                return;
                            }
                            notifyDataSetChanged();
                        } else {
                            if (tempPostOffices != null)
                                addAll(tempPostOffices);
                        }
                    }
                };

                // Posted to the main looper, so the displayed list changes 300 ms after the last
                // result published within that window.
                handler.postDelayed(workRunnable, DELAY);
            } catch (Exception ex) {
                Utils.error("PostOfficeAutoCompeleAdapter " + ex.toString());
            }
        }
    };
}
