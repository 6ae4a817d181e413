/*
 * Builds a FeeShipObj from JSON with two options and hands it to CouponInfoPopup before showing
 * it. The popup's text views are read once the main looper has run the show transaction. Only the
 * first option carries coupon terms; the second carries just a coupon code.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The coupon popup of the create-order fee shows the terms of the fee's first option. */
@RunWith(RobolectricTestRunner.class)
public class CouponInfoPopupTest {
    private ActivityController<AppCompatActivity> host;

    @After
    public void tearDown() {
        // The host is built only inside the test, so a failure before that point leaves it null.
        if (host != null) host.pause().stop().destroy();
    }

    @Test
    public void theFirstOptionsCouponTermsAreShown() throws Exception {
        FeeShipObj fee = new FeeShipObj(new JSONObject("{\"options\":[{\"shipMoney\":22000,\"coupon\":\"FREESHIP\","
                + "\"couponTitle\":\"Miễn phí ship\",\"maxDates\":\"2592000\",\"activatedDate\":\"01-03-2024\","
                + "\"content\":\"Nội thành\",\"maxUsers\":\"5\"},{\"coupon\":\"OTHER\"}]}"));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        CouponInfoPopup popup = CouponInfoPopup.newInstance();
        popup.setFeeShipObj(fee);

        popup.show(host.get().getSupportFragmentManager(), "coupon");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Miễn phí ship", popup.tvTitleCoupon.getText().toString());
        // maxDates 2592000 is expected to show as 30 days; 2592000 / 86400 = 30.
        assertEquals("Số ngày sử dụng: 30 ngày (từ thời điểm kích hoạt)", popup.tvHanSuDung.getText().toString());
        assertEquals("Kích hoạt lúc: 01-03-2024", popup.tvKichHoat.getText().toString());
        assertEquals("Phạm vi: Nội thành", popup.tvPhamvi.getText().toString());
        assertEquals("Số lượng: 5 đơn hàng", popup.tvSoLuong.getText().toString());
        // The fee still holds both options after the popup has read from it.
        assertEquals(2, fee.getOptionList().size());
    }
}
