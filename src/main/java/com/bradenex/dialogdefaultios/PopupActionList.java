/*
 * Titled dialog that lists ItemAction rows with their subtitles and selection marks through
 * itemActionSubAdapter, with a close button that dismisses it. It fills the hooks of
 * BaseDialogFragment2: the layout id, view setup and size values. The caller sets the title, items
 * and click listener before the view is created, because setupViews(View) reads them once. The
 * public setupViews(View) finds the views and wires the close button, then the private no-argument
 * setupViews builds the list.
 */
package com.bradenex.dialogdefaultios;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.common.R;

import java.util.ArrayList;
import java.util.List;

public class PopupActionList extends BaseDialogFragment2 {
    List<ItemAction> itemActions = new ArrayList<>();
    itemActionSubAdapter itemActionAdapter;
    ImageView btnClose;
    /**
     * Shown only through setupViews(View), so a later setmTitle call does not update a dialog that
     * is already visible.
     */
    String mTitle = "";
    TextView textViewTitle;


    RecyclerView recyclerView;


    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    private String note = "";

    public void setNote(String note) {
        this.note = note;
    }

    public void setOnClickAction(itemActionSubAdapter.OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    /**
     * Handed to the adapter once in the private setupViews, so it has to be assigned before the
     * view is set up.
     */
    public itemActionSubAdapter.OnClickAction onClickAction;

    public PopupActionList() {

    }

    public List<ItemAction> getItemActions() {
        return itemActions;
    }

    public void setItemActions(List<ItemAction> itemActions) {
        this.itemActions = itemActions;

    }


    public static PopupActionList newInstance() {

        Bundle bundle = new Bundle();

        PopupActionList fragment = new PopupActionList();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_action_list;
    }

    @Override
    protected void setupViews(View view) {
        // Finds the close button, list and title in the inflated popup_action_list layout.
        btnClose = view.findViewById(R.id.btnClose);
        recyclerView = view.findViewById(R.id.recyclerview_swipe);
        textViewTitle = view.findViewById(R.id.textViewTitle);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textViewTitle.setText(mTitle);

        // Calls the private no-argument overload, which needs recyclerView to have been found
        // above.
        setupViews();
    }

    private void setupViews() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A vertical LinearLayoutManager is set here in code, so each row is stacked under the
        // previous one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this same list instance, so the caller can flip isSelected on the
        // items and notify the adapter to move the check marks.
        itemActionAdapter = new itemActionSubAdapter(itemActions);

        recyclerView.setAdapter(itemActionAdapter);
        itemActionAdapter.setOnClickAction(onClickAction);
    }


    @Override
    protected void startPresent() {

    }


    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }


    @Override
    protected float setHeight() {
        // Returns 0 for height, unlike setWidth, which returns a fraction.
        return 0;
    }

    @Override
    protected float setWidth() {
        // Returns 0.9f as the width value for the base class.
        return 0.9f;
    }


}
