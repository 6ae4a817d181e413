package com.adapter;

/**
 * A model that also says which of several layouts of its class to use (-1: the default one).
 */
public interface ViewModelV2 extends ViewModel {
    int getViewType();
}
