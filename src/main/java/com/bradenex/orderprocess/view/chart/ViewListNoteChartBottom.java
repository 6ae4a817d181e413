/*
 * Custom RelativeLayout that inflates a two-row legend layout, binds both rows with ButterKnife,
 * and fills them with one item view per ChartNoteObject. Calling setmData replaces the list and
 * rebuilds through updateView, which clears both rows and places the items. Up to two items share
 * the first row, while more alternate between the rows by index. Clicking an item toggles that
 * object's show flag, switches its label between semibold and regular, and passes the object to
 * the Callback if one is set. The objects are the caller's own list elements, so the toggle
 * changes them in place.
 */
package com.bradenex.orderprocess.view.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

public class ViewListNoteChartBottom extends RelativeLayout {
    @BindView(R2.id.llLine1)
    public LinearLayout llLine1;
    @BindView(R2.id.llLine2)
    public LinearLayout llLine2;

    /**
     * Stays null until setCallback is called, and the click handler checks for null before using
     * it.
     */
    Callback mCallback;

    /**
     * Starts as an empty list so the updateView call made from the constructor has something to
     * size before any data is set.
     */
    private ArrayList<ChartNoteObject> mData = new ArrayList<>();

    public ViewListNoteChartBottom(Context context) {
        super(context);
        setupViews(context);
    }

    public ViewListNoteChartBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public ViewListNoteChartBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private void setupViews(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.odp_view_notes_chart_bottom, this, true);

        // Binding has to happen before initView, because updateView dereferences llLine1 and
        // llLine2 straight away.
        ButterKnife.bind(this,view);

        initView();
    }

    private void initView() {
        updateView();
    }

    /**
     * Keeps the caller's list reference without copying it and rebuilds immediately; a null list
     * would make updateView throw on size().
     */
    public void setmData(ArrayList<ChartNoteObject> mData) {
        this.mData = mData;
        updateView();
    }

    public void updateView(){
        // Both rows are cleared first so repeated calls rebuild the legend instead of appending
        // duplicate items.
        llLine1.removeAllViews();
        llLine2.removeAllViews();

        // With an empty list the loop never runs, so llLine2 stays hidden.
        llLine2.setVisibility(View.GONE);
        int size_pick = mData.size();
        for (int i=0; i< size_pick; i++) {
            ChartNoteObject itemPick = mData.get(i);

            // With one or two items everything goes in the first row; for three items, indexes 0
            // and 2 go to the first row and index 1 to the second.
            if (size_pick <= 2) {
                llLine1.addView(getViewImage(itemPick));
                llLine2.setVisibility(View.GONE);
            } else {
                // More than two items: alternate between the two lines
                llLine2.setVisibility(View.VISIBLE);
                // For non-negative i, (i+2)%2 equals i%2, so even indexes fill the first row; with
                // five items, rows get 0, 2, 4 and 1, 3.
                if ((i+2)%2 == 0) {
                    llLine1.addView(getViewImage(itemPick));
                } else {
                    llLine2.addView(getViewImage(itemPick));
                }
            }
        }
    }

    public View getViewImage(ChartNoteObject noteChartBottom) {
        // Inflated without a parent, so layout params are set explicitly next.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_note_chart_bottom, null, false);
        // Weight 1 lets the items in a row split its width equally.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        ImageView ivIcon = view.findViewById(R.id.iconNote);

        // Type 1 shows a 15dp square filled with the item's colour and centred vertically; any
        // other type shows a drawable picked from getTypeColor.
        if (noteChartBottom.getType() == 1) {
            RelativeLayout.LayoutParams layoutParamsLine = new RelativeLayout.LayoutParams(Utils.dpToPx(15), Utils.dpToPx(15));
            layoutParamsLine.addRule(RelativeLayout.CENTER_VERTICAL);
            ivIcon.setLayoutParams(layoutParamsLine);
            ivIcon.setBackgroundColor(noteChartBottom.getColor());
        } else {
            ivIcon.setImageResource(noteChartBottom.getDrawableIconNote(noteChartBottom.getTypeColor()));
        }

        GhtkTextView tvNote = view.findViewById(R.id.tvNote);
        tvNote.setText(noteChartBottom.getName());
        // The initial font mirrors the current show flag, so a rebuild keeps earlier toggles
        // visible.
        if (noteChartBottom.isShow()) {
            tvNote.setFontForText(GhtkTextView.Semibold);
        } else {
            tvNote.setFontForText(GhtkTextView.Regular);
        }

        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Flips the flag on the shared object, so the new state survives later updateView
                // calls and is what the callback sees.
                noteChartBottom.setShow(!noteChartBottom.isShow());

                if (noteChartBottom.isShow()) {
                    tvNote.setFontForText(GhtkTextView.Semibold);
                } else {
                    tvNote.setFontForText(GhtkTextView.Regular);
                }


                if (mCallback != null) {
                    mCallback.onClickItem(noteChartBottom);
                }
            }
        });
        return view;
    }

    public interface Callback {
        void onClickItem(ChartNoteObject chartNoteObject);
    }
}
