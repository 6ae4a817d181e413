/*
 * A height-capped scrolling tag list: a RecyclerView with a wrapping, row-direction Flexbox
 * layout, whose adapter is told how many tags to show while collapsed. That count comes from
 * measuring each tag off-screen and adding up the widths until about one and a half widths of this
 * view are filled. setAdapter and setWindowManager have to be called before bindData or updateUI,
 * which use both.
 */
package com.example.gchat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.View.MaxHeightScrollView;
import com.example.gchat.internalchat.channeldetails.adapter.TagAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class TagView extends MaxHeightScrollView {

    private TagAdapter adapter;
    private RecyclerView rcTag;
    private WindowManager windowManager;

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        rcTag.setAdapter(adapter);
    }

    public TagView(Context context) {
        super(context);
        init();
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;
        // Caps the height at five sevenths of the display height, so 1920 px gives 1371.
        setMaxHeight((int) (windowManager.getDefaultDisplay().getHeight() * 5 / 7.0f));
    }

    public void init() {
        //tạo view từ layout xml
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_list, this, true);
        rcTag = findViewById(R.id.rc_content);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        rcTag.setLayoutManager(flexboxLayoutManager);
    }

    public void bindData(List<Tag> listTag) {
        adapter.setMaxItem(getMaxItemCollapse(listTag));
        adapter.reset(listTag);
    }

    public void updateUI(boolean isNotify) {
        adapter.setMaxItem(getMaxItemCollapse(adapter.getData()));
        if (isNotify) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes screen coordinates, matching the view's getLocationOnScreen. An expanded list
     * collapses only for a point below this view's bottom edge; x is not checked, and nothing
     * happens when the list is already collapsed.
     */
    public void hasOutSide(float x, float y) {
        if (adapter.getModeAdapter() == TagAdapter.ModeTagAdapter.COLLAPSE) return;

        int location[] = new int[2];
        getLocationOnScreen(location);

        if (y > location[1] + getHeight()) {
            adapter.setModeAdapter(TagAdapter.ModeTagAdapter.COLLAPSE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts the tags whose running width stays below 1.5 times the measured width. For a width of
     * 400 the limit is 600, and tags of 250, 250 and 150 px give 2. Before the view is measured
     * the limit is 0, so the result is 0.
     */
    private int getMaxItemCollapse(List<Tag> listTag) {
        int width = 0;
        int maxItem = 0;
        int widthContent = (int) (getMeasuredWidth() * 1.5);
        for (Tag tag : listTag) {
            width += getWidthItem(tag.getTagName());

            if (width >= widthContent) break;

            maxItem++;
        }
        return maxItem;
    }

    private int getWidthItem(String tagName) {
        Display display = windowManager.getDefaultDisplay();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.internal_item_tag,null);
        ((TextView)view.findViewById(R.id.tv_tag_name)).setText(tagName);
        // Raw pixel sizes passed as measure specs carry the unspecified mode, so the item measures
        // to its own unconstrained width.
        view.measure(display.getWidth(), display.getHeight());
        view.getMeasuredWidth();
        return view.getMeasuredWidth();
    }
}
