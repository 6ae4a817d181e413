/*
 * Shows the multi-choice list dialog for three labels and checks rows 0 and 2 directly on its
 * ListView. It presses the complete button and expects the callback to receive one int per row
 * marking the checked ones.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradenex.orderprocess.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The multi-choice list picker hands the rows the user checked to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class SelectItemListDialogFragmentTest {

    @Test
    public void completeHandsTheCheckedRowsToTheScreen() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SelectItemListDialogFragment dialog = SelectItemListDialogFragment.newInstance(
                new ArrayList<>(Arrays.asList("Quần áo", "Mỹ phẩm", "Đồ gia dụng")), 2);
        // Java lambdas can only capture effectively final locals, so a one-element array holds the
        // callback's result.
        Object[] picked = {null};
        dialog.setDialogFragmentCallBack((code, data) -> picked[0] = data);
        dialog.show(host.get().getSupportFragmentManager(), "items");
        shadowOf(Looper.getMainLooper()).idle();

        // Views are found through the dialog window's decor view, which holds the dialog's
        // content.
        View root = dialog.getDialog().getWindow().getDecorView();
        ListView list = root.findViewById(R.id.fragment_dialog_simple_list_listview);
        // setItemChecked sets the check state without touch events.
        list.setItemChecked(0, true);
        list.setItemChecked(2, true);
        root.findViewById(R.id.fragment_dialog_simple_list_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Three rows with 0 and 2 checked give 1 for checked and 0 for unchecked, so {1, 0, 1}.
        assertArrayEquals(new int[]{1, 0, 1}, (int[]) picked[0]);
        host.pause().stop().destroy();
    }
}
