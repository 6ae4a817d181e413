/*
 * Wraps a ListView in a refresh layout with pull-to-refresh and load-more, and forwards both
 * gestures to an OnItemSelectedListener. The constructor inflates the layout into this view, looks
 * up its children, then configures the refresh layout, in that order because the refresh setup
 * uses the layout found by the lookup. Load-more can start either from the refresh layout's footer
 * or from scrolling to the end of the list. Both paths share the isLoading flag, so the caller
 * must call setIsLoading(false) when its data arrives, which allows the next request and closes
 * the refresh and load-more indicators.
 */
package com.bradenex.ui.views.custompopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public class ContentView extends LinearLayout {

    private BaseAdapter adapter;

    private ListView listView;

    private LoadingSpinView loadingSpinView;

    private SmartRefreshLayout refreshLayout;

    private boolean isEnableLoadMore = false;

    /**
     * Starts true, so no load-more request fires until the caller first calls setIsLoading(false).
     */
    private boolean isLoading = true;
    private boolean isEnableRefresh = false;
    private OnItemSelectedListener onItemListener;
    private GhtkTextView tvNoItem;

    public ContentView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.setupViews(inflater.inflate(R.layout.content_view, this));
        setUpRefresh();
    }

    private void setUpRefresh() {
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setEnableRefresh(this.isEnableRefresh);
        refreshLayout.setEnableLoadMore(isEnableLoadMore);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (onItemListener != null) {
                    onItemListener.onRefreshListener();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If a load is already in progress, the footer closes at once instead of asking
                // the listener again.
                if (!isLoading) {
                    isLoading = true;
                    if (onItemListener != null) {
                        onItemListener.onLoadMoreListener();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void setupViews(View root) {
        this.listView = (ListView) root.findViewById(R.id.recyclerView);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.loadingSpinView = root.findViewById(R.id.loadingSpinView);
        tvNoItem = findViewById(R.id.tvNoItem);
        listView.setDivider(null);
        listView.setItemsCanFocus(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // True when the last item is visible: first 10, visible 5 and total 15 give 15 >=
                // 15. An empty list (total 0) never requests more.
                if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {
                    // Setting the flag before calling the listener stops repeated scroll callbacks
                    // from sending duplicate requests.
                    if (!isLoading && isEnableLoadMore) {
                        isLoading = true;
                        if (onItemListener != null) {
                            onItemListener.onLoadMoreListener();
                        }
                    }
                }
            }
        });
    }

    /**
     * A null adapter is ignored, and the previous one stays in place.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (adapter != null) {
            this.adapter = adapter;
            listView.setAdapter(adapter);
        }
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Stores the flag for the scroll path and also applies it to the refresh layout's footer;
     * returns this for chaining.
     */
    public ContentView setEnableLoadMore(boolean enable) {
        isEnableLoadMore = enable;
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enable);
        }
        return this;
    }

    public ContentView setEnableRefresh(boolean enable) {
        isEnableRefresh = enable;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        }
        return this;
    }

    public ContentView setOnItemListener(OnItemSelectedListener onItemListener) {
        this.onItemListener = onItemListener;
        return this;
    }

    public void setIsLoading(boolean isLoading2) {
        this.isLoading = isLoading2;
        // Only clearing the flag closes both indicators; setting it true just blocks further
        // load-more requests.
        if (!isLoading2 && refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);

        void onLoadMoreListener();

        void onRefreshListener();
    }
}
