/*
 * Attaches one shared enforcer to a RecyclerView as both its item-touch listener and its scroll
 * listener.
 */
package com.example.gchat.widgets.recyclerview

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = com.example.gchat.widgets.recyclerview.SingleScrollDirectionEnforcer()
    this.addOnItemTouchListener( enforcer );
    this.addOnScrollListener( enforcer );
}
