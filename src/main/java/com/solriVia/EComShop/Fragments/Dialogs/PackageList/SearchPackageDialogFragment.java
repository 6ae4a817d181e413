/*
 * Shows a searchable list of packages that loads further pages as the user scrolls, and reports a
 * tapped package through IFDialogFragmentCallBack. Typing is debounced on a main-thread handler
 * and then passed to search, which skips repeats, replaces the list and starts a new generation.
 * getMorePackages appends the next page when onScroll reaches the last row. page, hasMore and
 * generation are shared by both request paths, and each response is applied only if no newer
 * search has started since it was sent.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.solriVia.EComShop.Adapters.SearchPackageAdapter;
import com.solriVia.EComShop.Controllers.DetailActivityController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.IF.IFDialogFragmentCallBack;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.ui.views.GhtkEditText;

import java.util.ArrayList;

public class SearchPackageDialogFragment extends BaseDialogFragment {

    private ImageButton btnClose;
    private ListView packageList;
    private GhtkEditText edtSearch;

    private SearchPackageAdapter adapter;

    /**
     * Next page number to fetch for currentTerm. A response of more than 9 items advances it and a
     * shorter one resets it to 1. hasMore gates scroll loading, and generation counts searches so
     * that stale callbacks can be told apart.
     */
    int page = 1;
    boolean hasMore = false;
    int generation = 0;
    /**
     * Start as "$$$" so the first search for any other text passes the repeat check in search.
     */
    String currentTerm = "$$$";
    String currentPage = "$$$";

    /**
     * Backs the adapter, so a position in the list view indexes this list directly.
     */
    private ArrayList<com.bradenex.orderprocess.object.Package> packages = new ArrayList<>();

    private IFDialogFragmentCallBack dialogCallBack;
    public void setDialogFragmentCallBack(IFDialogFragmentCallBack callBack) {
        dialogCallBack = callBack;
    }

    /**
     * Runs the debounced search on the main thread.
     */
    private Handler handlerMain = new Handler(Looper.getMainLooper());
    private Runnable workRunnable;

    @Override
    protected void setupViews(View view) {
        btnClose = view.findViewById(R.id.fragment_dialog_search_package_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        packageList = view.findViewById(R.id.fragment_dialog_search_package_list);
        edtSearch = view.findViewById(R.id.fragment_dialog_search_package_edit);

        adapter = new SearchPackageAdapter(getContext(), R.layout.row_search_package, packages);
        packageList.setAdapter(adapter);

        packageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                com.bradenex.orderprocess.object.Package item = packages.get(position);
                // Taps are ignored until setDialogFragmentCallBack has been called.
                if (dialogCallBack != null) {
                    dialogCallBack.onFinish(item);
                }
            }
        });
        packageList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last row is visible. onScroll fires repeatedly while it stays
                // visible, so getMorePackages clears hasMore first to keep a single page request
                // in flight.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (hasMore) {
                        getMorePackages();
                    }
                }
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            private final long DELAY = 300;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancelling the pending search means only text left unchanged for 300 ms is sent.
                // Typing "abc" quickly posts three runnables but runs only search("abc", "1").
                if (workRunnable != null) {
                    handlerMain.removeCallbacks(workRunnable);
                    workRunnable = null;
                }
                // Paging restarts when a search for a different term is actually sent.
                final String keyWork = String.valueOf(s);
                workRunnable = new Runnable() {
                    @Override
                    public void run() {
                        search(keyWork, "1");
                    }
                };
                handlerMain.postDelayed(workRunnable, DELAY);
            }
        });
    }

    private void getMorePackages() {
        hasMore = false;
        // Captured so a page that arrives after a new search has started is not appended to that
        // search's results.
        final int requestGeneration = generation;
        DetailActivityController.instance(getContext()).doSearchPackage(currentTerm, page+"", new IFCallBackController<com.bradenex.orderprocess.object.Package>() {

            @Override
            public void onDataReturn(com.bradenex.orderprocess.object.Package packageItem) {

            }

            @Override
            public void onDataReturnList(ArrayList<com.bradenex.orderprocess.object.Package> packageList) {
                if (requestGeneration != generation) { return; }
                // A response of 10 or more items is treated as a full page, so another page is
                // expected. For example, page 2 returning 10 rows sets page to 3, while returning
                // 4 rows ends paging and resets page to 1.
                if (packageList.size() > 9) {
                    hasMore = true;
                    page++;
                } else {
                    hasMore = false;
                    page = 1;
                }
                packages.addAll(packageList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMessage) {
                // Re-enables scroll loading for the current search, so the same page is requested
                // again on the next scroll to the end.
                if (requestGeneration == generation) { hasMore = true; }
                try {
                    showPopupMessage(errorMessage);
                }
                catch (Exception e){

                }
            }
        });
    }
    private void search(String term, String page) {
        // Drops text equal to the last accepted term and page. For example, adding and deleting a
        // letter after "abc" within the debounce sends search("abc", "1") again, which returns
        // here without a request.
        if (term.equals(currentTerm) && page.equals(currentPage)) { return; }

        currentTerm = term;
        currentPage = page;
        hasMore = false;
        // Bumping generation before the request makes callbacks from every earlier search and page
        // load ignore themselves.
        generation++;
        final int requestGeneration = generation;
        // The request uses currentPage; the field is set to 1 so that a full first page can
        // advance it to 2.
        SearchPackageDialogFragment.this.page = 1;

        DetailActivityController.instance(getContext()).doSearchPackage(currentTerm, currentPage, new IFCallBackController<com.bradenex.orderprocess.object.Package>() {
            @Override
            public void onDataReturn(com.bradenex.orderprocess.object.Package packageItem) {

            }

            @Override
            public void onDataReturnList(ArrayList<com.bradenex.orderprocess.object.Package> packageList) {
                if (requestGeneration != generation) { return; }
                // Old results are cleared only when the new response arrives, so the previous list
                // stays visible while the search is pending.
                packages.clear();
                if (packageList.size() > 9) {
                    hasMore = true;
                    SearchPackageDialogFragment.this.page++;
                } else {
                    hasMore = false;
                    SearchPackageDialogFragment.this.page = 1;
                }
                packages.addAll(packageList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMessage) {
                if (requestGeneration != generation) { return; }
                // Restoring the sentinels lets the same term be searched again after a failure.
                currentTerm = "$$$";
                currentPage = "$$$";
                try {
                    showPopupMessage(errorMessage);
                }
                catch (Exception e){

                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_search_package;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }
}
