/*
 * Connects an EditText to a popup of suggestions. Text and cursor changes are checked against an
 * AutocompletePolicy, which decides when to show or dismiss the popup and what query to pass,
 * while the popup's content view and data come from an AutocompletePresenter. A Builder collects
 * the parts, requires a source and a presenter, and falls back to SimplePolicy. Showing the popup
 * hands the held list to the presenter's onQuery, and item clicks come back through a click
 * provider to the AutocompleteCallback, whose return value decides dismissal. A shared block flag
 * makes the watcher methods ignore text and selection changes made while the class itself is
 * reacting.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete;

import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.util.ArrayList;

public final class Autocomplete<T> implements TextWatcher, SpanWatcher {

    private static final boolean DEBUG = false;
    private static final String TAG = Autocomplete.class.getSimpleName();

    private EditText source;
    private AutocompletePopup popup;
    private AutocompletePolicy policy;
    private AutocompleteCallback<T> callback;
    private AutocompletePresenter<T> presenter;
    private boolean disabled;
    /**
     * True while code here is reacting to a change. Each section saves the old value and restores
     * it instead of writing false, so nested sections leave an outer block in place.
     */
    private boolean block;
    /**
     * Whether the popup was open before the current edit; this lets onTextChanged skip an edit
     * that closed it.
     */
    private boolean openBefore;
    /**
     * Data handed to the presenter on each showPopup and updateData call; setList keeps the
     * caller's reference.
     */
    private ArrayList<T> list = new ArrayList<>();
    private View mAnchorView = null;
    /**
     * Anchor width read at construction; 0 means the presenter's width is used.
     */
    private int width = 0;

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public Autocomplete(Builder<T> builder) {
        policy = builder.policy;
        presenter = builder.presenter;
        callback = builder.callback;
        source = builder.source;
        if (builder.mAnchorView != null) {
            mAnchorView = builder.mAnchorView;
            // If the anchor has not been laid out yet, its width is 0 and the presenter's width is
            // used instead.
            width = mAnchorView.getWidth();
            popup = new AutocompletePopup(mAnchorView.getContext());
            popup.setAnchorView(mAnchorView);
        } else {
            popup = new AutocompletePopup(source.getContext());
            popup.setAnchorView(source);
        }
        popup.setGravity(Gravity.START);
        popup.setModal(false);
        popup.setBackgroundDrawable(builder.backgroundDrawable);
        // Converts the builder's dp elevation to pixels using the source's display metrics.
        popup.setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.elevationDp,
                source.getContext().getResources().getDisplayMetrics()));
        AutocompletePresenter.PopupDimensions popupDimensions = presenter.getPopupDimensions();
        if (width != 0) {
            popup.setWidth(width);
        } else {
            popup.setWidth(popupDimensions.width);
        }
        popup.setHeight(popupDimensions.height);
        popup.setMaxWidth(popupDimensions.maxWidth);
        popup.setMaxHeight(popupDimensions.maxHeight);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onPopupVisibilityChanged(false);
                }
                // don't fire an update because of this callback
                boolean oldBlockValue = block;
                block = true;
                policy.onDismiss(source.getText());
                block = oldBlockValue;
                presenter.hideView();
            }
        });

        presenter.registerClickProvider(new AutocompletePresenter.ClickProvider<T>() {
            @Override
            public void click(T data) {
                AutocompleteCallback callback = Autocomplete.this.callback;
                EditText source = Autocomplete.this.source;

                // Without a callback, clicks are ignored and the popup stays open.
                if (callback == null) return;

                // don't respond to any changes to the source's text
                boolean oldBlockValue = Autocomplete.this.block;
                Autocomplete.this.block = true;

                // The callback may edit the text, and it returns true when the popup should close.
                if (callback.onPopupItemClicked(source.getText(), data)) {
                    dismissPopup();
                }

                Autocomplete.this.block = oldBlockValue;
            }
        });
        // Nulls the builder's fields and resets its elevation to 6f, so calling build() again on
        // the same builder throws because the source is gone.
        builder.clear();
    }

    public void updateAuthorView(View mAnchorView) {
        // Only stores the anchor. The popup moves to it on the next showPopup call, and its width
        // is not changed here.
        this.mAnchorView = mAnchorView;
    }

    public static <T> Builder<T> on(EditText source) {
        return new Builder<>(source);
    }

    public AutocompletePresenter<T> getPresenter() {
        return presenter;
    }

    public void setInputMethodMode(int mode) {
        popup.setInputMethodMode(mode);
    }

    public void setSoftInputMode(int softInputMode) {
        popup.setSoftInputMode(softInputMode);
    }

    public void setSizePopup(int width, int height) {
        popup.setWidth(width);
        popup.setHeight(height);
    }

    public void showPopup(CharSequence query) {
        if (!isPopupShowing()) {
            log("showPopup: showing");
            // A new observer is registered each time the popup opens, so data changes reported by
            // the presenter re-run popup.show().
            presenter.registerDataSetObserver(new Observer());
            popup.setView(presenter.getView());
            presenter.showView();

            popup.show();

            if (callback != null) {
                callback.onPopupVisibilityChanged(true);
            }
        }

        // With an anchor set, the anchor and content view are reapplied on every call, including
        // calls that only refresh an open popup.
        if (mAnchorView != null) {
            popup.setAnchorView(mAnchorView);
            popup.setView(presenter.getView());
        }
        // The presenter receives the held list every time, along with the query.
        presenter.onQuery(query, list);
    }

    public void updateData() {
        // mAnchorView must be set, otherwise this throws. The popup takes the anchor's current
        // width.
        popup.setWidth(mAnchorView.getWidth());
        // Pushes the held list through onAddQuery with an empty query.
        presenter.onAddQuery("", list);
    }

    public void dismissPopup() {
        if (isPopupShowing()) {
            popup.dismiss();
        }
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }

    public void setEnabled(boolean enabled) {
        // While disabled, every watcher callback returns at once.
        disabled = !enabled;
    }

    public void setGravity(int gravity) {
        popup.setGravity(gravity);
    }

    public void setOffsetFromAnchor(int dp) {
        popup.setVerticalOffset(dp);
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        popup.setOutsideTouchable(outsideTouchable);
    }

    /*
     * TextWatcher
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (block) return;
        if (disabled) return;

        openBefore = isPopupShowing();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (block) return;
        if (disabled) return;
        // An edit that closed the popup does not reopen it within the same change.
        if (openBefore && !isPopupShowing()) return;

        // Replacing the text triggers another round of watcher callbacks that carry a Spannable,
        // so this round stops here.
        if (!(s instanceof Spannable)) {
            // wrap this in a spannable
            source.setText(new SpannableString(s));
            return;
        }
        Spannable spannableString = (Spannable) s;

        // cursor position at the end of the selection
        int cursorEnd = source.getSelectionEnd();

        log("onTextChanged: cursor end position is " + cursorEnd);

        // if -1, there is no cursor; dismiss and exit immediately
        if (cursorEnd == -1) {
            dismissPopup();
            return;
        }

        source.getSelectionStart();
        boolean oldBlockValue = block;
        block = true;

        // Dismissal is checked first. With SimplePolicy, typing the first character into an empty
        // field opens the popup (length 1 > 0), further typing refreshes it with the whole text,
        // and deleting everything closes it (length 0).
        if (isPopupShowing() && policy.shouldDismissPopup(spannableString, cursorEnd)) {
            log("onTextChanged: dismissing");
            dismissPopup();
        } else if (isPopupShowing() || policy.shouldShowPopup(spannableString, cursorEnd)) {
            showPopup(policy.getQuery(spannableString));
        }

        block = oldBlockValue;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /*
     * SpanWatcher
     */
    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanChanged(Spannable text,
                              Object what,
                              int ostart,
                              int oend,
                              int nstart,
                              int nend) {
        if (disabled) return;
        if (block) return;
        // Only moves of the selection end matter; other span changes, including changes to the
        // selection start, are ignored.
        if (what != Selection.SELECTION_END) return;

        log("onSpanChanged: selection end moved from " + ostart + " to " + nstart);
        log("onSpanChanged: block is " + block);

        boolean oldBlockVal = block;
        block = true;

        // Cursor moves can only open the popup; they never dismiss or refresh it.
        if (!isPopupShowing()) {
            if (policy.shouldShowPopup(text, nstart)) {
                showPopup(policy.getQuery(text));
            }
        }

        block = oldBlockVal;

    }

    public static final class Builder<T> {

        private EditText source;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;
        private AutocompletePolicy policy;
        private Drawable backgroundDrawable;
        private View mAnchorView;
        /**
         * Default elevation when with(float) is not called.
         */
        private float elevationDp = 8f;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder<T> with(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        /**
         * The popup anchors to this view and takes its width, instead of anchoring to the source.
         */
        public Builder<T> with(View mAnchorView) {
            this.mAnchorView = mAnchorView;
            return this;
        }

        public Builder<T> with(float elevationDp) {
            this.elevationDp = elevationDp;
            return this;
        }

        /**
         * Source and presenter are required and a missing policy becomes SimplePolicy, while the
         * callback, background and anchor may stay null.
         */
        public Autocomplete<T> build() {
            if (source == null)
                throw new RuntimeException("Autocomplete needs a source!");

            if (presenter == null)
                throw new RuntimeException("Autocomplete needs a presenter!");

            if (policy == null) {
                // assign simple policy by default
                policy = new SimplePolicy();
            }

            return new Autocomplete<T>(this);
        }

        // free references for gc
        private void clear() {
            source = null;
            presenter = null;
            callback = null;
            policy = null;
            backgroundDrawable = null;
            elevationDp = 6f;
            mAnchorView = null;
        }

    }

    /**
     * Opens for any non-empty text, closes on empty text, uses the whole text as the query and
     * ignores the cursor.
     */
    public static class SimplePolicy implements AutocompletePolicy {

        @Override
        public boolean shouldShowPopup(Spannable text, int cursorPos) {
            return text.length() > 0;
        }

        @Override
        public boolean shouldDismissPopup(Spannable text, int cursorPos) {
            return text.length() == 0;
        }

        @Override
        public CharSequence getQuery(Spannable text) {
            return text;
        }

        @Override
        public void onDismiss(Spannable text) {
        }

    }

    private static void log(String methodOutput) {
    }

    private class Observer extends DataSetObserver implements Runnable {

        private Handler ui;

        Observer() {
            ui = new Handler(Looper.getMainLooper());
        }

        @Override
        public void onChanged() {
            ui.post(this);
        }

        @Override
        public void run() {
            // Checked when the task runs, so a change that arrives after dismissal does not reopen
            // the popup.
            if (isPopupShowing()) {
                popup.show();
            }
        }

    }

}
