/*
 * Backs a selectable list of attributes. Loads come from the interactor into a shared list whose
 * first slot is an empty placeholder, and each attribute is flagged as picked when its id is in
 * the preselected id set. Add, edit and delete go through the interactor, and each callback
 * toggles progress and shows an alert on the view. Edit reloads the whole list afterwards.
 * confirmAttrs passes the chosen map to the optional listener and then navigates back.
 */
package com.bradenex.product.ui.newproduct.listattrs;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.product.model.product.AttrObj;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ListAttributePresenter extends Presenter<ListAttributeContract.View, ListAttributeContract.Interactor> implements ListAttributeContract.Presenter {

    /**
     * Live backing list that the view reads through getListAttrs; after each successful load,
     * index 0 holds a placeholder and the real attributes follow.
     */
    private ArrayList<AttrObj> list = new ArrayList<>();
    /**
     * True only while a refresh-triggered load is in flight; it suppresses the full-screen loading
     * indicator and is cleared on both success and error.
     */
    private boolean isUsingRefreshLayout = false;

    public ListAttributePresenter(ContainerView view) {
        super(view);
    }

    @Override
    public ListAttributeContract.View onCreateView() {
        return ListAttributeFragment.getInstance();
    }

    @Override
    public void start() {
        getListFeature();
    }

    private OnActionListener mOnActionListener;

    public ListAttributePresenter setOnActionListener(OnActionListener mOnActionListener) {
        this.mOnActionListener = mOnActionListener;
        return this;
    }

    @Override
    public ListAttributeContract.Interactor onCreateInteractor() {
        return new ListAttributeInteractor(this);
    }

    @Override
    public ArrayList<AttrObj> getListAttrs() {
        // Returns the same instance rather than a copy, so the view sees later changes made by the
        // load and add callbacks.
        return list;
    }

    @Override
    public void reFresh() {
        // Must be set before loading so getListFeature skips showProgressLoadDing for this
        // request.
        isUsingRefreshLayout = true;
        getListFeature();
    }

    @Override
    public void deleteItem(int id, final int pos) {
        mView.showProgress();
        mInteractor.deleteItem(id, new CallbackObj<String>() {
            @Override
            public void onSuccess(String obj) {
                mView.showAlertDialog(obj);
                mView.hideProgress();
                mView.updateItem(pos);
            }

            @Override
            public void onError(String mgs) {
                mView.hideProgress();
                mView.showAlertDialog(mgs);
            }
        });
    }

    @Override
    public void addNewAttr(final AttrObj obj, int index) {
        mView.showProgress();
        mInteractor.addNewAttr(obj, new CallbackObj<AttrObj>() {
            @Override
            public void onSuccess(AttrObj obj) {
                // Puts a fresh placeholder in slot 0 and inserts the new attribute right after it,
                // so [P, A, B] becomes [P', N, A, B] and [P] becomes [P', N]. An empty list gets
                // nothing, but the success message is still shown.
                if (list != null && list.size() > 0) {
                    list.set(0, new AttrObj());
                    if (list.size() > 1) {
                        list.add(1, obj);
                    } else {
                        list.add(obj);
                    }
                }
                // Fixed success message shown after a successful add.
                mView.showAlertDialog("Th\u00eam \u0111\u1eb7c t\u00ednh th\u00e0nh c\u00f4ng!");
                mView.update();
                mView.hideProgress();
            }

            @Override
            public void onError(String mgs) {
                mView.hideProgress();
                mView.showAlertDialog(mgs);
            }
        });
    }


    @Override
    public void editItemAttr(AttrObj obj, int pos) {
        mView.showProgress();
        // Unselected values are collected first and then removed in one call, so no element is
        // skipped while iterating by index. This trims the caller's object before the request is
        // sent, whatever the outcome.
        ArrayList<AttrItem> listRemove = new ArrayList<>();
        for (int i = 0; i < obj.getValues().size(); i++) {
            AttrItem item = obj.getValues().get(i);
            if (item != null && !item.isSelected()) {
                listRemove.add(item);
            }
        }
        obj.getValues().removeAll(listRemove);
        mInteractor.updateAttr(obj, new CallbackObj<String>() {
            @Override
            public void onSuccess(String obj) {
                mView.showAlertDialog(obj);
                mView.hideProgress();
                // Reloads the whole list so it reflects the updated attribute, with picked flags
                // reapplied.
                getListFeature();
            }

            @Override
            public void onError(String mgs) {
                mView.hideProgress();
                mView.showAlertDialog(mgs);
            }
        });
    }


    /**
     * Preselected attribute ids, kept as strings and matched against String.valueOf(getId());
     * setListIdAttr replaces this set.
     */
    private HashSet<String> listIdAttr = new HashSet<>();

    @Override
    public void confirmAttrs(HashMap<String, AttrObj> mapAttr) {
        if (mOnActionListener != null) {
            mOnActionListener.onSelectListAttr(mapAttr);
        }
        back();
    }


    private void getListFeature() {
        // Normal loads show the full loading indicator, while refresh loads do not.
        if (!isUsingRefreshLayout) {
            mView.showProgressLoadDing();
        }
        mInteractor.getListFeature(new CallbackObj<ArrayList<AttrObj>>() {
            @Override
            public void onSuccess(ArrayList<AttrObj> obj) {
                isUsingRefreshLayout = false;
                list.clear();
                // first slot holds an empty placeholder item
                list.add(new AttrObj());
                for (AttrObj a : obj) {
                    // Every item's flag is overwritten, so with the set {"7"}, id 7 becomes picked
                    // and all others are reset to unpicked.
                    if (listIdAttr.contains(String.valueOf(a.getId()))) {
                        a.setPicked(true);
                    } else {
                        a.setPicked(false);
                    }
                }
                list.addAll(obj);
                mView.bindData();
                mView.hideProgressLoadDing();
            }

            @Override
            public void onError(String mgs) {
                isUsingRefreshLayout = false;
                mView.hideProgressLoadDing();
                mView.showAlertDialog(mgs);
                // On error the previous list contents are left untouched and the empty state is
                // shown.
                mView.showEmtry();
            }
        });
    }

    /**
     * Stores the given set itself rather than a copy; call it before start so the first load marks
     * picks.
     */
    public ListAttributePresenter setListIdAttr(HashSet<String> listAttr) {
        this.listIdAttr = listAttr;
        return this;
    }

    public interface OnActionListener {
        void onSelectListAttr(HashMap<String, AttrObj> mapAttr);
    }
}
