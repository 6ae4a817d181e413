package com.bradenex.product.callback;

/**
 * Told when a list row is dragged to another position or swiped away.
 */
public interface ItemTouchListenner {
    void onMove(int srcPosition, int desPosition);

    void swipe(int pos, int direction);
}
