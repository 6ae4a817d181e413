package com.bradenex.orderprocess.neworderv3.adapter.holder;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.callback.OnActionOrderListener;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.utils.MyLocation;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The v3 create-order list: its adapter makes a row holder, whose views ButterKnife binds, and shows an order in it. */
@RunWith(RobolectricTestRunner.class)
public class OrderVHTest {

    @Test
    public void orderRowShowsTheOrder() {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        PackageItemModel order = new PackageItemModel();
        order.setNote("Gọi trước khi giao");
        List<PackageItemModel> orders = new ArrayList<>();
        orders.add(order);
        ListOrderAdapter adapter = new ListOrderAdapter(orders);
        // What the create-order screen hands the adapter: itself as the base fragment, the location and its listener.
        Fragment screen = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        adapter.setBaseFragment(screen);
        adapter.setmMyLocation(new MyLocation(activity.getApplicationContext()));
        adapter.setOnActionOrderListener((OnActionOrderListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OnActionOrderListener.class}, (proxy, method, args) -> null));

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals("Gọi trước khi giao", ((OrderVH) row).edtNote.getText().toString());
    }
}
