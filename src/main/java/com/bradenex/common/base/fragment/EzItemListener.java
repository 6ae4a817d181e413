package com.bradenex.common.base.fragment;

/** Told which item of a list was picked. */
public interface EzItemListener<T> {
    void onEzListener(T item);

    /**
     * Two-level pickers (a provider, then one of its sub-providers) report both choices; itemTwo is null
     * when the first choice has no second level. A listener that only wants the first choice gets it.
     */
    default void onEzListener(T itemOne, T itemTwo) {
        onEzListener(itemOne);
    }
}
