package com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Shows the suggestions of an {@link Autocomplete} popup: it gives the popup its view, answers the
 * queries with the list the Autocomplete holds, and reports a picked item through dispatchClick.
 */
public abstract class AutocompletePresenter<T> {

    private final Context context;
    private boolean isShowing;
    private ClickProvider<T> clicks;
    private DataSetObserver observer;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    void registerClickProvider(ClickProvider<T> provider) {
        this.clicks = provider;
    }

    /**
     * The observer is told when the shown data changed, so the popup can lay itself out again.
     */
    void registerDataSetObserver(DataSetObserver observer) {
        this.observer = observer;
    }

    protected DataSetObserver getDataSetObserver() {
        return observer;
    }

    protected abstract ViewGroup getView();

    void showView() {
        isShowing = true;
        onViewShown();
    }

    void hideView() {
        isShowing = false;
        onViewHidden();
    }

    protected void onViewShown() {
    }

    protected void onViewHidden() {
    }

    protected boolean isShowing() {
        return isShowing;
    }

    /** A new query: the list replaces what is shown. */
    protected abstract void onQuery(CharSequence query, ArrayList<T> list);

    /** More data for the current query (a further page). */
    protected abstract void onAddQuery(CharSequence query, ArrayList<T> list);

    protected final Context getContext() {
        return context;
    }

    protected final void dispatchClick(T item) {
        if (clicks != null) clicks.click(item);
    }

    protected final void dispatchLayoutChange() {
        if (observer != null) observer.onChanged();
    }

    protected PopupDimensions getPopupDimensions() {
        return new PopupDimensions();
    }

    public static class PopupDimensions {
        public int width = ViewGroup.LayoutParams.MATCH_PARENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int maxWidth = Integer.MAX_VALUE;
        public int maxHeight = Integer.MAX_VALUE;
    }

    interface ClickProvider<T> {
        void click(T item);
    }
}
