/*
 * Opens the shared local database under a test name and round-trips action logs through its DAO:
 * rows are inserted, read back, and deleted by id. Each Rx call is subscribed on the io scheduler
 * and then blocked on. This keeps the database work off the test's thread while the test still
 * runs step by step.
 */
package vn.bradenex.repository.local.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradenex.model.remote.local.ActionLogModel;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.bradenex.repository.local.auth.dao.LocalActionLogDataDao;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseCommonTest {

    @Test
    public void storesAndReadsAnActionLogThroughItsDao() {
        LocalDatabaseCommon.initLocalDataBase(RuntimeEnvironment.getApplication(), "test_local_database_common");
        LocalActionLogDataDao dao = LocalDatabaseCommon.getInstance().getLocalActionLogDataDao();
        // Emptying the table first keeps the counts exact even if the database file already holds
        // rows.
        dao.deleteAllActionLogRx().subscribeOn(Schedulers.io()).blockingAwait();

        ActionLogModel model = new ActionLogModel("screen_1", "button_2", "Home", "Send");
        model.setCoordinateX(12L);
        dao.insertOrUpdateRx(model).subscribeOn(Schedulers.io()).blockingAwait();
        dao.insertOrUpdateRx(new ActionLogModel("screen_3", "button_4", "Order")).subscribeOn(Schedulers.io()).blockingAwait();

        List<ActionLogModel> logs = dao.getActionLogsRx().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, logs.size());
        // The order of the rows read back is not asserted, so the screen_1 row is picked by its
        // screen id.
        ActionLogModel read = logs.get(0).getScreenId().equals("screen_1") ? logs.get(0) : logs.get(1);
        assertEquals("button_2", read.getButtonId());
        assertEquals("Send", read.getButtonName());
        assertEquals(Long.valueOf(12L), read.getCoordinateX());
        // Y was never set, so it reads back as null.
        assertNull(read.getCoordinateY());
        // id 0 is stored as NULL, so each row got a key of its own
        assertTrue(logs.get(0).getId() != logs.get(1).getId());

        // Deleting by the screen_1 row's stored id leaves only the screen_3 row.
        dao.deleteActionLogRx(read.getId()).subscribeOn(Schedulers.io()).blockingAwait();
        List<ActionLogModel> left = dao.getActionLogsRx().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, left.size());
        assertEquals("screen_3", left.get(0).getScreenId());
    }
}
