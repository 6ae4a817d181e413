/*
 * The constructor builds the whole view tree in code: a SmartRefreshLayout holding the ListView,
 * with the empty panel added after it in this FrameLayout so it draws on top, hidden at first.
 * Pull-to-refresh, load-more and the add tap all go to one OnItemSelectedListener; the refresh
 * indicator closes right after the listener returns, while load-more stays open until
 * setFinishLoadMore. Callers choose what shows through showEmpty, which reads the type set
 * earlier.
 */
package com.bradenex.view.recylerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.R;

/**
 * A list inside a pull-to-refresh / load-more layout, with an empty state. Type 0 shows a plain
 * "no data" text when empty; type 1 also offers an "add product" action.
 */
public class GHTKRecyclerView extends FrameLayout {

    public interface OnItemSelectedListener {
        void onRefreshListener();

        void onLoadMoreListener();

        void onClickAddProduct();
    }

    /** The inner list; setHeight caps its height in dp. */
    public static class ListView extends RecyclerView {
        /**
         * -1 means no cap; 0 and up are a cap in dp.
         */
        private int maxHeightDp = -1;

        public ListView(Context context) {
            super(context);
        }

        public void setHeight(int dp) {
            maxHeightDp = dp;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            if (maxHeightDp >= 0) {
                // 200 dp at density 2.5 is 500 px. The AT_MOST spec lets the list be shorter but
                // replaces the parent's height spec outright.
                int px = Math.round(maxHeightDp * getResources().getDisplayMetrics().density);
                heightSpec = MeasureSpec.makeMeasureSpec(px, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    private final SmartRefreshLayout refreshLayout;
    private final ListView listView;
    private final LinearLayout emptyView;
    private final TextView addProduct;
    private OnItemSelectedListener onItemListener;
    /**
     * Only 1 is checked; 0 and any other value show just the text.
     */
    private int type;

    public GHTKRecyclerView(Context context) {
        this(context, null);
    }

    public GHTKRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SmartRefreshLayout(context);
        listView = new ListView(context);
        refreshLayout.addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        TextView emptyText = new TextView(context);
        emptyText.setText(R.string.ui_list_empty);
        emptyView.addView(emptyText);
        addProduct = new TextView(context);
        addProduct.setText(R.string.ui_add_product);
        addProduct.setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onClickAddProduct();
            }
        });
        emptyView.addView(addProduct);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshLayout.setOnRefreshListener(layout -> {
            if (onItemListener != null) {
                onItemListener.onRefreshListener();
            }
            // Runs right after the listener returns, so the refresh indicator closes whether or
            // not the listener's work has finished.
            refreshLayout.finishRefresh();
        });
        // Load-more is not finished here; it stays open until setFinishLoadMore is called.
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (onItemListener != null) {
                onItemListener.onLoadMoreListener();
            }
        });
    }

    public ListView getListView() {
        return listView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemListener(OnItemSelectedListener listener) {
        this.onItemListener = listener;
    }

    public void setType(int type) {
        // Takes effect at the next showEmpty.
        this.type = type;
    }

    /** Shows the empty state (with the add action for type 1) or the list of size items. */
    public void showEmpty(boolean empty, int size) {
        // empty true shows the panel and hides the list; empty false with size 0 hides both;
        // otherwise the list shows and the panel hides.
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        addProduct.setVisibility(type == 1 ? VISIBLE : GONE);
        refreshLayout.setVisibility(empty || size == 0 ? GONE : VISIBLE);
    }

    public void setEnableLoadMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    /** Ends a load-more round; success false marks it as failed. */
    public void setFinishLoadMore(boolean success) {
        refreshLayout.finishLoadMore(success);
    }
}
