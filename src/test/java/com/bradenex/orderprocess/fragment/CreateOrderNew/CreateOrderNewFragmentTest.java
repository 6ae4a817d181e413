/*
 * Hosts CreateOrderNewFragment in a Robolectric activity against a MockWebServer that refuses
 * every request, then drives its create button and surcharge link. Each failed validation is
 * detected by scanning all dialogs shown since the click for a given text. The surcharge test
 * finds the opened InsuranceFeeDialogFragment in either fragment manager before searching its
 * views.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;

import gchat.ghtk.gservice.GchatApplicationContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import butterknife.internal.DebounceReset;

/**
 * The create-order screen opens, refuses an order whose receiver is not filled in (phone first,
 * then name, once a phone is typed), and shows the goods surcharge rules.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderNewFragmentTest {
    private final MockWebServer server = new MockWebServer();
    private CreateOrderNewFragment fragment;
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        DebounceReset.enableClicks();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets the same success:false body, so the answer never depends on
                // which path the screen asks for or in what order.
                return new MockResponse().setBody("{\"success\":false,\"message\":\"\"}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = host.get();
        fragment = CreateOrderNewFragment.newInstance();
        // commitNow attaches the fragment synchronously; the 500 ms idle then runs the work its
        // creation posts to the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @After
    public void tearDown() throws Exception {
        // The activity is destroyed first, then the property is cleared and the server shut down.
        host.pause().stop().destroy();
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void anOrderWithoutReceiverIsRefused() {
        assertTrue(clickShows("SĐT không hợp lệ"));

        fragment.viewEditInfoCustomer.editPhoneAutoComplete.setText("0912345678");
        // 1.5 seconds of main looper time lets the work started by typing the phone settle before
        // the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(clickShows("Vui lòng điền tên khách hàng"));
    }

    /**
     * Clicks create and looks at every dialog opened since the click, not only the latest: the
     * screen's own requests (and the typed phone's customer search) may open error dialogs around it.
     */
    private boolean clickShows(String text) {
        int before = ShadowDialog.getShownDialogs().size();
        fragment.btnCreateOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        // Only dialogs appended after the click are checked. |= keeps scanning after a match, and
        // every dialog is dismissed either way so none stays open for the next clickShows.
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            shown |= shows(dialog, text);
            dialog.dismiss();
        }
        return shown;
    }

    @Test
    public void surchargeRulesOpenFromTheForm() {
        fragment.tvPhuPhi.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InsuranceFeeDialogFragment dialog = null;
        // The dialog may sit in either the child or the parent fragment manager. If both hold one,
        // the parent's wins; if neither does, dialog stays null and getFrom throws.
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (f instanceof InsuranceFeeDialogFragment) dialog = (InsuranceFeeDialogFragment) f;
        }
        for (Fragment f : fragment.getParentFragmentManager().getFragments()) {
            if (f instanceof InsuranceFeeDialogFragment) dialog = (InsuranceFeeDialogFragment) f;
        }
        assertEquals(1, dialog.getFrom());
        // A DialogFragment shown as a dialog keeps its text under the window's decor view;
        // otherwise its own view is searched.
        View root = dialog.getDialog() != null ? dialog.getDialog().getWindow().getDecorView() : dialog.getView();
        assertTrue(find(root, "PHỤ PHÍ HÀNG HÓA"));
        assertTrue(find(root, "0,5% giá trị hàng hóa"));
    }

    private static boolean shows(Dialog dialog, String text) {
        // A dialog counts only while it is still showing, so one dismissed earlier cannot match.
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // Matches a substring on any TextView, including subclasses such as buttons and edit
        // texts. The search is depth first and stops at the first hit.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
