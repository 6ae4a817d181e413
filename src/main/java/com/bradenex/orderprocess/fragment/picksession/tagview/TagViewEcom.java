/*
 * A compound view that inflates its own layout, finds the RecyclerView in it and shows tags
 * through TagViewAdapter. Tags flow in rows with a FlexboxLayoutManager, packed to the start and
 * centered across each line. Before setData is called the list is empty, so only the add row
 * appears. Each setData call builds a new layout manager and a new adapter around the given list.
 */
package com.bradenex.orderprocess.fragment.picksession.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import gchat.ghtk.gservice.model.Tag;

import java.util.ArrayList;
import java.util.List;

public class TagViewEcom extends LinearLayout {
    private List<Tag> list = new ArrayList<>();
    RecyclerView recyclerView;
    TagViewAdapter tagViewAdapter;

    /**
     * Takes an AttributeSet, which lets the view be declared in XML; the view only works if the
     * inflated layout contains a RecyclerView with id recyclerView.
     */
    public TagViewEcom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tab_layout_order, this);
        recyclerView = findViewById(R.id.recyclerView);

        setupViews();
    }

    private void setupViews() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // The adapter keeps a reference to this list and changes it in place, so tags added or
        // selected in the view show up in the list the caller passed in.
        tagViewAdapter = new TagViewAdapter(new TagViewAdapter.DiffUtilsMessageCallBack(), list);
        recyclerView.setAdapter(tagViewAdapter);
    }

    /**
     * A new adapter is needed because TagViewAdapter reads only the list given to its constructor;
     * replacing the field alone would leave the old list on screen.
     */
    public void setData(List<Tag> list) {
        this.list = list;
        setupViews();
    }
}
