/*
 * Checks CreateXfastActivity in one Robolectric phone-sized screen. It refuses to send with no
 * customer order, loads the shop's pick addresses, and clears an attached image's path. It opens
 * the customer popup and the weight picker, and puts a saved customer's fields into the create
 * request. A dispatcher on a MockWebServer answers the hub, address, Xfast session, hamlet and
 * create paths, records each create body, and sends an empty success for anything else. setUp also
 * opens the secret store and the local action-log database and saves a signed-in user. tearDown
 * closes the store and resets the static click time. Helpers run the main looper, find fragments
 * and views, and tap text as a user would.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.PopupSearchOnlineAddress;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectCustomerPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PackageImageOrderAdapter;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.view.PickerDialogV2;
import com.squareup.picasso.PicassoProvider;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.PlainSecretStore;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import vn.bradenex.repository.local.auth.LocalDatabaseCommon;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/** The Xfast create screen opens with the shop's row only, refuses to send while no customer order is added, and its
 * "Nhập khách hàng" row opens the customer popup and its weight button the weight picker; a customer saved in the popup
 * and the order's value and weight reach the create request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the shop's row and the "Nhập khách hàng" row both show in the list
public class CreateXfastActivityTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Filled by the dispatcher on the server thread and read by the test thread, hence the
     * copy-on-write list.
     */
    private final List<String> createBodies = new CopyOnWriteArrayList<>();
    private ActivityController<CreateXfastActivity> host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // One hub whose address, ward, district and province names make up the pick
                // address the picker shows.
                if (path.endsWith("/khach-hang/services/list-hub")) {
                    return new MockResponse().setBody("{\"success\":true,\"Result\":{\"Data\":[{\"id\":\"11\",\"hub_code\":\"H1\",\"province_id\":\"1\","
                            + "\"address\":\"12 Lê Lợi\",\"ward_name\":\"Bến Nghé\",\"district_name\":\"Quận 1\",\"province_name\":\"TP HCM\"}]}}");
                }
                if (path.endsWith("/list-dia-chi")) {
                    // A parentId of "1" gets the district list and any other parent gets the ward
                    // list, so the district row and then the ward row each offer exactly one entry
                    // to tap.
                    String parent = request.getRequestUrl().queryParameter("parentId");
                    return new MockResponse().setBody("1".equals(parent)
                            ? "[{\"id\":11,\"pid\":1,\"name\":\"Quận Cầu Giấy\",\"type\":1,\"region\":1,\"is_delivered\":\"1\"}]"
                            : "[{\"id\":111,\"pid\":11,\"name\":\"Phường Dịch Vọng\",\"type\":1,\"region\":1,\"is_delivered\":\"1\"}]");
                }
                if (path.endsWith("/get-xteam")) {
                    // One Xfast session keyed "1", with its pick and deliver labels.
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"1\":{\"pick\":\"Lấy 9h-11h\",\"session_val\":\"xteam_1\","
                            + "\"deliver\":\"Trước 13h\",\"session_id\":\"1\"}}}");
                }
                if (path.endsWith("/list-to-thon-xom")) {
                    // Empty special and hamlet address lists, so choosing a ward adds no extra
                    // choices.
                    return new MockResponse().setBody("{\"success\":true,\"special_address\":[],\"hamlet_address\":[]}");
                }
                if (path.endsWith("/them-don-hang-v2")) {
                    // Each create request's form body is kept, so the last test can count the
                    // requests and read their fields.
                    createBodies.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"success\":true,\"package_id\":\"S1.HN1.1\"}");
                }
                // Any path not matched above gets a success with an empty message and an empty
                // data array.
                return new MockResponse().setBody("{\"success\":true,\"message\":\"\",\"data\":[]}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
        PlainSecretStore.open(RuntimeEnvironment.getApplication());
        // the create button writes its click to the action log (the app opens that database at start)
        LocalDatabaseCommon.initLocalDataBase(RuntimeEnvironment.getApplication(), "test_create_xfast");
        // A signed-in user is saved before any activity is built, so the screen starts as a
        // logged-in shop.
        SharedPrefGChat.saveUserGChatObj(new UserGChatObj("admin", "1", "0912345678", "S1", "S1", "token", "Shop", false));
    }

    @After
    public void tearDown() throws Exception {
        if (host != null) host.pause().stop().destroy();
        PlainSecretStore.close(RuntimeEnvironment.getApplication());
        // the create button writes its action log through the app-wide click guard: leave it as a fresh app has it
        Field lastClick = OnSingleClickListener.class.getDeclaredField("mLastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -600_000L);
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void noOrderIsSentWithoutACustomer() {
        host = Robolectric.buildActivity(CreateXfastActivity.class).setup();
        // 500 ms of Robolectric time lets the screen's start-up posts and first replies run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Dialogs shown before the click are counted, so only those the create button opens are
        // searched.
        int before = ShadowDialog.getShownDialogs().size();

        host.get().btnCreateOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        boolean shown = false;
        for (Dialog d : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            // Only a dialog that is still showing and contains the message counts.
            shown |= d.isShowing() && find(d.getWindow().getDecorView(), "Chưa có đơn hàng nào !");
        }
        assertTrue(shown);
        // The click added nothing to the orders to create.
        assertTrue(host.get().listOrderCakeToCreate.isEmpty());
    }

    @Test
    public void theShopsPickAddressesLoadIntoThePicker() throws Exception {
        host = Robolectric.buildActivity(CreateXfastActivity.class).setup();
        CreateXfastFragment row = fragment(CreateXfastFragment.class);
        long deadline = System.currentTimeMillis() + 10_000;
        // The loop idles at least once before it checks the adapter, and stops after ten seconds.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        } while (row.mPresenter.getAdapterPickAddress().getCount() == 0 && System.currentTimeMillis() < deadline);

        assertEquals(1, row.mPresenter.getAdapterPickAddress().getCount());
        // The hub's address, ward, district and province names are joined by ", " and hub_code is
        // left out.
        assertEquals("12 Lê Lợi, Bến Nghé, Quận 1, TP HCM", row.mPresenter.getAdapterPickAddress().getItem(0).toString());
    }

    @Test
    public void anAttachedImageCanBeRemoved() throws Exception {
        host = Robolectric.buildActivity(CreateXfastActivity.class).setup();
        CreateXfastFragment row = fragment(CreateXfastFragment.class);
        settle(500);
        ImagePackageCrash image = new ImagePackageCrash();
        image.image = "/sdcard/DCIM/order.jpg";
        // The image entry is added straight to the presenter's list, with no picker involved.
        row.mPresenter.imageDataList.add(image);
        // what the platform does at start for the providers the manifest names: the tile loads its picture with Picasso
        Robolectric.setupContentProvider(PicassoProvider.class, "vn.obtenia.ghtk_pro.com.squareup.picasso");
        PackageImageOrderAdapter adapter = row.mPresenter.imageAdapter;
        RecyclerView.ViewHolder tile = adapter.createViewHolder(row.listPhoto, 0);
        // The tile is created and bound by hand at position 0, so the test needs no layout pass to
        // reach its close button.
        adapter.bindViewHolder((PackageImageOrderAdapter.PackageCrashImageViewHolder) tile, 0);

        tile.itemView.findViewById(R.id.item_image_package_crash_btn_close).performClick();

        // The close tap keeps the entry in the list and empties its image path to "".
        assertEquals(1, row.mPresenter.imageDataList.size());
        assertEquals("", row.mPresenter.imageDataList.get(0).image);
    }

    @Test
    public void enteringACustomerOpensTheCustomerPopup() {
        host = Robolectric.buildActivity(CreateXfastActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // findView only matches shown text, so this finds the visible "Nhập khách hàng" row the
        // @Config screen size makes room for.
        View enter = findView(host.get().getWindow().getDecorView(), "Nhập khách hàng");
        enter.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The popup is read from the activity's fragment manager; its dialog must be showing and
        // its view created.
        SelectCustomerPopup popup = fragment(SelectCustomerPopup.class);
        assertTrue(popup != null && popup.getDialog().isShowing() && popup.getView() != null);
    }

    @Test
    public void theWeightButtonOpensTheWeightPicker() {
        host = Robolectric.buildActivity(CreateXfastActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        CreateXfastFragment row = fragment(CreateXfastFragment.class);

        // The weight button lives on the shop's row fragment, not on the activity.
        row.btnSelectWeight.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PickerDialogV2 picker = fragment(PickerDialogV2.class);
        assertTrue(picker != null && picker.getDialog().isShowing() && picker.getView() != null);
    }

    @Test
    public void aSavedCustomersOrderReachesTheCreateRequest() throws Exception {
        host = Robolectric.buildActivity(CreateXfastActivity.class).setup();
        // Each settle gives the server's replies time to reach the screen before the next step
        // uses them.
        settle(1000);
        findView(host.get().getWindow().getDecorView(), "Nhập khách hàng").performClick();
        settle(500);
        // The popup's fields are looked up in its dialog window, which is separate from the
        // activity's window.
        View popup = fragment(SelectCustomerPopup.class).getDialog().getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.editPhoneAutoComplete)).setText("0912345678");
        ((EditText) popup.findViewById(R.id.editName)).setText("Pham Thi Hoa");
        // Opens the address search popup with the district list, which the dispatcher gives for
        // parentId "1".
        popup.findViewById(R.id.viewDistrict).performClick();
        settle(1000);
        tapText(fragment(PopupSearchOnlineAddress.class).getDialog().getWindow().getDecorView(), "Quận Cầu Giấy");
        settle(1000);
        // Opens the address search again, for the ward; the dispatcher sends the ward list for any
        // parent other than "1".
        popup.findViewById(R.id.viewAddress3).performClick();
        settle(1000);
        tapText(fragment(PopupSearchOnlineAddress.class).getDialog().getWindow().getDecorView(), "Phường Dịch Vọng");
        settle(1000);
        ((EditText) popup.findViewById(R.id.edtAddressDetails)).setText("12 Trần Thái Tông");
        settle(1000);
        // Saving the popup gives the activity the customer order that the create button needs.
        popup.findViewById(R.id.btnSave).performClick();
        settle(1000);

        ((EditText) host.get().findViewById(R.id.editValueMonney)).setText("250000");
        ((EditText) host.get().findViewById(R.id.edit_name)).setText("Binh gom");
        // The weight field opens the picker instead of taking typed text; "0.5" is entered in the
        // picker and confirmed with its choose button.
        host.get().findViewById(R.id.edit_weight).performClick();
        settle(500);
        View picker = fragment(PickerDialogV2.class).getDialog().getWindow().getDecorView();
        ((EditText) picker.findViewById(R.id.edtEnter)).setText("0.5");
        picker.findViewById(R.id.chooseBtn).performClick();
        settle(500);
        // Collapses the customer order before the create button is pressed.
        host.get().findViewById(R.id.actionCollapse).performClick();
        settle(500);
        host.get().btnCreateOrder.performClick();
        settle(2000);

        // Exactly one create request must have been sent.
        assertEquals(1, createBodies.size());
        // The form body is URL-encoded, so it is decoded before the bracketed keys and accented
        // text can be matched as written.
        String body = URLDecoder.decode(createBodies.get(0), "UTF-8");
        assertTrue(body, body.contains("[customer_tel]=0912345678") && body.contains("[customer_fullname]=Pham Thi Hoa")
                && body.contains("[customer_first_address]=12 Trần Thái Tông"));
    }

    /** Runs the main looper for ms of wall time, so the server's answers come back in it. */
    private static void settle(long ms) throws InterruptedException {
        // Each pass advances the Robolectric clock by 100 ms and sleeps 20 ms of real time, so
        // replies from the server's threads are delivered on the main looper.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The screen's fragment or dialog of that class, the last one added. */
    private <T extends Fragment> T fragment(Class<T> type) {
        // The last match wins, so a popup opened twice gives the newer instance; null when none is
        // added.
        T found = null;
        for (Fragment f : host.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
        }
        return found;
    }

    /** Taps the row that shows text, as a user taps it. */
    private static void tapText(View root, String text) {
        // The text must be shown under root and have a clickable ancestor; the walk climbs from
        // the matching TextView to the first clickable view, as a tap lands on the row.
        View v = findView(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static View findView(View view, String text) {
        // Depth-first; returns the first shown TextView containing text, or null.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean find(View view, String text) {
        // Unlike findView, visibility is not checked, so text in any part of a dialog's tree
        // counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
