package com.bradenex.rendererrecyclerviewadapter;

/**
 * The adapter that a CompositeViewHolder's child list uses: com.adapter's renderer adapter.
 */
public class RendererRecyclerViewAdapter extends com.adapter.RendererRecyclerViewAdapter {
}
