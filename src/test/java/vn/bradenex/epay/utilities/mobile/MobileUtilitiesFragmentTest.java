/*
 * Exercises the mobile utilities fragment in Robolectric. A dispatcher-driven mock server answers
 * by path for the account balance, the top-up and data trees, and the user profile, and a test
 * content provider answers contact queries. Each test builds a bare FragmentActivity, adds the
 * fragment for one utility type, and waits on the main looper until the child screen for the
 * preselected child appears under main_frame_mobile. Setup stores the server address and a wallet
 * token for the server host before each test, and teardown shuts the server down and clears the
 * property.
 */
package vn.bradenex.epay.utilities.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.id.AuthenConstants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowSystemClock;

import vn.bradenex.epay.R;
import vn.bradenex.gcore.factory.FormatFactory;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.remote.AppType;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;

@RunWith(RobolectricTestRunner.class)
public class MobileUtilitiesFragmentTest {

    /**
     * Top-up child with one network and two cards. The first card's commission "4" is what the
     * pricing test takes off, and the second card's commission is empty.
     */
    private static final String CHILD = "{\"code\":\"mobile_topup\",\"name\":\"Nạp tiền điện thoại\",\"isDefault\":true,"
            + "\"providers\":[{\"id\":1,\"code\":\"VTT\",\"name\":\"Viettel\",\"products\":["
            + "{\"id\":11,\"code\":\"VTT10\",\"name\":\"10.000\",\"price\":10000,\"commission\":\"4\",\"groupCode\":\"topup\"},"
            + "{\"id\":12,\"code\":\"VTT20\",\"name\":\"20.000\",\"price\":20000,\"commission\":\"\",\"groupCode\":\"topup\"}]}]}";

