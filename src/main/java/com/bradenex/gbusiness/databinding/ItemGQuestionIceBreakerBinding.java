/*
 * Wraps the item_g_question_ice_breaker layout in a typed object that pairs its RelativeLayout
 * root with three child views. inflate creates the view tree and hands it to bind, which looks
 * each child up by ID and stores it in a final field. Callers either inflate a fresh tree or bind
 * one that is already inflated, such as a recycled row. Both paths end in bind, so a layout
 * missing any of the three IDs fails the same way.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemGQuestionIceBreakerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GhtkTextView questionTv;

    @NonNull
    public final RelativeLayout rlQuestion;

    @NonNull
    public final GhtkTextView txtQuestion;

    private ItemGQuestionIceBreakerBinding(@NonNull RelativeLayout rootView,
            @NonNull GhtkTextView questionTv, @NonNull RelativeLayout rlQuestion,
            @NonNull GhtkTextView txtQuestion) {
        this.rootView = rootView;
        this.questionTv = questionTv;
        this.rlQuestion = rlQuestion;
        this.txtQuestion = txtQuestion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGQuestionIceBreakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGQuestionIceBreakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent supplies layout params
        // but the returned view is the item itself rather than the parent. The addView below does
        // the attaching, so parent must be non-null when attachToParent is true or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_g_question_ice_breaker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGQuestionIceBreakerBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one shared error path while id still
        // holds the ID that was not found. For example, if rlQuestion is absent, id is
        // R.id.rlQuestion when the block is left and txt_question is never checked.
        missingId: {
            id = R.id.questionTv;
            GhtkTextView questionTv = ViewBindings.findChildViewById(rootView, id);
            if (questionTv == null) {
                break missingId;
            }

            id = R.id.rlQuestion;
            RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rlQuestion == null) {
                break missingId;
            }

            id = R.id.txt_question;
            GhtkTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; binding a view of another
            // type throws ClassCastException.
            return new ItemGQuestionIceBreakerBinding((RelativeLayout) rootView, questionTv,
                    rlQuestion, txtQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
