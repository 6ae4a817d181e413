/*
 * Builds an Autocomplete on a bare EditText, with OrderIProductPresenter as its presenter and a
 * callback that records the tapped product. It feeds two products and opens the popup for the
 * query "Áo". It then lays out the popup's RecyclerView by hand and checks the row count and the
 * second row's name. Finally it clicks that row and checks that the callback got it and the popup
 * closed.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.AutocompleteCallback;
import com.bradenex.orderprocess.object.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The product name field's suggestion popup lists the given products and hands the tapped one back. */
@RunWith(RobolectricTestRunner.class)
public class OrderIProductPresenterTest {

    @Test
    public void suggestedProductIsPickedFromThePopup() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditText nameEt = new EditText(activity);
        activity.setContentView(nameEt);
        OrderIProductPresenter presenter = new OrderIProductPresenter(activity);
        // A one-element array lets the anonymous callback store the clicked product for the
        // assertions after the click.
        Product[] picked = new Product[1];
        Autocomplete<Product> autocomplete = Autocomplete.<Product>on(nameEt)
                .with(presenter)
                .with(new AutocompleteCallback<Product>() {
                    @Override
                    public boolean onPopupItemClicked(Editable editable, Product item) {
                        picked[0] = item;
                        // Returns true for the click. After the click the test expects the popup
                        // to be closed.
                        return true;
                    }

                    @Override
                    public void onPopupVisibilityChanged(boolean shown) {
                    }
                })
                .build();
        ArrayList<Product> products = new ArrayList<>();
        // Both names start with "Áo", the query later passed to showPopup, so the list is expected
        // to hold both rows.
        for (String name : new String[]{"Áo thun", "Áo khoác"}) {
            Product product = new Product();
            product.full_name = name;
            product.retail_prices = 150000;
            products.add(product);
        }

        autocomplete.setList(products);
        autocomplete.showPopup("Áo");
        // Runs the work posted by showPopup before the visibility check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(autocomplete.isPopupShowing());
        // Takes the content view of the latest popup window recorded by the Robolectric
        // application shadow. The cast requires the presenter's popup content to be a
        // RecyclerView.
        RecyclerView list = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Children exist only after a layout pass. Measuring with spec 0 (UNSPECIFIED, size 0) and
        // laying out in a 1000×1000 box creates both rows, so getChildAt(1) is the second product.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView secondName = list.getChildAt(1).findViewById(R.id.tvName);
        assertEquals("Áo khoác", secondName.getText().toString());
        // Clicking the row view is what leads the popup to call onPopupItemClicked with that row's
        // product.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Áo khoác", picked[0].full_name);
        assertFalse(autocomplete.isPopupShowing());
    }
}
