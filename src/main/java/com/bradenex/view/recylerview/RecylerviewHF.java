package com.bradenex.view.recylerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The list view that the wallet and common layouts name; its users set the layout manager and adapter. */
public class RecylerviewHF extends RecyclerView {

    public RecylerviewHF(@NonNull Context context) {
        super(context);
    }

    public RecylerviewHF(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecylerviewHF(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
