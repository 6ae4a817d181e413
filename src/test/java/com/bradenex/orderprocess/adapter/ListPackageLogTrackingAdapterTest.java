/*
 * Checks the package log adapter and the masking in PackageLogDetail. log() wraps one JSON log
 * entry. The first test creates and binds a row by hand without any RecyclerView, and the second
 * calls getDescSecurity directly.
 */
package com.bradenex.orderprocess.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;


import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.PackageLogDetail;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListPackageLogTrackingAdapterTest {

    private static PackageLogDetail log(String desc) throws Exception {
        return new PackageLogDetail(new JSONObject()
                .put("id", "1").put("package_id", "S1.A1").put("desc", desc)
                .put("created", "2024-03-05 08:07:00"));
    }

    @Test
    public void trackingRowShowsTimeAndMaskedPhone() throws Exception {
        ArrayList<PackageLogDetail> logs = new ArrayList<>();
        logs.add(log("Giao cho khach 0912345678"));
        ListPackageLogTrackingAdapter adapter = new ListPackageLogTrackingAdapter(logs, (p, a) -> { });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // View type 0 and a bare FrameLayout parent are enough to inflate the row; binding
        // position 0 fills it from the single log entry.
        ListPackageLogTrackingAdapter.PackageLogViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);

        TextView text = holder.itemView.findViewById(R.id.row_package_log_txt_package_desc);
        assertEquals(1, adapter.getItemCount());
        // The created time shows as hour:minute, then day-month. The ten-digit phone keeps its
        // three leading and four trailing digits.
        assertEquals("08:07 05-03: Giao cho khach 091***5678", text.getText().toString());
    }

    @Test
    public void onlyTenOrElevenDigitNumbersAreMasked() throws Exception {
        PackageLogDetail detail = log("Ma 123456789012 goi 01234567890");
        // The 12-digit run is left alone. The 11-digit run keeps four leading and four trailing
        // digits and is wrapped in an underline tag.
        assertEquals("Ma 123456789012 goi <u>0123***7890</u>", detail.getDescSecurity());
        detail.setShowFullPhone(true);
        assertEquals("Ma 123456789012 goi 01234567890", detail.getDescSecurity());
    }
}
