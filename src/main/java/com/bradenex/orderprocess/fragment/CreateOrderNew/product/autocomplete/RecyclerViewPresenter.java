/*
 * Builds the list view once, on the first getView() call, with the adapter from
 * instantiateAdapter(). It then forwards the adapter's change events to the popup's data set
 * observer.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An {@link AutocompletePresenter} that shows its items in a vertical RecyclerView. The list view is
 * made once, so listeners set on getRecyclerView() stay on the view the popup shows.
 */
public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    private RecyclerView recycler;
    private DataSetObserver observed;

    public RecyclerViewPresenter(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup getView() {
        if (recycler == null) {
            recycler = new RecyclerView(getContext());
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(instantiateAdapter());
        }
        final DataSetObserver observer = getDataSetObserver();
        // An observer is hooked into the adapter only when it differs from the last one. The old
        // hook stays registered, but its check against observed makes it go silent once a newer
        // observer replaces it.
        if (observer != null && observer != observed) {
            observed = observer;
            recycler.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (observed == observer) observer.onChanged();
                }
            });
        }
        return recycler;
    }

    /**
     * Null until getView() has run once.
     */
    protected final RecyclerView getRecyclerView() {
        return recycler;
    }

    protected abstract RecyclerView.Adapter instantiateAdapter();
}
