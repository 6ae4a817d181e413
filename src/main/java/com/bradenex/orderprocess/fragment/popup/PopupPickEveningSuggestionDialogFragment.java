/*
 * Shows a dialog, 0.85 of the width, that lists delivery suggestions as tappable rows and runs as
 * a step of a dialog queue through DialogSubjectAction. The queue passes the list through
 * setDataInstance, registers itself with setQueueObserver and shows the dialog with doAction.
 * setupViews takes the title from the first suggestion and adds one row per entry. Tapping a row
 * records its index and dismisses the dialog; the close text dismisses it without a choice.
 * onDismiss then reports code 0 and the chosen index, or -1, to the observer.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.DialogQueue.DialogObserver;
import com.bradenex.orderprocess.fragment.DialogQueue.DialogSubjectAction;
import com.bradenex.orderprocess.object.PopupPickDeliver;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PopupPickEveningSuggestionDialogFragment extends BaseDialogFragment2 implements DialogSubjectAction {
    private GhtkTextView txtTitle;
    private GhtkTextView txtClose;
    private LinearLayout llOptionsContent;
    /**
     * Holds copied references: setSuggestionList clears it and then copies, so a repeated call
     * replaces the entries instead of adding to them.
     */
    private ArrayList<PopupPickDeliver> deliverSuggestion = new ArrayList();

    private DialogObserver observer;
    /**
     * -1 means no row was picked; it stays -1 when the dialog closes through txtClose or any other
     * dismissal.
     */
    private int dataPosition = -1;

    public PopupPickEveningSuggestionDialogFragment() {
    }

    private void setSuggestionList(ArrayList<PopupPickDeliver> deliverSuggestion) {
        this.deliverSuggestion.clear();
        this.deliverSuggestion.addAll(deliverSuggestion);
    }

    private View createSuggestionItem(final PopupPickDeliver popupDeliver, final int position) {
        View rootView = getLayoutInflater().inflate(R.layout.item_suggest_pick_evening, null);

        GhtkTextView txtContent = rootView.findViewById(R.id.item_suggest_pick_evening_txt_content);
        txtContent.setText(popupDeliver.name);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index the row was built with in setupViews, so it matches the
                // entry's index in deliverSuggestion.
                dataPosition = position;
                dismiss();
            }
        });

        return rootView;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.85f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_popup_pick_evening_suggestion;
    }

    @Override
    protected void setupViews(View view) {
        this.txtTitle = view.findViewById(R.id.fragment_dialog_popup_pick_evening_suggestion_txt_title);
        // With an empty list the title keeps the layout's default text and no rows are added.
        if (deliverSuggestion.size() > 0) this.txtTitle.setText(deliverSuggestion.get(0).title);
        this.txtClose = view.findViewById(R.id.fragment_dialog_popup_pick_evening_suggestion_txt_close);
        this.txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.llOptionsContent = view.findViewById(R.id.fragment_dialog_popup_pick_evening_suggestion_ll_options);
        // Rows are built from deliverSuggestion here, so setDataInstance must run before the
        // dialog is shown.
        for (int i = 0; i < deliverSuggestion.size(); i++) {
            View itemSuggestion = createSuggestionItem(deliverSuggestion.get(i), i);
            llOptionsContent.addView(itemSuggestion);
        }
    }

    @Override
    protected void startPresent() {
    }


    @Override
    public void setQueueObserver(DialogObserver observer) {
        this.observer = observer;
    }

    @Override
    public void doAction(FragmentManager fm) {
        // With a null manager nothing is shown, so onDismiss never runs and the observer gets no
        // notification.
        if (fm != null) {
            show(fm, "");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.observer != null) {
            // The observer receives 0 and the selected index, so -1 tells it the user closed
            // without choosing.
            this.observer.notifyChangeState(0, dataPosition);
        }
    }

    @Override
    public DialogSubjectAction setDataInstance(ArrayList<Object> dataList) {
        // The first element must be an ArrayList of PopupPickDeliver. The raw cast is not checked,
        // so another list type fails later when its entries are read. An empty dataList throws
        // IndexOutOfBoundsException here.
        setSuggestionList((ArrayList) dataList.get(0));
        return this;
    }
}
