package com.bradenex.orderprocess.interfaceGHTK;

/**
 * An action (by type) on the adapter's item at a position.
 */
public interface IFAdapterListener {
    void onActionListener(int type, int position);
}
