/*
 * Joins two child views from p_attr_layout into one attribute editor and rebuilds both whenever
 * the data changes. setData hands the same list object to the AttrsSettingSEView, so taps and
 * saves there change that list. Every callback from either child calls setData again and then
 * passes the event on to this view's Onlistener. setListItem is the entry point: it copies the
 * caller's list and keeps the copy so that getItem can return the edited state.
 */
package com.bradenex.product.ui.newproduct.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GhtkAttrs extends LinearLayout {
    private AttrSE attrSE;
    private AttrsSettingSEView mAttrsSettingSEView;
    Onlistener onlistener;
    private ArrayList<AttrItem> listSE = new ArrayList<>();
    private ArrayList<AttrItem> listUnSE = new ArrayList<>();
    private List<AttrItem> allAttr = new ArrayList<>();
    /**
     * The working copy made by setListItem; calling setData with another list does not update it.
     */
    List<AttrItem> item = null;

    public GhtkAttrs(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.p_attr_layout, this);
        setupViews(view);

    }

    private void setupViews(View view) {
        attrSE = view.findViewById(R.id.attrSelected);
        mAttrsSettingSEView = view.findViewById(R.id.attrUnSelected);
    }

    /**
     * Keeps attrItems by reference as allAttr and recomputes the selected and unselected split on
     * each call. setListAttr must run before addAttrEnd because it removes all children, and this
     * order keeps the input chip last.
     */
    public void setData(List<AttrItem> attrItems) {
        this.allAttr = attrItems;
        listSE.clear();
        listUnSE.clear();
        attrSE.removeAllViews();
        mAttrsSettingSEView.removeAllViews();
        for (AttrItem item : allAttr) {
            if (item.isSelected()) {
                listSE.add(item);
            } else {
                listUnSE.add(item);
            }
        }
        mAttrsSettingSEView.setListAttr(allAttr);
        mAttrsSettingSEView.addAttrEnd(allAttr);
        attrSE.setOnlistener(new AttrSE.Onlistener() {
            @Override
            public void onItemClick() {
                setData(allAttr);
                if (onlistener != null)
                    onlistener.onAddNewAttr();
            }
        });
        mAttrsSettingSEView.setOnlistener(new AttrsSettingSEView.Onlistener() {
            @Override
            public void onItemClick() {
                if (onlistener != null)
                    onlistener.onAddNewAttr();
            }

            @Override
            public void onAddNewAttr() {
                setData(allAttr);
                if (onlistener != null)
                    onlistener.onAddNewAttr();
            }

            @Override
            public void showAlert(String content) {
                if (onlistener != null)
                    onlistener.showAlert(content);
            }

            @Override
            public void onUnSelect(AttrItem item) {
                // Rebuilds first so the deselected chip is redrawn, then reports the item and a
                // general change.
                setData(allAttr);
                if (onlistener != null) {
                    onlistener.onUnSelectAttr(item);
                    onlistener.onAddNewAttr();
                }
            }
        });
        invalidate();

    }

    public GhtkAttrs setOnlistener(Onlistener onlistener) {
        this.onlistener = onlistener;
        return this;
    }

    public void setShowError() {
        mAttrsSettingSEView.showError(true);
    }

    /**
     * Creates an empty list on first use if setListItem has not run. Otherwise it returns the list
     * the views edit, including values added through the input chip.
     */
    public List<AttrItem> getItem() {
        if (item == null) {
            item = new ArrayList<>();
        }
        return item;
    }

    /**
     * Marks every incoming item selected, which changes the caller's objects too. It then
     * deep-copies them through a Gson round trip, so later edits do not touch the caller's list.
     * If the copy throws, item keeps its previous value, and a null result becomes an empty list.
     */
    public void setListItem(List<AttrItem> list) {
        for (AttrItem item : list) {
            item.setSelected(true);
        }
        try {
            item = new Gson().fromJson(new Gson().toJson(list), new TypeToken<List<AttrItem>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (item == null) {
            item = new ArrayList<>();
        }
        setData(item);
    }


    public interface Onlistener {
        void onAddNewAttr();

        void showAlert(String content);

        void onUnSelectAttr(AttrItem item);

    }
}
