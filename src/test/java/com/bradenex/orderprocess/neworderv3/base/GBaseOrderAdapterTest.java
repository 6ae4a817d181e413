/*
 * Checks that resetting the order adapter with the list it already holds keeps its items; the
 * anonymous subclass never inflates views, so its layout and holder hooks are stubs.
 */
package com.bradenex.orderprocess.neworderv3.base;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;

public class GBaseOrderAdapterTest {

    @Test
    public void resetWithTheListAlreadyHeldKeepsItsItems() {
        GBaseOrderAdapter<String> adapter = new GBaseOrderAdapter<String>() {
            @Override
            protected int getLayoutResource(int viewType) {
                return NULL_RESOURCE;
            }

            @Override
            protected RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
                return null;
            }
        };
        adapter.reset(Arrays.asList("A1", "A2"));

        // The result of getData is passed straight back, and the expected count of 2 means neither
        // item is lost.
        adapter.reset(adapter.getData());

        assertEquals(2, adapter.getItemCount());
    }
}
