/*
 * Builds a BillVATObj from a hand-made JSON invoice and checks the parsed line items and the three
 * summary rows. It also covers line_items given as JSON null.
 */
package com.bradenex.orderprocess.fragment.VAT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillVATObjTest {

    @Test
    public void invoiceParsesItsLinesAndSummaryRowsUseTheInvoiceTotals() throws Exception {
        JSONObject json = new JSONObject().put("id", "7").put("status", "released")
                .put("amount", 100000).put("vat_amount", 10000).put("total", 110000)
                .put("line_items", new JSONArray()
                        .put(new JSONObject().put("name", "Phí giao hàng").put("amount", 60000))
                        .put(new JSONObject().put("name", "Phí bảo hiểm").put("amount", 40000)));
        BillVATObj bill = new BillVATObj(json);

        assertEquals(2, bill.getListFee().size());
        assertEquals("Phí bảo hiểm", bill.getListFee().get(1).getName());
        List<FeeDashboard> rows = bill.getListFeeTotal();
        // Rows are expected in this order: amount 100000, then vat_amount 10000, then total
        // 110000. A delta of 0 demands exact equality of the double amounts, and only the last row
        // is flagged isTotal.
        assertEquals(3, rows.size());
        assertEquals(100000, rows.get(0).getAmount(), 0);
        assertEquals(10000, rows.get(1).getAmount(), 0);
        assertEquals(110000, rows.get(2).getAmount(), 0);
        assertFalse(rows.get(1).isTotal);
        assertTrue(rows.get(2).isTotal);
    }

    @Test
    public void missingLineItemsLeaveAnEmptyList() throws Exception {
        // line_items is present but set to JSONObject.NULL rather than left out. This must still
        // give an empty fee list, not null or an exception.
        assertTrue(new BillVATObj(new JSONObject().put("id", "8").put("line_items", JSONObject.NULL)).getListFee().isEmpty());
    }
}
