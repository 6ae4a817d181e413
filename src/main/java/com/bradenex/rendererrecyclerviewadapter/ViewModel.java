package com.bradenex.rendererrecyclerviewadapter;

/**
 * A model that this package's renderers bind; the same kind of model as com.adapter's.
 */
public interface ViewModel extends com.adapter.ViewModel {
}
