package com.bradenex.orderprocess.fragment.Wallet.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.dialogdefaultios.ItemAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet header's cash-in and cash-out tag groups: emptying one is allowed only while the other has a tag. */
@RunWith(RobolectricTestRunner.class)
public class TransactionAdapterTest {

    @SuppressWarnings("unchecked")
    private static void tap(RecyclerView row, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> tags = (RecyclerView.Adapter<RecyclerView.ViewHolder>) row.getAdapter();
        RecyclerView.ViewHolder holder = tags.createViewHolder(row, tags.getItemViewType(position));
        tags.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @Test
    public void theTwoFilterGroupsAreNeverBothEmpty() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ItemAction> cashIn = new ArrayList<>(Arrays.asList(
                new ItemAction("Tất cả", "cashInOrderQuantity", true), new ItemAction("CoD", "pick_money", false)));
        List<ItemAction> cashOut = new ArrayList<>(Arrays.asList(
                new ItemAction("Tất cả", "cashOutOrderQuantity", true), new ItemAction("Phí ship", "ship_money", false)));
        TransactionAdapter adapter = new TransactionAdapter(new ArrayList<>(), new ArrayList<>(), null);
        adapter.setListTagsAction(cashIn, cashOut);
        TransactionAdapter.HeaderVH header = (TransactionAdapter.HeaderVH)
                adapter.onCreateViewHolder(new FrameLayout(activity), TransactionAdapter.TYPE_HEADER);

        // Choosing a type in the cash-in group turns its "all" off.
        tap(header.listTagsFilter1, 1);
        assertTrue(cashIn.get(1).isSelected());
        assertFalse(cashIn.get(0).isSelected());

        // Unticking it leaves the cash-in group empty, since cash-out still has "all".
        tap(header.listTagsFilter1, 1);
        assertFalse(cashIn.get(0).isSelected() || cashIn.get(1).isSelected());

        // Emptying cash-out too is refused: its "all" comes back.
        tap(header.listTagsFilter2, 0);
        assertTrue(cashOut.get(0).isSelected());
        assertEquals(false, cashOut.get(1).isSelected());
    }
}
