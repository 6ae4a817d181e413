package com.bradenex.orderprocess.neworderv3.callback;

/** A tap on the row at the given adapter position (the neworderv3 lists: times, pick addresses, address suggestions). */
public interface OnClickItemListener {
    void onItemClick(int position);
}
