/*
 * Turns typed product search text into a delayed product lookup whose results are written straight
 * into the adapter's list. performFiltering, run by the Filter framework off the main thread, only
 * hands the text to searchProduct, which cancels any still-pending lookup and posts a new one to
 * the main thread after a delay, so only the last text typed within that window is searched.
 * Results are cached per exact search text in kmHashMap and replayed from there on a repeat
 * search. publishResults only logs, because the posted work has already changed the list and
 * notified the adapter.
 */
package com.bradenex.orderprocess.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Filter;

import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductFilter extends Filter {
    ProductArrayAdapter adapter;
    List<Product> originalList;
    List<Product> filterList;
    /**
     * Maps search text to the product list returned for it; every access synchronizes on the map
     * itself, since it is read in searchProduct and written inside the search callback.
     */
    HashMap<String, List<Product>> kmHashMap = new HashMap<>();
    ArrayList<Product> dataList;

    public ProductFilter(ProductArrayAdapter customerArrayAdapter,
                         ArrayList<Product> dataList, Context context) {
        this.adapter = customerArrayAdapter;
        this.context = context;
        this.dataList = dataList;
        originalList = new ArrayList<>();
        filterList = new ArrayList<>();
    }
    private Context context;

    private final long DELAY = 700; // in ms
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected FilterResults performFiltering(CharSequence keyword) {
        FilterResults results = new FilterResults();
        results.values = filterList;
        results.count = filterList.size();
        String key = "";
        if (keyword != null) {
            key = keyword.toString();
        }
        searchProduct(key);
        return results;
    }

    Runnable workRunnable;

    private void searchProduct(final String term){
        // Dropping the previous runnable is what debounces typing: with the 700 ms delay, keys at
        // 0, 300 and 500 ms leave only the search for the text at 500 ms, run at 1200 ms.
        if (workRunnable != null) {
            handler.removeCallbacks(workRunnable);
        }
        boolean cached;
        synchronized (kmHashMap) {
            cached = kmHashMap.containsKey(term);
        }
        // A cached term still waits the full delay, so replays keep the same pacing as fresh
        // searches and further typing can still cancel them.
        if (cached){
            workRunnable = new Runnable() {
                @Override
                public void run() {
                    ProductFilter.this.dataList.clear();
                    synchronized (kmHashMap) {
                        ProductFilter.this.dataList.addAll(kmHashMap.get(term));
                    }
                    if (ProductFilter.this.adapter!= null) {
                        ProductFilter.this.adapter.notifyDataSetChanged();
                    }
                }
            };
            handler.postDelayed(workRunnable, DELAY);
        }else {
            workRunnable = new Runnable() {
                @Override
                public void run() {
                    PackageController.instance(context).searchProducts(term, new IFCallBackController<Product>() {
                        @Override
                        public void onDataReturnList(ArrayList<Product> list) {
                            ProductFilter.this.dataList.clear();
                            ProductFilter.this.dataList.addAll(list);
                            if (ProductFilter.this.adapter!= null) {
                                ProductFilter.this.adapter.notifyDataSetChanged();
                            }
                            synchronized (kmHashMap) {
                                kmHashMap.put(term, list);
                            }
                        }

                        @Override
                        public void onDataReturn(Product data) {
                        }

                        // On failure the list is emptied rather than left showing the previous
                        // term's products.
                        @Override
                        public void onFailure(String message) {
                            ProductFilter.this.dataList.clear();
                            if (ProductFilter.this.adapter!= null) {
                                ProductFilter.this.adapter.notifyDataSetChanged();
                            }
                        }
                    });

                }
            };
            // An empty term runs after 100 ms instead of 700, so clearing the field refreshes the
            // list almost at once.
            if (term.isEmpty()) {
                handler.postDelayed(workRunnable, 100);
            } else {
                handler.postDelayed(workRunnable, DELAY);
            }
        }
    }


    @Override
    protected void publishResults(CharSequence charSequence, FilterResults results) {
        Log.i("publishResuts", "product " + dataList.size());
    }
}
