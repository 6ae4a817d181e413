package com.adapter;

/**
 * A model that RendererRecyclerViewAdapter can show: the adapter picks the ViewRenderer registered
 * for the model's class.
 */
public interface ViewModel {
}
