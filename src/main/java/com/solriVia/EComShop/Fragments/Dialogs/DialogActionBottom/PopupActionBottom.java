/*
 * Shows a dialog pinned to the bottom of the screen with a note and a RecyclerView of ItemAction
 * rows. Callers set the note, the actions and the click callback on the fragment before it is
 * shown. onCreateView styles the dialog window, binds the views and calls setupViews, which hands
 * those values to a new ItemActionAdapter. Changes to the fragment's fields after that point don't
 * reach the adapter.
 */
package com.solriVia.EComShop.Fragments.Dialogs.DialogActionBottom;

import com.bradenex.dialogdefaultios.ItemAction;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PopupActionBottom extends DialogFragment {
    @BindView(R.id.textViewNote)
    GhtkTextView textViewNote;
    @BindView(R.id.recyclerview_swipe)
    RecyclerView recyclerView;

    /**
     * Handed to the adapter only in setupViews. A tap reports the tapped ItemAction and its row
     * position.
     */
    public ItemActionAdapter.OnClickAction onClickAction;
    private String note = "";
    ArrayList<ItemAction> itemActions = new ArrayList<>();


    ItemActionAdapter itemActionAdapter;

    public void setNote(String note) {
        this.note = note;
    }

    public void setOnClickAction(ItemActionAdapter.OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    public ArrayList<ItemAction> getItemActions() {
        return itemActions;
    }

    public void setItemActions(ArrayList<ItemAction> itemActions) {
        this.itemActions = itemActions;
    }

    public static PopupActionBottom newInstance() {
        Bundle args = new Bundle();
        PopupActionBottom fragment = new PopupActionBottom();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_action_bottom, container, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);// khi hiện bàn về sẽ không bị che mất fragment
        // requestFeature must be called before the dialog's content is set. DialogFragment
        // attaches the returned view only after onCreateView, so this call has to stay here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager();
        int width = metrics.widthPixels;
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }


    @Override
    public void onStart() {
        // Set before super.onStart, which shows the dialog, so the animation style and the
        // full-width, content-height size are in place when it appears.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.MyCustomTheme;
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }


    private void setupViews() {
        textViewNote.setText(note);
        itemActionAdapter = new ItemActionAdapter(itemActions);
        recyclerView.setAdapter(itemActionAdapter);
        itemActionAdapter.setOnClickAction(onClickAction);
    }
}
