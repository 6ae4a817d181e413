/*
 * Saves the staff list as one JSON string under a single preference key and reads it back, with
 * Gson handling both directions.
 */
package vn.obtenia.ghtk_pro.Models;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vn.obtenia.ghtk_pro.Objects.Staff;

public class StaffModel extends BaseModel {

    /**
     * The constructor is private, so instances come only from instance(), which builds a new one
     * on each call.
     */
    private StaffModel(Context mContext) {
        super(mContext);
    }

    public static StaffModel instance(Context context) {
        return new StaffModel(context);
    }

    private static final String STAFF_KEY_LIST = "STAFF_LIST";

    /**
     * Overwrites the whole stored list. Any exception is printed and swallowed.
     */
    public void saveStaffList(ArrayList<Staff> syncList) {
        Gson gson = new Gson();
        try {
            saveSharedPrefences(STAFF_KEY_LIST, gson.toJson(syncList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Never returns null. An empty stored string, JSON that parses to null, or a parse exception
     * each yield an empty list. The TypeToken supplies the List<Staff> element type that generic
     * erasure would otherwise lose.
     */
    public ArrayList<Staff> getStaffList() {
        ArrayList<Staff> filterList = new ArrayList<>();
        try {
            //lấy ra danh sách nhân viên đã lưu
            String filterListString = getStringValue(STAFF_KEY_LIST,"");
            if (!filterListString.equals("")) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<Staff>>() {
                }.getType();
                filterList = gson.fromJson(filterListString, listType);
                if(filterList == null) filterList = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filterList;
    }

    @Override
    public String getSharedPreferencesFileKey() {
        return "vn.obtenia.ghtk_pro.staffFile";
    }
}
