package com.bradenex.common.base.fragment;

/** Told which item of a list was picked. */
public interface EzItemListener<T> {
    void onEzListener(T item);
}
