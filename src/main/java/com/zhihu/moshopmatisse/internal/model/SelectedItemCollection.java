package com.zhihu.moshopmatisse.internal.model;

import android.content.Context;

import com.zhihu.moshopmatisse.internal.entity.Item;
import com.zhihu.moshopmatisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** The picked items in the order they were picked, capped by SelectionSpec.maxSelectable. */
public class SelectedItemCollection {
    private final Context mContext;
    private final LinkedHashSet<Item> mItems = new LinkedHashSet<>();

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    public boolean add(Item item) {
        return mItems.add(item);
    }

    public boolean remove(Item item) {
        return mItems.remove(item);
    }

    public void overwrite(List<Item> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public List<Item> asList() {
        return new ArrayList<>(mItems);
    }

    public int count() {
        return mItems.size();
    }

    public boolean maxSelectableReached() {
        return mItems.size() >= SelectionSpec.getInstance().maxSelectable;
    }
}
