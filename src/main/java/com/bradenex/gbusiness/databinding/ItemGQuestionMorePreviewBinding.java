/*
 * Gives typed access to the item_g_question_more_preview layout: inflate builds the tree and
 * passes it to bind, which finds the single txtQuestion child and pairs it with the RelativeLayout
 * root.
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

public final class ItemGQuestionMorePreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GhtkTextView txtQuestion;

    private ItemGQuestionMorePreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull GhtkTextView txtQuestion) {
        this.rootView = rootView;
        this.txtQuestion = txtQuestion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGQuestionMorePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGQuestionMorePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. With attachToParent true the view is added
        // explicitly below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_g_question_more_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGQuestionMorePreviewBinding bind(@NonNull View rootView) {
        int id;
        // When txt_question is missing, the block is exited with id still set to it.
        // getResourceName then turns that ID into its resource name for the NullPointerException
        // message.
        missingId: {
            id = R.id.txt_question;
            GhtkTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a view of any other type passed to bind
            // throws ClassCastException here.
            return new ItemGQuestionMorePreviewBinding((RelativeLayout) rootView, txtQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
