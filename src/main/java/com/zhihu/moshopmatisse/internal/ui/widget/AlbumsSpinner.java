/*
 * Drives an album picker made of a ListPopupWindow fed by a CursorAdapter of albums and a TextView
 * label that shows the chosen album's display name. Tapping the click target sizes the popup and
 * shows it. A row tap and setSelection both go through onItemSelected, which dismisses the popup
 * and writes the name read from the adapter's cursor at that position into the label. Only a row
 * tap also forwards to the OnItemSelectedListener. Until both setAdapter and setSelectedTextView
 * have been called, a selection only dismisses the popup and leaves the label unchanged.
 */
package com.zhihu.moshopmatisse.internal.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.zhihu.moshopmatisse.internal.entity.Album;

/**
 * The album chooser: a popup list under an anchor, opened by tapping the selected album's label.
 * Picking a row shows its name in the label and tells the listener.
 */
public class AlbumsSpinner {
    /**
     * With more albums than this, the popup is capped at six rows tall in the non-full-screen
     * mode; at or below it, the popup wraps its content.
     */
    private static final int MAX_SHOWN_COUNT = 6;
    private final ListPopupWindow mListPopupWindow;
    private androidx.cursoradapter.widget.CursorAdapter mAdapter;
    private TextView mSelected;
    private AdapterView.OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Read once from the configure at construction. When true, the popup fills the parent both
     * ways and the tap handler never resizes it.
     */
    private final boolean mFullScreen;

    public AlbumsSpinner(Context context) {
        this(context, new AlbumSniperConfigure());
    }

    public AlbumsSpinner(Context context, AlbumSniperConfigure configure) {
        mListPopupWindow = new ListPopupWindow(context, null, androidx.appcompat.R.attr.listPopupWindowStyle);
        mFullScreen = configure.isShowFullScreen();
        if (mFullScreen) {
            mListPopupWindow.setWidth(ListPopupWindow.MATCH_PARENT);
            mListPopupWindow.setHeight(ListPopupWindow.MATCH_PARENT);
        }
        mListPopupWindow.setModal(true);
        // A row tap updates the label first and then notifies the listener, so the listener runs
        // after the popup has already been dismissed.
        mListPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            onItemSelected(parent.getContext(), position);
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(parent, view, position, id);
            }
        });
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Selection from code: it highlights the row and updates the label, but it never calls the
     * OnItemSelectedListener.
     */
    public void setSelection(Context context, int position) {
        mListPopupWindow.setSelection(position);
        onItemSelected(context, position);
    }

    private void onItemSelected(Context context, int position) {
        mListPopupWindow.dismiss();
        if (mAdapter == null || mSelected == null) {
            return;
        }
        Cursor cursor = mAdapter.getCursor();
        // A position outside the cursor's rows makes moveToPosition return false and leaves the
        // label's text as it was.
        if (cursor != null && cursor.moveToPosition(position)) {
            mSelected.setText(Album.valueOf(cursor).getDisplayName());
        }
    }

    public void setAdapter(androidx.cursoradapter.widget.CursorAdapter adapter) {
        mListPopupWindow.setAdapter(adapter);
        mAdapter = adapter;
    }

    /** label shows the album's name and opens the list when tapped. */
    public void setSelectedTextView(TextView label) {
        setSelectedTextView(label, label);
    }

    /** label shows the album's name; tapping clickTarget opens the list. */
    public void setSelectedTextView(TextView label, View clickTarget) {
        mSelected = label;
        clickTarget.setOnClickListener(v -> {
            if (mAdapter != null && !mFullScreen) {
                // The platform app icon size is used as one row's height. For example, with a 48px
                // icon size and 10 albums the popup is 48 × 6 = 288px tall, while with 5 albums it
                // wraps its content.
                int itemHeight = v.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
                mListPopupWindow.setHeight(mAdapter.getCount() > MAX_SHOWN_COUNT
                        ? itemHeight * MAX_SHOWN_COUNT : ListPopupWindow.WRAP_CONTENT);
            }
            mListPopupWindow.show();
        });
    }

    public void setPopupAnchorView(View view) {
        mListPopupWindow.setAnchorView(view);
    }
}
