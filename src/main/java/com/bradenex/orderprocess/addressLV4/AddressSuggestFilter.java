/*
 * Feeds an autocomplete adapter with address suggestions fetched from the server as the user
 * types. Each filter pass hands the query to a debounced search posted to the main thread. Short
 * queries clear the shared list; longer ones call PackageController after 300 ms, then copy the
 * reply into dataList and notify the adapter. The Filter results carry only a list this class
 * never fills, and publishResults only logs. Visible changes therefore come solely through
 * dataList and notifyDataSetChanged.
 */
package com.bradenex.orderprocess.addressLV4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Filter;

import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Customer;

import java.util.ArrayList;
import java.util.List;

public class AddressSuggestFilter extends Filter {
    List<AddressSuggest> originalList;
    List<AddressSuggest> filterList;
    AddressAutoCompleteComSuggestAdapter adapter;
    private Context context;
    /**
     * Debounce delay in milliseconds: a search runs only after the query has stayed unchanged this
     * long.
     */
    private final long DELAY = 300;
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable workRunnable;
    Customer customer;
    ArrayList<AddressSuggest> dataList;
    /**
     * Volatile because it is written on the filter's worker thread and read later in the reply
     * callback.
     */
    private volatile String latestQuery;

    public AddressSuggestFilter(AddressAutoCompleteComSuggestAdapter addressAdapter, ArrayList<AddressSuggest> dataList,Context context, Customer customer) {
        adapter = addressAdapter;
        this.context = context;
        this.customer = customer;

        this.dataList = dataList;
        originalList = new ArrayList<>();
        filterList = new ArrayList<>();
    }


    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults result = new FilterResults();
        result.values = filterList;
        result.count = filterList.size();
        String query = constraint.toString();

        searchCustomer(query);

        return result;
    }

    private void searchCustomer(String query) {
        // Recorded first, so a reply for an older query can be recognised and dropped.
        latestQuery = query;
        // Debounce: drop the pending search before scheduling a new one
        if(handler != null && workRunnable != null) {
            handler.removeCallbacks(workRunnable);
        }

        // Example: with "ha" the list is cleared at once and no request is made; with "han" a
        // request is scheduled.
        if(query.length() < 3) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dataList.clear();
                    dataList.addAll(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }
            });
            return;
        }

        // customer must be non-null when this runs, since its province and district ids scope the
        // search. setCustomer can swap it between queries.
        workRunnable = new Runnable() {
            @Override
            public void run() {
                PackageController.instance(context).getSearchAddressFull(query,0, customer.prv_id, customer.dsc_id, "", "", new GhtkCallback<List<AddressSuggest>>() {
                    @Override
                    public void onSuccess(List<AddressSuggest> data) {
                        // Example: if the user types "han" and then "hano" slowly, both requests
                        // run. If the "han" reply arrives last it is ignored, because latestQuery
                        // is "hano".
                        if (!query.equals(latestQuery)) {
                            return;
                        }
                        dataList.clear();
                        dataList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msgError) {

                    }
                });
            }
        };

        // Posting to the main looper means the request starts, and dataList is changed, on the
        // main thread.
        handler.postDelayed(workRunnable, DELAY);
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Log.i("publishResuts", "Nothing to do " + dataList.size());
    }

}
