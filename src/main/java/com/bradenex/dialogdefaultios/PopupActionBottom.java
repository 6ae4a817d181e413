/*
 * Dialog shown at the bottom of the screen, with a note line above a list of ItemAction rows. The
 * caller sets the items, note and click listener before the view is created, because setupViews
 * reads each of them once, when the view is created. onCreateView styles the dialog window, finds
 * the views and builds an ItemActionAdapter. onStart then stretches the window to full width and
 * applies the animation style.
 */
package com.bradenex.dialogdefaultios;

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

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PopupActionBottom extends DialogFragment {
    /**
     * Handed to the adapter by reference in setupViews, so replacing it with setItemActions after
     * the view exists does not change what is shown.
     */
    ArrayList<ItemAction> itemActions = new ArrayList<>();
    ItemActionAdapter itemActionAdapter;
    /**
     * Copied into textViewNote only in setupViews, so it must be set before the dialog's view is
     * created.
     */
    private String note = "";

    public void setNote(String note) {
        this.note = note;
    }


    GhtkTextView textViewNote;

    RecyclerView recyclerView;

    public void setOnClickAction(ItemActionAdapter.OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    /**
     * Passed to the adapter once in setupViews; a listener set after the view is created does not
     * reach the adapter.
     */
    public ItemActionAdapter.OnClickAction onClickAction;

    public PopupActionBottom() {

    }

    public ArrayList<ItemAction> getItemActions() {
        return itemActions;
    }

    public void setItemActions(ArrayList<ItemAction> itemActions) {
        this.itemActions = itemActions;

    }


    /**
     * Attaches an empty argument bundle; all configuration arrives through the setters instead.
     */
    public static PopupActionBottom newInstance() {

        Bundle bundle = new Bundle();

        PopupActionBottom fragment = new PopupActionBottom();
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_action_bottom, container, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Window.requestFeature must run before the dialog's content is set, which is why it is
        // done here while the view is being built.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager();
        int width = displaymetrics.widthPixels;
        // Anchors the window to the bottom edge; onStart then sets its width so that it spans the
        // screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        textViewNote = view.findViewById(R.id.textViewNote);
        recyclerView = view.findViewById(R.id.recyclerview_swipe);

        setupViews();
        return view;
    }


    @Override
    public void onStart() {
        // Set before super.onStart, which shows the dialog, so the window already carries the
        // animation style and the full-width, wrap-height layout when it appears.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.MyCustomTheme;

        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onStart();

    }


    /**
     * Views must already be found in onCreateView, because this dereferences textViewNote and
     * recyclerView.
     */
    private void setupViews() {
        textViewNote.setText(note);
        itemActionAdapter = new ItemActionAdapter(itemActions);

        recyclerView.setAdapter(itemActionAdapter);
        itemActionAdapter.setOnClickAction(onClickAction);
    }

}
