/*
 * Lists arbitrary items with each row showing the item's toString, and reports a tapped item
 * through OnSelectItem. Items, counts and row contents are all read from the list given to the
 * constructor, kept in listValueCondition.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class StringSelectAdapter<T> extends ArrayAdapter<T> {

  private OnSelectItem mOnSelectItem;
  List<T> listValueCondition = new ArrayList<>();

  public StringSelectAdapter(Context context, int resource, List<T> list) {
    super(context, resource, list);
    // getItem, getCount and getView all read this field, so they stay consistent with one another.
    listValueCondition = list;
  }

  public StringSelectAdapter<T> setOnSelectItem(OnSelectItem onSelectItem) {
    this.mOnSelectItem = onSelectItem;
    return this;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    ItemVH itemVH = null;
    // A new row is inflated and its text view looked up once, then stored as the view's tag.
    // Recycled rows reuse that holder through getTag.
    if (view == null) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_text_select_layout, parent, false);
      itemVH = new ItemVH();
      itemVH.mValueToString = (GhtkTextView) view.findViewById(R.id.performances_condition_tv);
      view.setTag(itemVH);
    } else {
      itemVH = (ItemVH) view.getTag();
    }
    // Recycled views must show the text of the item at this position
    itemVH.mValueToString.setText(listValueCondition.get(position).toString());
    // A new listener replaces any earlier one on a recycled row, so a tap always reports the item
    // at this row's position.
    itemVH.mValueToString.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // setOnSelectItem must be called before any row is tapped, because the listener is invoked
        // without a null check.
        mOnSelectItem.onSelect(listValueCondition.get(position));
      }
    });
    return view;
  }

  @Override
  public T getItem(int position) {
    return listValueCondition.get(position);
  }

  @Override
  public int getCount() {
    return listValueCondition.size();
  }

  private class ItemVH {
    GhtkTextView mValueToString;
  }

  public interface OnSelectItem {
    void onSelect(Object obj);
  }
}
