package com.bradenex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bradenex.ui.R;

/**
 * A choice row: the chosen value as its title (choose_infor_layout_content's titleTv) beside an
 * up/down arrow. A tap on the row tells the listener, which opens the list to choose from; the
 * screen then sets the new title.
 */
public class GhtkChooseInforLayout extends FrameLayout {

    public interface GhtkChooseInforListener {
        void onClick();
    }

    private final TextView titleTv;
    private GhtkChooseInforListener listener;

    public GhtkChooseInforLayout(Context context) {
        this(context, null);
    }

    public GhtkChooseInforLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.choose_infor_layout_content, this);
        titleTv = findViewById(R.id.titleTv);
        setOnClickListener(v -> {
            if (listener != null) listener.onClick();
        });
    }

    public void setGhtkChooseInforListener(GhtkChooseInforListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }
}
