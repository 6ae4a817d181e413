package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a header view above the rows that start a group (the chat's time line above a message):
 * the adapter tells each row's header id and makes and binds the header holders. A row gets a
 * header when its id differs from the previous row's. renderInline draws the header inside the
 * row's space instead of adding room above it; sticky keeps the first visible group's header at
 * the top of the list until the next header pushes it away.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public static final long NO_HEADER_ID = -1L;

    /** What a list gives the decoration: the header id of a row, and the header holders. */
    public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
        long getHeaderId(int position);

        T onCreateHeaderViewHolder(ViewGroup parent, int position);

        void onBindHeaderViewHolder(T viewHolder, int position);
    }

    private final Map<Long, RecyclerView.ViewHolder> mHeaderCache = new HashMap<>();
    private final StickyHeaderAdapter mAdapter;
    private final boolean mRenderInline;
    private final boolean mSticky;

    public StickyHeaderDecoration(StickyHeaderAdapter adapter, boolean renderInline, boolean sticky) {
        mAdapter = adapter;
        mRenderInline = renderInline;
        mSticky = sticky;
    }

    /** Forgets the made headers, so they are made and bound again. */
    public void clearHeaderCache() {
        mHeaderCache.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int headerHeight = 0;
        if (position != RecyclerView.NO_POSITION && hasHeader(parent, mAdapter, position)) {
            View header = getHeader(parent, mAdapter, position).itemView;
            headerHeight = mRenderInline ? 0 : header.getHeight();
        }
        outRect.set(0, headerHeight, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(child);
            if (adapterPos == RecyclerView.NO_POSITION) continue;
            if ((mSticky && layoutPos == 0 && mAdapter.getHeaderId(adapterPos) != NO_HEADER_ID) || hasHeader(parent, mAdapter, adapterPos)) {
                View header = getHeader(parent, mAdapter, adapterPos).itemView;
                canvas.save();
                int left = child.getLeft();
                int top = getHeaderTop(parent, child, header, adapterPos, layoutPos);
                canvas.translate(left, top);
                header.setTranslationX(left);
                header.setTranslationY(top);
                header.draw(canvas);
                canvas.restore();
            }
        }
    }

    /** A row has a header when its id is not NO_HEADER_ID and differs from the previous row's. */
    protected boolean hasHeader(RecyclerView parent, StickyHeaderAdapter adapter, int position) {
        long headerId = adapter.getHeaderId(position);
        if (headerId == NO_HEADER_ID) return false;
        return position == 0 || adapter.getHeaderId(position - 1) != headerId;
    }

    /** The header's top: above the row (in the row when rendered inline). */
    protected int getHeaderTop(RecyclerView parent, View child, View header, int adapterPos, int layoutPos) {
        int headerHeight = mRenderInline ? 0 : header.getHeight();
        int top = (int) child.getY() - headerHeight;
        if (mSticky && layoutPos == 0) {
            top = Math.max(0, top);
            int count = parent.getChildCount();
            long currentId = mAdapter.getHeaderId(adapterPos);
            for (int i = 1; i < count; i++) {
                int nextPos = parent.getChildAdapterPosition(parent.getChildAt(i));
                if (nextPos != RecyclerView.NO_POSITION && mAdapter.getHeaderId(nextPos) != currentId) {
                    View next = parent.getChildAt(i);
                    int offset = (int) next.getY() - (headerHeight + getHeader(parent, mAdapter, nextPos).itemView.getHeight());
                    if (offset < 0) top = offset;
                    break;
                }
            }
        }
        return top;
    }

    /** The header holder of the row's group, made, bound and laid out once per header id. */
    @SuppressWarnings("unchecked")
    protected RecyclerView.ViewHolder getHeader(RecyclerView parent, StickyHeaderAdapter adapter, int adapterPos) {
        long key = adapter.getHeaderId(adapterPos);
        RecyclerView.ViewHolder holder = mHeaderCache.get(key);
        if (holder != null) return holder;
        holder = adapter.onCreateHeaderViewHolder(parent, adapterPos);
        View header = holder.itemView;
        adapter.onBindHeaderViewHolder(holder, adapterPos);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams() != null ? header.getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams() != null ? header.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT);
        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        mHeaderCache.put(key, holder);
        return holder;
    }
}
