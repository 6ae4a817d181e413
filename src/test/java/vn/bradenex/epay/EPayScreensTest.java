/*
 * Runs the wallet screens in Robolectric against a MockWebServer whose dispatcher records every
 * request and answers with the first registered response whose key prefixes the path, or 404.
 * setUp registers default bodies in a success envelope and resets two static pieces of click and
 * loading state. It then points the auth client at the server and stores tokens keyed by its host.
 * Tests override or add answers before launching anything, since the map is read on each request.
 * The helpers launch tracked activities, host a TransactionFragment with its arguments, pump the
 * main looper with a moving clock until a condition holds, and read rows, texts and error popups.
 */
package vn.bradenex.epay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.base.factory.DialogFactory;
import com.google.gson.Gson;
import com.bradenex.common.base.fragment.dialog.error.PopupErrorMessage;
import com.bradenex.id.AuthenConstants;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import vn.bradenex.epay.active.ActiveWalletFragment;
import vn.bradenex.epay.active.model.BankInfo;
import vn.bradenex.epay.databinding.FragmentActiveWalletBinding;
import vn.bradenex.epay.databinding.FragmentExtensionWBinding;
import vn.bradenex.epay.databinding.FragmentTransactionBinding;
import vn.bradenex.epay.databinding.FragmentWalletBinding;
import vn.bradenex.epay.module.function.FunctionActivity;
import vn.bradenex.epay.module.function.PaymentFunction;
import vn.bradenex.epay.module.function.WalletFunction;
import vn.bradenex.epay.transaction.TransactionFragment;
import vn.bradenex.epay.transaction.extension.ExtensionWFragment;
import vn.bradenex.epay.transaction.extension.electricbill.ElectricBillFragment;
import vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceFragment;
import vn.bradenex.epay.transaction.extension.paysuccess.card.BuyCardSuccessFragment;
import vn.bradenex.epay.transaction.extension.phone.TelecomCardServiceFragment;
import vn.bradenex.epay.transaction.extension.waterbill.WaterBillFragment;
import vn.bradenex.epay.wallet.home.WalletFragment;
import vn.bradenex.epay.wallet.recharge.SelectBankDialogFragment;
import vn.bradenex.epay.wallet.recharge.success.PaymentSuccessFragment;
import vn.bradenex.epay.wallet.recharge.success.TransactionSuccessData;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.remote.AppType;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;

/** The wallet screens against a wallet server: each path answers the body put under its prefix. */
@RunWith(RobolectricTestRunner.class)
public class EPayScreensTest {

    /**
     * Insertion order matters because the dispatcher takes the first key that prefixes the path,
     * so a shorter key put earlier wins over a longer one, and re-putting an existing key keeps
     * its old position.
     */
    private final Map<String, MockResponse> answers = new LinkedHashMap<>();
    /**
     * Synchronized because the dispatcher adds to it from MockWebServer threads while tests stream
     * it on the main thread.
     */
    private final List<RecordedRequest> asked = Collections.synchronizedList(new ArrayList<>());
    /**
     * Static so the static launch helper can record controllers; tearDown destroys and clears them
     * after each test.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();
    private MockWebServer server;

    /**
     * Wraps data in the success envelope; for example, answer("/x", "[]") serves
     * {"success":true,"data":[]} to every path starting with /x.
     */
    private void answer(String path, String data) {
        answers.put(path, new MockResponse().setBody("{\"success\":true,\"data\":" + data + "}"));
    }

    /**
     * Each entry's name equals its code, which is why a screen titled by the service name is
     * expected to show the code itself.
     */
    private static String service(String code, String status, String message) {
        return "{\"code\":\"" + code + "\",\"name\":\"" + code + "\",\"status\":\"" + status
                + "\",\"message\":\"" + message + "\",\"logoUrl\":\"/logo.png\"}";
    }

