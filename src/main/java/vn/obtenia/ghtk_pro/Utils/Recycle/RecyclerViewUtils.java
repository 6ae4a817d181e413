/*
 * Static helpers attach a vertical, horizontal, staggered or grid layout manager to a RecyclerView
 * and turn off clip-to-padding. All but one overload also mark the size as fixed. A separate
 * routine measures already attached children and caps the list's height. The setup helpers act on
 * an empty view, but the height cap only finds children after the list has been laid out.
 */
package vn.obtenia.ghtk_pro.Utils.Recycle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewUtils {

    public static void setupVerticalRecyclerView(Context context, RecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Lets items scroll into the padding area instead of being cut off at its edge.
        mRecyclerView.setClipToPadding(false);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // resizing itself.
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Same as the two-argument form, but leaves setHasFixedSize to the caller. Pass false when the
     * view's size should follow its content.
     */
    public static void setupVerticalRecyclerView(Context context, RecyclerView mRecyclerView, boolean HasFixedSize) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setHasFixedSize(HasFixedSize);
    }
    public static void setupHorizontalRecyclerView(Context context, RecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setHasFixedSize(true);
    }
    public static void setupStaggeredVerticalRecyclerView(RecyclerView mRecyclerView, int spanCount) {
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setHasFixedSize(true);
    }
    public static void setupGridRecyclerView(Context context, RecyclerView mRecyclerView, int spanCount) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setHasFixedSize(true);
    }

    // Limits the list height to the first two items plus half of the third
    public static void getTotalHeightofRecyclerView(RecyclerView listView) {
        // getItemCount is read through this adapter, so one must already be set.
        RecyclerView.Adapter mAdapter = listView.getAdapter();

        int totalHeight = 0;
        int maxHeight = 0;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            // getChildAt indexes attached views only, so the loop stops at the first child that is
            // not laid out.
            View itemView = listView.getChildAt(i);
            if (itemView == null) break;
            // Measures the child at the list's exact width with unlimited height, giving its
            // natural height.
            itemView.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += itemView.getMeasuredHeight();
            // Example with heights 100, 100 and 80. After item 1, total and max are both 200. Item
            // 2 makes total 280 but max only 240, so the height is set to 240.
            if (i < 2 )
            {
                maxHeight += itemView.getMeasuredHeight();
            }
            else if (i == 2)
            {
                maxHeight += (itemView.getMeasuredHeight()/2);
            }
            // With two or fewer attached children, total equals max and the height is left
            // unchanged.
            if (totalHeight > maxHeight){
                // Edits the existing params so only the height changes and other layout settings
                // stay.
                ViewGroup.LayoutParams params = listView.getLayoutParams();
                params.height = maxHeight;
                listView.setLayoutParams(params);
                break;
            }
        }
    }
}
