/*
 * Turns typed text into a debounced customer search whose results are written straight into the
 * list the filter was built with. Each call to performFiltering records the query, cancels any
 * pending work on the main-thread handler and posts new work. A query already in kmHashMap is
 * replayed from the cache after 200 ms. Any other query goes to PackageController.searchCustomer
 * after DELAY ms, and the answer is filtered, cached and written into dataList before the adapter
 * is notified. The FilterResults handed back wrap filterList, while the visible rows come from
 * dataList.
 */
package com.bradenex.orderprocess.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Filter;

import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Customer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TelFilter extends Filter {
    /**
     * Cleared and refilled in place rather than replaced, so any holder of the same list reference
     * sees the new rows.
     */
    ArrayList<Customer> dataList;
    List<Customer> filterList;
    List<Customer> originalList;
    TelArrayAdapter adapter;
    /**
     * Bound to the main looper, so both the cached replay and the search request start on the UI
     * thread even though performFiltering runs on the Filter worker thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable workRunnable;
    /**
     * Volatile because it is written on the filtering thread and read in the search callback to
     * drop answers for superseded queries.
     */
    volatile String latestQuery;
    /**
     * Cache of filtered results keyed by the exact query text, so "abc" and "abc " are cached
     * separately; entries are never removed.
     */
    HashMap<String, List<Customer>> kmHashMap = new HashMap<>();
    private Context context;

    /**
     * Debounce delay in milliseconds for network searches; cached replays use a shorter 200 ms.
     */
    private final long DELAY = 300;

    public TelFilter(TelArrayAdapter adapter, ArrayList<Customer> dataList, Context context) {
        this.adapter = adapter;
        this.context = context;
        this.dataList = dataList;
        this.originalList = new ArrayList<>();
        this.filterList = new ArrayList<>();
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        results.values = filterList;
        results.count = filterList.size();
        // The search runs asynchronously, so the results returned below do not reflect this query.
        searchCustomer(charSequence.toString());
        return results;
    }

    private void searchCustomer(final String text) {
        // Recorded before scheduling so a callback from an earlier query can tell that it is
        // stale.
        latestQuery = text;
        if (workRunnable != null) {
            // Cancels the previously posted runnable if it has not started yet, so fast typing
            // triggers at most one request per pause.
            handler.removeCallbacks(workRunnable);
        }

        if (kmHashMap.containsKey(text)) {
            workRunnable = new Runnable() {
                @Override
                public void run() {
                    dataList.clear();
                    dataList.addAll(kmHashMap.get(text));
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            };
            // Even cache hits are delayed, so a quickly replaced query is cancelled before it
            // touches dataList.
            handler.postDelayed(workRunnable, 200);
        } else {
            workRunnable = new Runnable() {
                @Override
                public void run() {
                    PackageController.instance(context).searchCustomer(text, new IFCallBackController<Customer>() {
                        @Override
                        public void onDataReturn(Customer customer) {

                        }

                        @Override
                        public void onDataReturnList(ArrayList<Customer> mList) {
                            // A response for text that is no longer the latest query is ignored,
                            // so a slow earlier answer cannot overwrite newer rows.
                            if (!text.equals(latestQuery)) {
                                return;
                            }
                            dataList.clear();
                            List<Customer> mlistSearch = new ArrayList<>();
                            for (Customer customer : mList) {
                                List<String> strings = new ArrayList<>();
                                // Non-empty parts are collected in the order str, wrd, dsc, prv
                                // and joined with ", ".
                                if (!customer.str.equals("")) {
                                    strings.add(customer.str);
                                }
                                if (!customer.wrd.equals("")) {
                                    strings.add(customer.wrd);
                                }
                                if (!customer.dsc.equals("")) {
                                    strings.add(customer.dsc);
                                }
                                if (!customer.prv.equals("")) {
                                    strings.add(customer.prv);
                                }
                                // When all four parts are empty the joined address is empty.
                                String address = strings.isEmpty() ? "" : strings.get(0);
                                // Example: str "12 A", wrd "", dsc "D1", prv "P" gives "12 A, D1,
                                // P".
                                if (strings.size() > 1) {
                                    for (int i = 1; i < strings.size(); i++) {
                                        address = address + ", " + strings.get(i);
                                    }
                                }

                                // A customer is kept only when the rebuilt address differs from
                                // its add field; if add is exactly "12 A, D1, P" that customer is
                                // dropped.
                                if (!address.equals(customer.add)) {

                                    mlistSearch.add(customer);
                                    dataList.add(customer);

                                }
                            }
                            // Only the filtered subset is cached, so a later cache hit shows the
                            // same rows as this response.
                            kmHashMap.put(text, mlistSearch);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        }

                        @Override
                        public void onFailure(String message) {

                        }
                    });
                }
            };
            handler.postDelayed(workRunnable, DELAY);
        }
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Only logs the row count; the rows are already updated by the posted runnables.
        Log.i("publishResuts", "Nothing to do " + dataList.size());
    }
}
