/*
 * Gives the rest of the app one entry point to the shop database's note, pick-address and label
 * DAOs. Reads and bulk replacements are limited to the shop id of the account that SharedPref
 * reports as active. Reads return LiveData, or a plain list in getAllLabelList, straight from the
 * DAO. Every write is wrapped in a Runnable and handed to the supplied executor, so it runs off
 * the caller's thread. The shop id is read each time a method runs, so LiveData obtained before
 * the active account changes keeps following the old shop.
 */
package vn.obtenia.ghtk_pro.DB;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.bradenex.orderprocess.object.ShopNote;

import java.util.List;
import java.util.concurrent.Executor;

import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.Objects.Label;
import vn.obtenia.ghtk_pro.Objects.PickAddress;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

public class ShopRepository {
    private ShopNoteDao noteDao;
    private PickAddressDao pickAddressDao;
    private LabelDao labelDao;
    private LiveData<List<ShopNote>> allShopNotes;
    private LiveData<List<PickAddress>> allPickAddress;
    private LiveData<List<Label>> allLabel;
    private List<Label> labelList;
    /**
     * Runs every write. Whether writes keep the order they were submitted in depends on this
     * executor; a single-thread executor runs them one at a time.
     */
    private Executor ioExecutor;

    /**
     * Both constructors do the same work; this overload accepts any Context for callers without an
     * Application.
     */
    public ShopRepository(Context context, Executor exec) {
        ShopDatabase db = ShopDatabase.getDatabase(context);
        noteDao = db.shopNoteDao();
        pickAddressDao = db.pickAddressDao();
        labelDao = db.labelDao();
        ioExecutor = exec;
    }

    public ShopRepository(Application application, Executor exec) {
        ShopDatabase db = ShopDatabase.getDatabase(application);
        noteDao = db.shopNoteDao();
        pickAddressDao = db.pickAddressDao();
        labelDao = db.labelDao();
        ioExecutor = exec;
    }

    //get tổng số ghi chú
    public LiveData<Integer> getShopNoteNumber() {
        // The shop filter is fixed when this is called, so after switching accounts call it again
        // to count the new shop's notes.
        Account account = SharedPref.getAccountActive();
        return noteDao.getShopNoteNumber(account.getShopId());
    }

    //get tất cả ghi chú
    public LiveData<List<ShopNote>> getAllShopNotes() {
        Account account = SharedPref.getAccountActive();
        // Each call replaces the cached field with a fresh LiveData, so earlier observers stay on
        // the earlier query.
        allShopNotes = noteDao.getAllShopNote(account.getShopId());
        return allShopNotes;
    }

    //thêm một ghi chú
    public void insert(ShopNote shopNote) {
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                noteDao.insert(shopNote);
            }
        });
    }

    //thêm danh sách ghi chú mới
    public void insertNewList(List<ShopNote> shopNotes){
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The active account is read when the task runs, not when insertNewList is called,
                // so an account switch in between clears the new shop's notes.
                Account account = SharedPref.getAccountActive();

                // Delete and insert are separate transactions, so observers of getAllShopNotes may
                // briefly see an empty list before the new notes arrive. An empty input only
                // clears the shop.
                noteDao.deleteAll(account.getShopId());

                if (!shopNotes.isEmpty()){
                    noteDao.insertList(shopNotes);
                }
            }
        });
    }

    public void insertList(List<ShopNote> shopNotes){
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Unlike insertNewList, existing notes stay, and notes with a matching id are
                // replaced by the DAO's insert-or-replace.
                noteDao.insertList(shopNotes);
            }
        });
    }

    //xoá ghi chú
    public void deleteNote(ShopNote shopNote) {
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                noteDao.deleteShopNote(shopNote);
            }
        });
    }

    //update ghi chú
    public void updateShopNote(ShopNote shopNote) {
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                noteDao.updateNote(shopNote);
            }
        });
    }

    //lấy tất cả lịch sử lấy hàng
    public LiveData<List<PickAddress>> getPickAddressList(){
        Account account = SharedPref.getAccountActive();
        // As with the notes, the cached field is overwritten on each call and the shop id is fixed
        // at call time.
        allPickAddress = pickAddressDao.getAllPickAddress(account.getShopId());
        return allPickAddress;
    }

    //thêm lịch sử lấy hàng
    public void insertPickAddress(PickAddress pickAddress){
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                pickAddressDao.insert(pickAddress);
            }
        });
    }

    //thêm danh sách lịch sử lấy hàng
    public void insertNewAddressList(List<PickAddress> pickAddressList){
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The shop is cleared and refilled in two separate DAO calls, with the account
                // read when the task runs.
                Account account = SharedPref.getAccountActive();

                pickAddressDao.deleteAll(account.getShopId());
                pickAddressDao.insertList(pickAddressList);
            }
        });
    }

    //lấy tất cả các gói cước
    public LiveData<List<Label>> getLabelList(){
        String shopId = SharedPref.getAccountActive().getShopId();
        allLabel = labelDao.getAllLabel(shopId);
        return allLabel;
    }

    //lấy list label hiện tại có được chọn không
    public LiveData<Integer> getLabelTypeSelected(){
        String shopId = SharedPref.getAccountActive().getShopId();
        return labelDao.getLabelTypeSelected(shopId);
    }

    /**
     * Returns a plain List, so the query runs on the calling thread instead of going through
     * ioExecutor.
     */
    public List<Label> getAllLabelList(){
        String shopId = SharedPref.getAccountActive().getShopId();
        labelList = labelDao.getLabelList(shopId);
        return labelList;
    }

    //thêm 1 gói cước
    public void insertLabel(Label label){
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                labelDao.insert(label);
            }
        });
    }

    //cập nhật gói cước
    public void updateLabel(Label label){
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                labelDao.updateLabel(label);
            }
        });
    }

    //đồng bộ shop id cho các gói cước
    public void updateAllLabelShopId(){
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The shop id is taken when the task runs, not when updateAllLabelShopId is
                // called, and is passed to the DAO's updateAll.
                String shopID = SharedPref.getAccountActive().getShopId();
                labelDao.updateAll(shopID);
            }
        });
    }
}
