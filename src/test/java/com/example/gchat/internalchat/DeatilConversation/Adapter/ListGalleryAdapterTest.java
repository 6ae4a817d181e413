/*
 * Builds a ListGalleryAdapter in link mode over two empty GalleryDTO entries and records the start
 * of each item-range change. It checks that updating the second entry's preview notifies exactly
 * one change, at position 1; a full refresh would reach onChanged, which is not recorded.
 */
package com.example.gchat.internalchat.DeatilConversation.Adapter;

import static org.junit.Assert.assertEquals;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListGalleryAdapterTest {

    @Test
    public void previewOfLastLinkRedrawsItsRow() {
        List<GalleryDTO> links = new ArrayList<>(Arrays.asList(new GalleryDTO(), new GalleryDTO()));
        ListGalleryAdapter adapter = new ListGalleryAdapter(links, 100, ListGalleryAdapter.GALLERY_LINK);
        List<Integer> redrawn = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // RecyclerView delivers every item change through this three-argument form, with or
            // without a payload.
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                redrawn.add(positionStart);
            }
        });

        adapter.updatePreviewLink(links.get(1));

        assertEquals(Collections.singletonList(1), redrawn);
    }
}
