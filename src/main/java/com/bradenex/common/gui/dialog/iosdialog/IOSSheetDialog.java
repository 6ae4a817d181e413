/*
 * Builds and shows a bottom action sheet: Builder collects the rows, a click listener and the
 * cancel text, and show() inflates the sheet layout, adds one row binding per item into
 * sheetItems, wires the clicks, then anchors and sizes the window before showing it. Each show()
 * call builds a new dialog, so one Builder can show the sheet again.
 */
package com.bradenex.common.gui.dialog.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bradenex.common.base.R;
import com.bradenex.common.base.databinding.IosSheetDialogBinding;
import com.bradenex.common.base.databinding.IosSheetItemBinding;

/**
 * iOS-style action sheet: a column of rows at the bottom of the screen and a cancel row below it.
 * A row click dismisses the sheet and reports the row's position; the cancel row cancels it, so the
 * caller's OnCancelListener runs.
 */
public class IOSSheetDialog extends Dialog {

    public IOSSheetDialog(Context context) {
        // Builder always uses this constructor, so every sheet gets the ios_dialog_style theme.
        super(context, R.style.ios_dialog_style);
    }

    public static class SheetItem {
        /**
         * Used for the cancel row's text; rows may pass it as their own color.
         */
        public static final int BLUE = 0xFF007AFF;

        public final String title;
        public final int color;

        public SheetItem(String title, int color) {
            this.title = title;
            this.color = color;
        }
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Empty by default, so a sheet shown without setData has only the cancel row.
         */
        private SheetItem[] mItems = new SheetItem[0];
        private DialogInterface.OnClickListener mItemClickListener;
        private String mCancelText;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * items must not be null, since show() reads its length; listener may be null, and then a
         * row click only dismisses the sheet.
         */
        public Builder setData(SheetItem[] items, DialogInterface.OnClickListener listener) {
            this.mItems = items;
            this.mItemClickListener = listener;
            return this;
        }

        public Builder setCancelText(String text) {
            this.mCancelText = text;
            return this;
        }

        public IOSSheetDialog show() {
            final IOSSheetDialog dialog = new IOSSheetDialog(mContext);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            IosSheetDialogBinding binding = IosSheetDialogBinding.inflate(inflater);
            for (int i = 0; i < mItems.length; i++) {
                final int position = i;
                // attachToRoot true appends each row to sheetItems in order, so the row at index i
                // shows item i.
                IosSheetItemBinding row = IosSheetItemBinding.inflate(inflater, binding.sheetItems, true);
                row.sheetItemText.setText(mItems[i].title);
                row.sheetItemText.setTextColor(mItems[i].color);
                // The divider only separates rows, so the first row has none above it.
                row.sheetLine.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                row.getRoot().setOnClickListener(v -> {
                    // The sheet is dismissed before the callback, so the listener can open another
                    // dialog over a closed sheet; the position passed is the index in items, e.g.
                    // 2 for the third row.
                    dialog.dismiss();
                    if (mItemClickListener != null) mItemClickListener.onClick(dialog, position);
                });
            }
            binding.sheetCancel.setText(mCancelText);
            binding.sheetCancel.setTextColor(SheetItem.BLUE);
            // cancel() rather than dismiss(), so an OnCancelListener set on the returned dialog
            // runs, along with any dismiss listener.
            binding.sheetCancel.setOnClickListener(v -> dialog.cancel());
            dialog.setContentView(binding.getRoot());
            Window window = dialog.getWindow();
            // getWindow() can return null; the sheet is then still shown, only not pinned to the
            // bottom or sized.
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // Set before show(), so the window gets this animation when it is first added.
                window.getAttributes().windowAnimations = R.style.ios_sheet_anim;
            }
            dialog.show();
            return dialog;
        }
    }
}
