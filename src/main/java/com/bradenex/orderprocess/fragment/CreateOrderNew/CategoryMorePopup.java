/*
 * Shows a searchable, wrapping grid of categories in an EasyDialog anchored to a view, and lets
 * the user pick one of them. newInstance stores the caller's lists and makes a Gson round-trip
 * copy, which the TagCategoryAdapter displays and edits. show() inflates the layout, wires search
 * filtering, single-selection toggling and the confirm button, then opens the dialog. On confirm,
 * the chosen item goes to CallbackPopup and, in NONE mode, its selection is mirrored by id onto
 * categoryObjsRootAll. show() needs a fragment with a non-null context; without one it returns
 * without showing anything.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CategoryObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.TagCategoryAdapter;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkEditText;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class CategoryMorePopup {
    /**
     * Assigned at the end of show(); confirm dismisses it only once it exists.
     */
    EasyDialog easyPopup;
    CallbackPopup callbackPopup;
    Context context;
    View mView;
    Fragment fragment;
    TagCategoryAdapter catengoryAdapter;
    /**
     * NONE makes confirm copy the selection onto categoryObjsRootAll, while SHOW_ALL only reports
     * it through the callback.
     */
    TYPE_POPUP type_popup = TYPE_POPUP.NONE;
    /**
     * Working copy that the adapter shows; taps change selection flags here first.
     */
    List<CategoryObj> categoryObjs = new ArrayList<>();
    /**
     * Caller's list, kept by reference and only read to build categoryObjs.
     */
    List<CategoryObj> categoryObjsRoot = new ArrayList<>();
    /**
     * Caller's list, kept by reference, which confirm rewrites in NONE mode: items with the
     * confirmed id get selected and all others are cleared.
     */
    List<CategoryObj> categoryObjsRootAll = new ArrayList<>();

    List<String> shiftList = new ArrayList<>();

    public enum TYPE_POPUP{
        NONE,// chọn
        SHOW_ALL, // Hiển thị tất cả
    }

    /**
     * fragment may be null; context then stays null and show() does nothing until setFragment
     * supplies a fragment.
     */
    public static CategoryMorePopup newInstance(Fragment fragment, List<CategoryObj> categoryObjsRoot,List<CategoryObj> categoryObjsRootAll, View mView, CallbackPopup callbackPopup){
        CategoryMorePopup shiftTimePopup = new CategoryMorePopup();
        shiftTimePopup.callbackPopup = callbackPopup;
        shiftTimePopup.mView = mView;
        shiftTimePopup.categoryObjsRoot = categoryObjsRoot;
        shiftTimePopup.categoryObjsRootAll = categoryObjsRootAll;

        // Deep copy so selections in the popup don't touch the root list until confirmed
        String categoryObjsStr = new Gson().toJson(categoryObjsRoot);
        shiftTimePopup.categoryObjs = new Gson().fromJson(categoryObjsStr, new TypeToken<List<CategoryObj>>() {}.getType());
        if(fragment != null){
            shiftTimePopup.context = fragment.getContext();
        }
        shiftTimePopup.fragment = fragment;
        return shiftTimePopup;
    }

    public void setType_popup(TYPE_POPUP type_popup) {
        this.type_popup = type_popup;
    }

    /**
     * Requires a non-null fragment, because its context is read at once.
     */
    public void setFragment(Fragment fragment){
        this.fragment = fragment;
        context = fragment.getContext();
    }

   public Context getContext(){
        return context;
   }

    public void show() {
        shiftList.clear();
        // Returns before anything is built when there is no context, e.g. when newInstance was
        // given a null fragment.
        if(getContext() == null || getContext().getResources() == null) return;

        // When GenerateUtils.isPositionOnTop reports the anchor as on top, the dialog opens with
        // bottom gravity, otherwise with top gravity.
        int gravity = GenerateUtils.isPositionOnTop(mView) ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP;
        View viewPopup = fragment.getLayoutInflater().inflate(R.layout.popup_category_more, null);
        RecyclerView tags = viewPopup.findViewById(R.id.tags);
        ImageView imageClearTextSearch = viewPopup.findViewById(R.id.imageClearTextSearch);
        GhtkEditText edtSearch = viewPopup.findViewById(R.id.edtSearch);
        View btnConfirm = viewPopup.findViewById(R.id.btnConfirm);

        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the query has text: typing "ab" shows it and
                // clearing to "" hides it.
                if(s.toString().length() > 0){
                    imageClearTextSearch.setVisibility(View.VISIBLE);
                }else{
                    imageClearTextSearch.setVisibility(View.GONE);
                }
                // Every change, including the empty string after clearing, re-runs the adapter
                // filter; catengoryAdapter is assigned further down, before the dialog is shown,
                // so it exists once the user can type.
                catengoryAdapter.getFilter().filter(s.toString());
            }
        });

        imageClearTextSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Emptying the field fires afterTextChanged, which hides this icon and resets the
                // filter.
                edtSearch.setText("");
            }
        });

        catengoryAdapter = new TagCategoryAdapter(categoryObjs);
        catengoryAdapter.setEventListenter(new TagCategoryAdapter.EventListenter() {
            @Override
            public void onSelectItem(View view, int position, int id) {
                // The id argument, not position, is used as the index into the adapter's list.
                CategoryObj categoryObj = catengoryAdapter.getListReason().get(id);
                // Toggling lets a second tap deselect; when an item ends up deselected, the other
                // items keep their flags.
                categoryObj.setSelect(!categoryObj.isSelect());
                if(categoryObj.isSelect()){
                    // Selecting keeps a single choice: items in categoryObjs with a matching id
                    // are selected and every other item is cleared.
                    for(CategoryObj categoryObj1 : categoryObjs){
                        if(categoryObj.getId().equals(categoryObj1.getId())){
                            categoryObj1.setSelect(true);
                        }else{
                            categoryObj1.setSelect(false);
                        }
                    }
                }
                // A full refresh, because the flags of many items may have changed.
                catengoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMore(View view) {

            }
        });
        catengoryAdapter.setShowTitle(false);
        catengoryAdapter.setShowMore(false);
        tags.setHasFixedSize(true);
        tags.setClipToPadding(false);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        tags.setLayoutManager(layoutManager);
        tags.setAdapter(catengoryAdapter);

        btnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                CategoryObj categoryObjSelect = null;
                // Scans the whole list without stopping, so if several items are selected the last
                // one wins; with none selected the result stays null.
                for(int i = 0; i < categoryObjs.size(); i++){
                    CategoryObj categoryObj = categoryObjs.get(i);
                    if(categoryObj.isSelect()){
                        categoryObjSelect = categoryObj;
                    }
                }

                // With no selection, nothing in categoryObjsRootAll changes, even in NONE mode.
                if (type_popup == TYPE_POPUP.NONE) {
                    if (categoryObjSelect != null) {
                        for (CategoryObj categoryObj : categoryObjsRootAll) {
                            if (categoryObj.getId().equals(categoryObjSelect.getId())) {
                                categoryObj.setSelect(true);
                            } else {
                                categoryObj.setSelect(false);
                            }
                        }
                    }
                }

                if (callbackPopup != null) {
                    // The callback receives null when nothing was selected.
                    callbackPopup.onConfirm(categoryObjSelect);
                }
                if (easyPopup != null) {
                    easyPopup.dismiss();
                }
            }
        });

        // Only the confirm button calls callbackPopup; other ways of closing this dialog leave
        // categoryObjsRootAll untouched.
        easyPopup = new EasyDialog(getContext())
                .setLayout(viewPopup)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(mView)
                .setGravity(gravity)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();
    }

    public interface CallbackPopup {
        void onConfirm(CategoryObj categoryObj);
    }

}