    @Before
    public void setUp() throws Exception {
        answer("/user/profile", "{\"id\":7,\"mobile\":\"0900000001\",\"kycStatus\":1,\"linkedBank\":1}");
        // Two home functions: index 0 is active, and index 1 is inactive with the message its
        // popup is expected to show.
        answer("/merchant/api/v1/utilities-category/favorite/detail", "{\"children\":["
                + service("mobile_card", "active", "") + "," + service("bill_water", "inactive", "Đang bảo trì") + "]}");
        // Default tree with one active group, whose name the insurance test expects as the title
        // of an insurance variant.
        answer("/merchant/api/v1/utilities/payment/root-leaf/detail",
                "{\"children\":[{\"code\":\"insurance\",\"name\":\"Bảo hiểm\",\"status\":\"active\",\"order\":1}]}");
        // A balance of 20000 is what the home screen and the payment function are checked against.
        answer("/finance/account/detail", "{\"accountNo\":\"A1\",\"balance\":20000}");
        answer("/finance/transaction/list", "[]");
        // One account with a number, so no virtual-account message popup is expected by default.
        answer("/finance/virtual-accounts", "{\"virtualAccounts\":[{\"virtualAccNumber\":\"9704\"}]}");
        // The 50,000 card comes first and is the default pick in the card test; the 10,000 card
        // comes second.
        answer("/merchant/api/v1/utilities/mobile_card/detail", "{\"providers\":[{\"id\":1,\"code\":\"VTT\",\"name\":\"Viettel\","
                + "\"products\":[{\"code\":\"C50\",\"name\":\"50.000\",\"price\":50000},{\"code\":\"C10\",\"name\":\"10.000\",\"price\":10000}]}]}");
        // Taps within 600 ms of the last one, of any earlier test too, are dropped; the loading
        // view is hidden in every activity an earlier test left.
        Field lastClick = OnSingleClickListener.class.getDeclaredField("mLastClickTime");
        lastClick.setAccessible(true);
        // Minus 600,000 ms puts the last tap ten minutes before the clock's start, so even the
        // first tap of a test is far past the 600 ms window.
        lastClick.setLong(null, -600_000L);
        Field loadingHosts = DialogFactory.class.getDeclaredField("fragmentManagerList");
        loadingHosts.setAccessible(true);
        ((Map<?, ?>) loadingHosts.get(null)).clear();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request);
                for (Map.Entry<String, MockResponse> entry : answers.entrySet()) {
                    // The match covers the whole path, including its query, so keys that end in a
                    // query can tell pages apart.
                    if (request.getPath().startsWith(entry.getKey())) {
                        return entry.getValue();
                    }
                }
                // Paths with no registered answer get a bare 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        // The auth service and the wallet preferences are set up after the property, so the
        // clients they build use the local server.
        AuthenServiceImp.init(RuntimeEnvironment.getApplication(), AppType.GCHAT, "1.0");
        vn.bradenex.epay.preference.GHTKSharePreferences.init(RuntimeEnvironment.getApplication());
        GHTKSharePreferences.clear();
        GHTKSharePreferences.putEpayRefreshToken("wallet-refresh");
        GHTKSharePreferences.saveTokenByDomain("http://" + server.getHostName(), "wallet-token", 3600);
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : launched) {
            // Ends each launched activity's lifecycle so its fragments and observers do not run
            // into the next test.
            controller.pause().stop().destroy();
        }
        launched.clear();
        server.shutdown();
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor("", condition);
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Screens start their work 500 ms after their view is made, so the clock moves on too.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the paused main looper and its clock on by 50 ms and sleeps 10 real
            // ms for the server threads, giving about two hundred rounds in the ten seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Checked once more after the loop so a timeout fails with the given label as its message.
        assertTrue(what, condition.getAsBoolean());
    }

    private static void tap(View view) {
        // The clock moves a second before each click so the 600 ms single-click guard never drops
        // it; idle then runs whatever the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A list row made and filled by the list's own adapter (rows may fill the whole list). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        // Creates and binds a detached holder instead of reading laid-out children, so any
        // position can be read even when earlier rows fill the visible list; the returned view is
        // not attached to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static <A extends FragmentActivity> A launch(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    private static boolean shows(View view, String text) {
        // Searches depth first for a TextView whose text equals the target exactly; contentEquals
        // compares CharSequence content, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Fragment child(Fragment parent, int container) {
        // Returns null until the child is added, which lets waitFor callers poll it.
        return parent.getChildFragmentManager().findFragmentById(container);
    }

    /** Opens the activity the function started, with the intent it was given. */
    private static <A extends FragmentActivity> A opened(FragmentActivity caller, Class<A> type) {
        // Reads the intent the caller started for result, so a function that used a plain
        // startActivity would leave nothing here and this line would fail with a null pointer.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** The transaction screen for one service, as the wallet home or a bill reminder opens it. */
    private static TransactionFragment transaction(String code, String billCode, String productCode, double balance) {
        // A bare FragmentActivity hosts the screen in android.R.id.content; commitNow adds it
        // synchronously, so its view exists on return.
        FragmentActivity activity = launch(FragmentActivity.class, null);
        TransactionFragment transaction = new TransactionFragment();
        Bundle args = new Bundle();
        args.putString(TransactionFragment.EXTENSION_TYPE, code);
        args.putString(TransactionFragment.BILL_CODE, billCode);
        args.putString(TransactionFragment.PRODUCT_CODE, productCode);
        // For example, a balance of 20000 makes the 50,000 card too dear in the card test while
        // the 10,000 card fits.
        args.putDouble("CURRENT_BALANCE", balance);
        transaction.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, transaction).commitNow();
        return transaction;
    }

    private static Fragment hosted(TransactionFragment transaction) {
        Fragment extension = child(transaction, R.id.container_transaction);
        // The lookup goes two levels down: the transaction screen holds the extension screen,
        // which holds the service's own screen, and either level may still be absent.
        return extension == null ? null : child(extension, R.id.container_extension);
    }

    private static String popupMessage(FragmentActivity activity) throws InterruptedException {
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PopupErrorMessage));
        // A further second of looper time lets the dialog finish showing before its content view
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupErrorMessage popup = (PopupErrorMessage) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PopupErrorMessage).findFirst().get();
        return ((TextView) popup.getDialog().findViewById(com.bradenex.common.noibo.base.R.id.tv_content)).getText().toString();
    }

    @Test
    public void theWalletHomeShowsItsBalanceAndFunctionsAndAFunctionOpensItsTransactionScreen() throws Exception {
        FragmentActivity caller = launch(FragmentActivity.class, null);
        Bundle extras = new Bundle();
        extras.putString("epay.extra.wallet.type", "4");
        new WalletFunction(caller, extras).execute();
        EPayMainActivity activity = opened(caller, EPayMainActivity.class);

        WalletFragment home = (WalletFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        FragmentWalletBinding wallet = DataBindingUtil.getBinding(home.getView());
        // Two rows are expected, one for each function in the favorite detail answer.
        waitFor(() -> wallet.rvCategory.getAdapter() != null && wallet.rvCategory.getAdapter().getItemCount() == 2);
        // The profile has kycStatus 1 and linkedBank 1, so no activation prompt is shown.
        assertEquals(View.GONE, wallet.tvActive.getVisibility());
        // The balance text is checked only after the visibility icon is tapped; it must start with
        // 20 for the 20000 from account detail, whatever grouping the number format adds.
        tap(wallet.balanceVisibleIcon);
        waitFor(() -> wallet.tvBalance.getText().toString().startsWith("20"));

        // An inactive function only tells why.
        tap(row(wallet.rvCategory, 1));
        assertEquals("Đang bảo trì", popupMessage(activity));

        // The active function replaces the home in main_frame with a transaction screen that hosts
        // the card service.
        tap(row(wallet.rvCategory, 0));
        TransactionFragment transaction = (TransactionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        waitFor(() -> hosted(transaction) instanceof TelecomCardServiceFragment);
    }

    @Test
    public void aCardDearerThanTheBalanceKeepsPaymentOffAndTheCheaperOnePickedIsBought() throws Exception {
        // The purchase answer is registered before the screen starts; the request body is
        // inspected at the end.
        answer("/merchant/api/download-card", "{\"accTransId\":9,\"transactionId\":9,\"amount\":10000,\"balance\":10000,"
                + "\"cards\":[{\"code\":\"1234\",\"seri\":\"S1\"}]}");
        TransactionFragment transaction = transaction("mobile_card", "", "", 20000);
        FragmentTransactionBinding screen = DataBindingUtil.getBinding(transaction.getView());
        waitFor(() -> hosted(transaction) instanceof TelecomCardServiceFragment);
        TelecomCardServiceFragment card = (TelecomCardServiceFragment) hosted(transaction);
        RecyclerView products = card.getView().findViewById(R.id.rcvCardOrData);
        waitFor(() -> products.getAdapter().getItemCount() == 2);
        // The first card, 50,000, is picked and costs more than the 20,000 held.
        assertFalse(screen.btnCreatePackage.isEnabled());

        // Tapping the second product's root picks the 10,000 card, which fits within the 20,000
        // balance.
        tap(row(products, 1).findViewById(R.id.frameRoot));
        assertTrue(screen.btnCreatePackage.isEnabled());

        // The Smart OTP screen needs the native sotp library; the code it hands over goes on here.
        card.viewModel.doTransaction("123456");
        FragmentActivity activity = transaction.requireActivity();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BuyCardSuccessFragment));
        Fragment success = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BuyCardSuccessFragment).findFirst().get();
        // The purchase answer holds one card, so exactly one row is expected on the success
        // screen.
        waitFor(() -> ((RecyclerView) success.getView().findViewById(R.id.rcvCard)).getChildCount() == 1);
        // Takes the first recorded purchase; its body must name the 10,000 card's code, the
        // service and the OTP handed over.
        RecordedRequest bought = asked.stream().filter(r -> r.getPath().startsWith("/merchant/api/download-card")).findFirst().get();
        String body = bought.getBody().readUtf8();
        assertTrue(body, body.contains("\"productCode\":\"C10\"") && body.contains("\"utilitiesCode\":\"mobile_card\"")
                && body.contains("\"otp\":\"123456\""));
    }

    @Test
    public void aServicePickedFromTheExtensionListOpensItsScreen() throws Exception {
        // Both services are active here, so the second one can be opened from the picker list.
        answer("/merchant/api/v1/utilities/payment/root-leaf/detail", "{\"children\":["
                + service("mobile_card", "active", "") + "," + service("bill_water", "active", "") + "]}");
        TransactionFragment transaction = transaction("mobile_card", "", "", 20000);
        waitFor(() -> hosted(transaction) instanceof TelecomCardServiceFragment);
        Fragment extension = child(transaction, R.id.container_transaction);
        FragmentExtensionWBinding screen = DataBindingUtil.getBinding(extension.getView());
        // The title equals the code because service() names each entry after its code.
        waitFor(() -> "mobile_card".contentEquals(screen.tvBankName.getText()));

        // Opening the picker shows a PopupWindow whose list has bill_water at index 1, the order
        // of the answer above.
        tap(screen.lnExtensionType);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(row(popup.getContentView().findViewById(R.id.rvExtension), 1));
        waitFor(() -> hosted(transaction) instanceof WaterBillFragment);
    }

    /**
     * One successful history entry dated the given day at 10:00; only the description and day
     * differ between rows.
     */
    private static String entry(String description, String day) {
        return "{\"id\":1,\"transCode\":\"nap_tien\",\"status\":\"SUCCESS\",\"amount\":1000,\"description\":\""
                + description + "\",\"createdAt\":\"" + day + "T10:00:00.000\"}";
    }

    @Test
    public void theWalletHistoryShowsAPageNewestFirstAndAFullPageLeadsToTheNext() throws Exception {
        // Removed so the plain key no longer matches first; otherwise it would prefix both page
        // paths and hide the page keys below.
        answers.remove("/finance/transaction/list");
        StringBuilder page = new StringBuilder("[");
        // Twenty entries with the latest day last in the array; the test expects T20 at the top,
        // so the list is ordered newest first.
        for (int day = 1; day <= 20; day++) {
            page.append(day > 1 ? "," : "").append(entry("T" + day, String.format("2026-01-%02d", day)));
        }
        answer("/finance/transaction/list?page=1&", page + "]");
        // Page 2 holds one older entry; the full first page of 20 is what must lead the list to
        // ask for it.
        answer("/finance/transaction/list?page=2&", "[" + entry("T0", "2025-12-31") + "]");
        EPayMainActivity activity = launch(EPayMainActivity.class, null);
        WalletFragment home = (WalletFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        RecyclerView history = ((FragmentWalletBinding) DataBindingUtil.getBinding(home.getView())).rcvHistory;
        waitFor(() -> history.getAdapter().getItemCount() >= 20);
        assertTrue(shows(row(history, 0), "T20"));

        // Scrolling to the last of the 20 rows must load page 2, giving 20 + 1 = 21 rows.
        history.scrollToPosition(19);
        waitFor(() -> history.getAdapter().getItemCount() == 21);
        assertTrue(shows(row(history, 20), "T0"));
    }

    @Test
    public void aRemindedBillOpensItsScreenWithTheBillLookedUpAndPayable() throws Exception {
        // Each bill service gets a one-product detail, so the product code passed below, code plus
        // _P, names an existing product.
        String[] codes = {"bill_electric", "bill_water", "bill_tv", "bill_internet"};
        for (String code : codes) {
            answer("/merchant/api/v1/utilities/" + code + "/detail", "{\"providers\":[{\"id\":1,\"code\":\"P\",\"name\":\"P\",\"logoUrl\":\"/p.png\","
                    + "\"products\":[{\"code\":\"" + code + "_P\",\"name\":\"P\",\"price\":0}]}]}");
        }
        // The lookup for bill code KH01 matches any product through the prefix that ends at the
        // slash.
        answer("/merchant/api/v1/bill/KH01/product/", "{\"custName\":\"Nguyễn An\",\"billingCode\":\"KH01\","
                + "\"referenceCode\":\"R1\",\"amount\":150000,\"cusFee\":0}");
        for (String code : codes) {
            TransactionFragment transaction = transaction(code, "KH01", code + "_P", 200000);
            FragmentTransactionBinding screen = DataBindingUtil.getBinding(transaction.getView());
            // Passes once the looked-up customer name is shown and payment is enabled; the amount
            // of 150000 with no fee is within the 200000 balance.
            waitFor(code, () -> shows(transaction.getView(), "Nguyễn An") && screen.btnCreatePackage.isEnabled());
        }
    }

    @Test
    public void aBillThatIsNotFoundShowsTheServersMessageAndStaysUnpayable() throws Exception {
        answer("/merchant/api/v1/utilities/bill_electric/detail",
                "{\"providers\":[{\"id\":1,\"code\":\"EVN\",\"name\":\"EVN\",\"products\":[{\"code\":\"EVN_HN\",\"name\":\"EVN\"}]}]}");
        // Every bill lookup gets a 400 with a failure envelope, and the popup must show the
        // server's message rather than a generic one.
        answers.put("/merchant/api/v1/bill/", new MockResponse().setResponseCode(400)
                .setBody("{\"success\":false,\"message\":\"Không tìm thấy hóa đơn\"}"));
        TransactionFragment transaction = transaction("bill_electric", "KH02", "EVN_HN", 200000);
        assertEquals("Không tìm thấy hóa đơn", popupMessage(transaction.requireActivity()));
        assertTrue(hosted(transaction) instanceof ElectricBillFragment);
        assertFalse(((FragmentTransactionBinding) DataBindingUtil.getBinding(transaction.getView())).btnCreatePackage.isEnabled());
    }

    @Test
    public void aBillScreenWithoutItsServiceGoesBackWhenItsErrorIsClosed() throws Exception {
        // The reply succeeds but has no data, so the service has no providers and a generic error
        // popup is expected.
        answers.put("/merchant/api/v1/utilities/bill_electric/detail", new MockResponse().setBody("{\"success\":true}"));
        TransactionFragment transaction = transaction("bill_electric", null, null, 200000);
        FragmentActivity activity = transaction.requireActivity();
        assertEquals("Có lỗi xảy ra", popupMessage(activity));
        PopupErrorMessage popup = (PopupErrorMessage) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PopupErrorMessage).findFirst().get();
        // Closing the popup must finish the hosting activity.
        tap(popup.getDialog().findViewById(com.bradenex.common.noibo.base.R.id.tv_close));
        waitFor(activity::isFinishing);
    }

    @Test
    public void aPaymentFunctionOpensItsExtensionScreenWithTheFetchedBalance() throws Exception {
        FragmentActivity caller = launch(FragmentActivity.class, null);
        Bundle extras = new Bundle();
        // No wallet type is given, yet the balance must still come from account detail as 20000.
        extras.putString("epay.extra.extension.type", "bill_electric");
        new PaymentFunction(caller, extras).execute();
        FunctionActivity activity = opened(caller, FunctionActivity.class);

        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof TransactionFragment);
        TransactionFragment transaction = (TransactionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        assertEquals(20000L, (long) transaction.getBalance());
        waitFor(() -> hosted(transaction) instanceof ElectricBillFragment);
    }

    @Test
    public void aPaymentFunctionFetchesTheBalanceOfTheWalletTypeItIsGiven() throws Exception {
        FragmentActivity caller = launch(FragmentActivity.class, null);
        Bundle extras = new Bundle();
        extras.putString("epay.extra.extension.type", "bill_electric");
        // Type 5 must reach the account detail request as its type query parameter.
        extras.putString("epay.extra.wallet.type", "5");
        new PaymentFunction(caller, extras).execute();
        FunctionActivity activity = opened(caller, FunctionActivity.class);

        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof TransactionFragment);
        assertTrue(asked.stream().anyMatch(r -> r.getPath().startsWith("/finance/account/detail")
                && "5".equals(r.getRequestUrl().queryParameter("type"))));
    }

    @Test
    public void anInsuranceVariantIsNamedAfterItsGroupAndOpensTheVehicleForm() throws Exception {
        FragmentActivity activity = launch(FragmentActivity.class, null);
        // The insurance_car code is not itself in the root-leaf tree; the screen must take its
        // title from the insurance group there and host the vehicle form.
        ExtensionWFragment extension = ExtensionWFragment.newInstance("insurance_car", "", "", 0, "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, extension).commitNow();
        FragmentExtensionWBinding screen = DataBindingUtil.getBinding(extension.getView());
        waitFor(() -> "Bảo hiểm".contentEquals(screen.tvBankName.getText()));
        assertTrue(child(extension, R.id.container_extension) instanceof VehicleInsuranceFragment);
    }

    @Test
    public void anInactiveWalletOffersActivationWhichShowsWhatIsMissing() throws Exception {
        // kycStatus 0 and linkedBank 0 make the wallet inactive, so the balance is hidden and the
        // activation prompt shows.
        answer("/user/profile", "{\"id\":7,\"mobile\":\"0900000001\",\"kycStatus\":0,\"linkedBank\":0}");
        EPayMainActivity activity = launch(EPayMainActivity.class, null);
        WalletFragment home = (WalletFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        FragmentWalletBinding wallet = DataBindingUtil.getBinding(home.getView());
        waitFor(() -> wallet.tvActive.getVisibility() == View.VISIBLE && Boolean.FALSE.equals(wallet.tvActive.getTag()));
        assertEquals(View.INVISIBLE, wallet.tvBalance.getVisibility());

        tap(wallet.tvActive);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof ActiveWalletFragment);
        Fragment active = activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        FragmentActiveWalletBinding screen = DataBindingUtil.getBinding(active.getView());
        assertEquals("Chưa xác thực", screen.layoutKyc.tvKycStatus.getText().toString());
        assertEquals("Chưa liên kết", screen.layoutBanking.tvLinkBankStatus.getText().toString());
    }

    @Test
    public void virtualAccountsWithoutANumberShowTheirMessagesTogether() throws Exception {
        // The first account has an empty number and the third has none; their messages are joined
        // with a comma and space in list order, and the account with a number adds nothing.
        answer("/finance/virtual-accounts", "{\"virtualAccounts\":[{\"virtualAccNumber\":\"\",\"message\":\"VCB lỗi\"},"
                + "{\"virtualAccNumber\":\"9704\"},{\"message\":\"BIDV lỗi\"}]}");
        EPayMainActivity activity = launch(EPayMainActivity.class, null);
        assertEquals("VCB lỗi, BIDV lỗi", popupMessage(activity));
    }

    @Test
    public void theBankPickerListsTheBanksAndHandsOnTheOneTapped() throws Exception {
        FragmentActivity activity = launch(FragmentActivity.class, null);
        ArrayList<BankInfo> banks = new ArrayList<>();
        banks.add(new Gson().fromJson("{\"name\":\"Vietcombank\",\"shortName\":\"VCB\"}", BankInfo.class));
        banks.add(new Gson().fromJson("{\"name\":\"Techcombank\",\"shortName\":\"TCB\"}", BankInfo.class));
        SelectBankDialogFragment picker = SelectBankDialogFragment.newInstance(banks);
        // A one-element array lets the lambda store the chosen bank.
        BankInfo[] chosen = new BankInfo[1];
        picker.setmOnChooseBankListener(bank -> chosen[0] = bank);
        picker.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = picker.getDialog().findViewById(R.id.rvBanks);
        // Here a laid-out child is used instead of row(), because the click must reach the
        // listener on the row the list actually shows.
        waitFor("a bank row", () -> list.getChildCount() > 0);
        assertTrue(shows(list.getChildAt(0), "VCB"));
        list.getChildAt(0).performClick();
        assertEquals("Vietcombank", chosen[0].getName());
    }

    @Test
    public void aTransferReceiptDatedInTheLastDaysOfDecemberShowsThatYear() throws Exception {
        FragmentActivity activity = launch(FragmentActivity.class, null);
        // A time in the last days of December, where a week-based year would already be the next
        // one, must keep its calendar year in the hh:mm - dd/MM/yyyy text.
        TransactionSuccessData data = new TransactionSuccessData("");
        data.setTime("2026-12-29T10:30:00");
        PaymentSuccessFragment receipt = PaymentSuccessFragment.newInstance(data, "1", "0900000002", "Nguyễn An", "", "Ví GHTKPAY", "");
        receipt.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();

        TextView time = receipt.getDialog().findViewById(R.id.tvTimeTransaction);
        assertEquals("10:30 - 29/12/2026", time.getText().toString());
    }
}
