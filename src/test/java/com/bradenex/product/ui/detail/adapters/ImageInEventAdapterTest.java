/*
 * Checks under Robolectric that binding a reused view holder to a row with no image clears the
 * image view, instead of leaving the drawable from the row it showed before.
 */
package com.bradenex.product.ui.detail.adapters;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An event's image strip shows each row's own image. */
@RunWith(RobolectricTestRunner.class)
public class ImageInEventAdapterTest {

    @Test
    public void aRowWithoutImageDoesNotKeepThePreviousRowsImage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageInEventAdapter adapter = new ImageInEventAdapter(Collections.singletonList("https://img.example/a.jpg"));
        // One holder is created and then bound twice, as a RecyclerView reuses a row. Any drawable
        // from the first bind stays on the view unless the second bind clears it.
        ImageInEventAdapter.ImageVH holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertNotNull(holder.mGbusinessImageInEventLayoutBinding.imageProductIv.getDrawable());

        adapter.refresh(Collections.singletonList(""));
        adapter.onBindViewHolder(holder, 0);

        assertNull(holder.mGbusinessImageInEventLayoutBinding.imageProductIv.getDrawable());
    }
}
