/*
 * Opens RateServiceFragment2021Dialog for a package against a MockWebServer. The dispatcher routes
 * five endpoints by path suffix and keeps the URL-decoded bodies of the vote and review-removal
 * posts. One test picks a praise reason in the good view and checks the five-star vote. One checks
 * the package summary text. One drills into a complaint in the bad view, taps a reviewed user and
 * checks the removal sent after confirming. idleUntil and layOut supply the waits and layout
 * passes the lists need.
 */
package com.bradenex.orderprocess.fragment.rateorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.common.R;

import com.bradenex.id.AuthenConstants;
import com.bradenex.orderprocess.object.Package;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

/** A happy rating: the praise reasons load, one is picked and the rating goes to the server with it. */
@RunWith(RobolectricTestRunner.class)
public class RateServiceFragment2021DialogTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * MockWebServer runs the dispatcher on its own threads while the test reads these lists, so
     * both are synchronized.
     */
    private final List<String> votes = Collections.synchronizedList(new ArrayList<>());
    private final List<String> removals = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching by path suffix ignores any prefix the app puts before the endpoint.
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/khach-hang/causes/getCause")) {
                    // A rate=1 query returns the complaint cause 311; any other request returns
                    // the praise cause 240.
                    return request.getRequestUrl().toString().contains("rate=1")
                            ? new MockResponse().setBody("{\"success\":true,\"data\":[{\"Cause\":{\"id\":\"311\",\"name\":\"COD thái độ kém\",\"affect_user\":\"cod\"}}]}")
                            : new MockResponse().setBody("{\"success\":true,\"data\":[{\"Cause\":{\"id\":\"240\",\"name\":\"COD nhiệt tình\",\"affect_user\":\"cod\"}}]}");
                }
                if (path.endsWith("/khach-hang/danh-sach-khieu-nai")) {
                    return new MockResponse().setBody("{\"success\":true,\"feedbacks\":[{\"id\":\"31\",\"name\":\"Thái độ nhân viên\",\"affect_user\":\"cod\"}]}");
                }
                // User 77 is flagged as already reviewed, which makes it the row whose review the
                // third test removes.
                if (path.endsWith("/khach-hang/reviews/listUserReview")) {
                    return new MockResponse().setBody("{\"success\":true,\"users\":[{\"id\":\"77\",\"fullname\":\"Trần Văn Bình\",\"review\":true}]}");
                }
                if (path.endsWith("/khach-hang/reviews/removeReviewUserPostOff")) {
                    try {
                        // Bodies are URL-decoded so assertions can match "cause_ids[0]=240"
                        // instead of its percent-encoded brackets. The checked decoding exception
                        // is rethrown unchecked because dispatch declares none.
                        removals.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return new MockResponse().setBody("{\"success\":true,\"message\":\"Đã xóa\"}");
                }
                if (path.endsWith("/khach-hang/m-shop-dang-phan-hoi")) {
                    try {
                        votes.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return new MockResponse().setBody("{\"success\":true,\"message\":\"Cảm ơn shop\"}");
                }
                // Any other path gets a success with empty feedbacks and data lists.
                return new MockResponse().setBody("{\"success\":true,\"feedbacks\":[],\"data\":[]}");
            }
        });
        server.start();
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString());
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    /**
     * Polls for up to 10 000 ms, each round advancing the main looper by 100 ms and sleeping 20
     * ms. A timeout falls through to the caller's next step.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void pickedPraiseIsSentAsAFiveStarRating() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Package pkg = new Package();
        pkg.alias = "S1.A2";
        pkg.order = "S1.2";
        RateServiceFragment2021Dialog dialog = RateServiceFragment2021Dialog.instance(pkg, new RateServiceFragment2021Dialog.OnCallbackFragmentReview() {
            @Override
            public void onCallBack() {
            }

            @Override
            public void onRateFinnish(int rate) {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "rate");
        // Commits the show transaction synchronously, so the dialog's views exist before they are
        // read.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        ViewRateOrder2021 good = dialog.viewListGood;
        // Waits until the praise reasons from getCause have filled the list.
        idleUntil(() -> good.listAction.getAdapter().getItemCount() > 0);
        // An exact 1000×2000 measure and layout creates the view holder that
        // findViewHolderForAdapterPosition(0) needs.
        good.listAction.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        good.listAction.layout(0, 0, 1000, 2000);

        // Selects the only praise reason, cause 240.
        good.listAction.findViewHolderForAdapterPosition(0).itemView.performClick();
        good.edtFeedback.setText("Giao nhanh");
        good.saveRate(); // what the save button does (its click guard is shared with every earlier click)
        idleUntil(() -> !votes.isEmpty());

        String vote = votes.get(0);
        // The vote must carry rate 5, the picked cause 240 and the package alias. The whole body
        // is the failure message.
        assertTrue(vote, vote.contains("rate=5") && vote.contains("cause_ids[0]=240") && vote.contains("alias=S1.A2"));
        assertTrue(vote, vote.contains("content=Giao nhanh"));
        // The feedback-and-save section is still expected to be visible after saving.
        assertEquals(View.VISIBLE, good.viewFeedbackAndSave.getVisibility());
    }

    @Test
    public void theDialogSummarisesThePackagesCustomer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Package pkg = new Package();
        pkg.alias = "S1.A2";
        pkg.order = "S1.2";
        pkg.customer_fullname = "Nguyễn Thị Lan";
        RateServiceFragment2021Dialog dialog = RateServiceFragment2021Dialog.instance(pkg, new RateServiceFragment2021Dialog.OnCallbackFragmentReview() {
            @Override
            public void onCallBack() {
            }

            @Override
            public void onRateFinnish(int rate) {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "rate");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        // "Tên: " followed by the package's customer_fullname must appear in the summary.
        String summary = dialog.textViewPackageDescription.getText().toString();
        assertTrue(summary, summary.contains("Tên: Nguyễn Thị Lan"));
    }

    /**
     * Run again after each list change, because new rows have no view holder until a layout pass
     * places them.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void aReviewedStaffMembersReviewIsRemovedAfterTheConfirmation() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Package pkg = new Package();
        pkg.alias = "S1.A2";
        pkg.order = "S1.2";
        RateServiceFragment2021Dialog dialog = RateServiceFragment2021Dialog.instance(pkg, new RateServiceFragment2021Dialog.OnCallbackFragmentReview() {
            @Override
            public void onCallBack() {
            }

            @Override
            public void onRateFinnish(int rate) {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "rate");
        activity.getSupportFragmentManager().executePendingTransactions();
        ViewRateOrder2021 bad = dialog.viewListBad;
        idleUntil(() -> bad.listAction.getAdapter().getItemCount() > 0);
        layOut(bad.listAction);
        bad.listAction.findViewHolderForAdapterPosition(0).itemView.performClick(); // the staff's attitude
        // The first click adds rows, so this waits for a second row before laying out again.
        idleUntil(() -> bad.listAction.getAdapter().getItemCount() > 1);
        layOut(bad.listAction);
        bad.listAction.findViewHolderForAdapterPosition(1).itemView.performClick(); // its sub-reason
        // Waits for the user list from listUserReview, which holds only user 77.
        idleUntil(() -> bad.listUserBad.getAdapter().getItemCount() > 0);
        layOut(bad.listUserBad);

        bad.listUserBad.findViewHolderForAdapterPosition(0).itemView.performClick(); // a reviewed row
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(removals.isEmpty()); // nothing goes before the confirmation
        // The confirmation is looked up in the dialog's child fragment manager. If it is absent,
        // confirm is null and getView throws.
        PopupDefaultIOS confirm = (PopupDefaultIOS) dialog.getChildFragmentManager().findFragmentByTag("PopupDefaultIOS");
        confirm.getView().findViewById(R.id.buttonRight).performClick();
        idleUntil(() -> !removals.isEmpty());

        String removal = removals.get(0);
        // The removal must carry user 77 from the users list, pkg_order from pkg.order, and cause
        // 311, the complaint cause served for rate=1.
        assertTrue(removal, removal.contains("user_id=77") && removal.contains("pkg_order=S1.2") && removal.contains("cause_id=311"));
    }
}