    /**
     * Data child with three packages in two groups. Group W holds two packages and group M holds
     * one, and the numbers in each groupName are what the preselection compares.
     */
    private static final String DATA_CHILD = "{\"code\":\"data_topup\",\"name\":\"Nạp data\",\"isDefault\":true,"
            + "\"providers\":[{\"id\":1,\"code\":\"VTT\",\"name\":\"Viettel\",\"products\":["
            + "{\"id\":21,\"code\":\"D30\",\"name\":\"3GB\",\"price\":90000,\"groupCode\":\"M\",\"groupName\":\"3GB/30 ngày\"},"
            + "{\"id\":22,\"code\":\"D7A\",\"name\":\"1GB\",\"price\":20000,\"groupCode\":\"W\",\"groupName\":\"1GB/7 ngày\"},"
            + "{\"id\":23,\"code\":\"D7B\",\"name\":\"1GB+\",\"price\":25000,\"groupCode\":\"W\",\"groupName\":\"1GB/7 ngày\"}]}]}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // A dispatcher rather than a queue, because the fragment and its child screens make
        // several calls and the tests do not fix their order. Any path that matches nothing gets a
        // 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/finance/account/detail")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"accountNo\":\"A1\",\"balance\":150000}}");
                }
                if (path.startsWith("/merchant/api/v1/utilities/mobile_topup/root-leaf/detail")) {
                    // The same child is both the only entry in children and childSelected, so the
                    // screen opens it without the user picking one.
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"children\":[" + CHILD + "],\"childSelected\":" + CHILD + "}}");
                }
                if (path.startsWith("/merchant/api/v1/utilities/data_topup/root-leaf/detail")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"children\":[" + DATA_CHILD + "],\"childSelected\":" + DATA_CHILD + "}}");
                }
                if (path.startsWith("/user/profile")) {
                    return new MockResponse().setBody("{\"success\":true,\"data\":{\"id\":7,\"mobile\":\"0900000001\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set before init so that the address is in place when the auth service starts.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        AuthenServiceImp.init(RuntimeEnvironment.getApplication(), AppType.GCHAT, "1.0");
        GHTKSharePreferences.clear();
        GHTKSharePreferences.putEpayRefreshToken("wallet-refresh");
        // The token is keyed by the mock server's http host, which is where the requests go.
        GHTKSharePreferences.saveTokenByDomain("http://" + server.getHostName(), "wallet-token", 3600);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
    }

    /**
     * Polls for up to ten seconds, idling the main looper every 10 ms. On timeout it returns
     * quietly and the next assertion fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The device's contacts: two numbers of one person, one of another. */
    public static class FakeContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "An", "0911111111"});
            cursor.addRow(new Object[]{1L, "An", "0922222222"});
            cursor.addRow(new Object[]{2L, "Binh", "0933333333"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private FragmentActivity openTopUp() {
        return open("mobile_topup");
    }

    private FragmentActivity open(String type) {
        // setup() takes the activity through create, start and resume, so an added fragment can
        // attach and build its view at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MobileUtilitiesFragment fragment = MobileUtilitiesFragment.newInstance(type);
        // commitNow attaches the fragment synchronously, so its view exists when this method
        // returns. Its network answers still arrive later.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void aContactPickedFromThePhoneBookFillsTheNumberAndName() throws Exception {
        // Registers FakeContacts under the contacts authority so that contact queries reach it.
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        // Granted before the screen opens so that the picker can read contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        FragmentActivity activity = openTopUp();
        // The child screen is added only after the fragment's data has loaded, so the test waits
        // for it instead of looking it up at once.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_frame_mobile) != null);
        MobileCardDialogFragment card = (MobileCardDialogFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_frame_mobile);

        TextView phone = card.getView().findViewById(R.id.edt_phone);
        // The profile answer fills the phone field with the user's own number. Waiting for it
        // means the profile call has been handled before a contact is picked.
        waitFor(() -> "0900000001".contentEquals(phone.getText()));

        // The contact button ignores taps within 600 ms of the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        card.getView().findViewById(R.id.imv_show_contact).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The contact dialog is found by its type among all fragments, because it is not placed in
        // main_frame_mobile.
        RecyclerView contacts = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof vn.bradenex.epay.utilities.mobile.contacts.MobileContactDialogFragment)
                .findFirst().get().getView().findViewById(R.id.rvBanks);
        waitFor(() -> contacts.getAdapter() != null);
        // One row a person, with the first number.
        assertEquals(2, contacts.getAdapter().getItemCount());
        // Measuring and laying out give the RecyclerView a size so that it binds view holders.
        // Without this, findViewHolderForAdapterPosition returns null.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 2000);
        // Position 0 is An, shown with the first of his two numbers.
        contacts.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("0911111111", phone.getText().toString());
        assertEquals("An", ((TextView) card.getView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void topUpScreenLoadsBalanceAndNetworkProductsAndPricesThePickedCardAfterCashBack() throws Exception {
        FragmentActivity activity = openTopUp();

        TextView selected = activity.findViewById(R.id.tv_utility_selected);
        // The selected utility's label comes from the child's name in the mock tree.
        waitFor(() -> "Nạp tiền điện thoại".contentEquals(selected.getText()));
        assertEquals("Nạp tiền điện thoại", selected.getText().toString());
        TextView balance = activity.findViewById(R.id.balance_tv);
        waitFor(() -> balance.getText().length() > 0);
        // The balance of 150000 from the account call, formatted and followed by " đ".
        assertEquals(FormatFactory.formatMoneyByVND("150000") + " đ", balance.getText().toString());

        // The preselected child opens the top-up screen with the first network's products.
        MobileCardDialogFragment card = (MobileCardDialogFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_frame_mobile);
        RecyclerView products = card.getView().findViewById(R.id.rvCard);
        TextView phone = card.getView().findViewById(R.id.edt_phone);
        waitFor(() -> "0900000001".contentEquals(phone.getText()));
        // The two cards of the single Viettel provider.
        assertEquals(2, products.getAdapter().getItemCount());

        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        // 10,000 less its 4 % cash back, one card.
        TextView money = card.getView().findViewById(R.id.tv_money);
        assertEquals(FormatFactory.formatMoneyByVND("9600") + " đ", money.getText().toString());
        // With the phone number filled in and a card picked, the confirm button is enabled.
        assertTrue(card.getView().findViewById(R.id.confirm_charge_tv).isEnabled());
    }

    @Test
    public void dataPackagesAreGroupedAndTheGroupWithTheSmallestNumberIsPreselected() throws Exception {
        FragmentActivity activity = open("data_topup");
        // The data screen is a different child class, added under the same frame id once the data
        // tree has loaded.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_frame_mobile) != null);
        MobileDataDialogFragment data = (MobileDataDialogFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_frame_mobile);

        // "1GB/7 ngày" counts as 17 and "3GB/30 ngày" as 330, so the weekly group comes first.
        TextView group = data.getView().findViewById(R.id.tv_select_data_package);
        assertEquals("1GB/7 ngày", group.getText().toString());
        RecyclerView products = data.getView().findViewById(R.id.rvCard);
        // Only the preselected group W's packages are listed: D7A and D7B.
        assertEquals(2, products.getAdapter().getItemCount());
    }
}
