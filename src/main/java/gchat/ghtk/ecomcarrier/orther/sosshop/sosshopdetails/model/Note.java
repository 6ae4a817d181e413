/*
 * Turns a response object into a list of notes and counts the pickup-type ones. Parsing walks the
 * "data" array and takes the "Note" object inside each element. It copies each string field only
 * when its key is present and non-null. Elements without a usable "Note" are skipped. The static
 * helpers return null instead of throwing and log through Utils.error, and any exception during
 * parsing ends the loop and returns the notes gathered so far.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Note {
    public String idNote;
    public String codIdNote;
    public String userId;
    public String shopId;
    public String typeNote;
    public String originPhoneNumber;
    public String sendPhoneNumber;
    public String createdNote;
    public String sentTime;

    /**
     * Type codes compared against typeNote; getCountSentSMS uses TYPE_PICKUP's current value.
     */
    public static String TYPE_PICKUP = "100";
    public static String TYPE_RETURN = "200";
    public static String TYPE_DELIVERY = "300";

    public static List<Note> getNoteFromJsonObj(JSONObject jsonObject) {
        List<Note> sentNoteList = new ArrayList<>();
        try {
            // When "data" is missing or null, the helper returns null, jsonArray.length() throws a
            // NullPointerException, and the catch below returns an empty list.
            JSONArray jsonArray = getJSONArrayFromJSON("data", jsonObject);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                if (jsonObject1 != null) {
                    JSONObject jsonObjectNote = getJSONObjectFromJSON("Note", jsonObject1);
                    if (jsonObjectNote != null) {
                        Note sentNote = new Note();
                        // A field whose key is absent or JSON null stays null on the note rather
                        // than becoming an empty string.
                        if (jsonObjectNote.has("id") && !jsonObjectNote.isNull("id")) {
                            sentNote.idNote = jsonObjectNote.getString("id");
                        }
                        if (jsonObjectNote.has("cod_id") && !jsonObjectNote.isNull("cod_id")) {
                            sentNote.codIdNote = jsonObjectNote.getString("cod_id");
                        }
                        if (jsonObjectNote.has("user_id") && !jsonObjectNote.isNull("user_id")) {
                            sentNote.userId = jsonObjectNote.getString("user_id");
                        }
                        if (jsonObjectNote.has("sent_phone_number") && !jsonObjectNote.isNull("sent_phone_number")) {
                            sentNote.sendPhoneNumber = jsonObjectNote.getString("sent_phone_number");
                        }
                        if (jsonObjectNote.has("origin_phone_number") && !jsonObjectNote.isNull("origin_phone_number")) {
                            sentNote.originPhoneNumber = jsonObjectNote.getString("origin_phone_number");
                        }
                        if (jsonObjectNote.has("type") && !jsonObjectNote.isNull("type")) {
                            sentNote.typeNote = jsonObjectNote.getString("type");
                        }
                        if (jsonObjectNote.has("shop_id") && !jsonObjectNote.isNull("shop_id")) {
                            sentNote.shopId = jsonObjectNote.getString("shop_id");
                        }
                        if (jsonObjectNote.has("sent_time") && !jsonObjectNote.isNull("sent_time")) {
                            sentNote.sentTime = jsonObjectNote.getString("sent_time");
                        }
                        if (jsonObjectNote.has("created") && !jsonObjectNote.isNull("created")) {
                            sentNote.createdNote = jsonObjectNote.getString("created");
                        }
                        sentNoteList.add(sentNote);
                    }
                }
            }
        } catch (Exception e) {
            // Reached on any failure mid-loop; notes already added stay in the returned list.
            Utils.info(e.toString());
        }
        return sentNoteList;
    }

    /**
     * Returns the array only for a present, non-null key. A missing key, a non-array value or a
     * null jsonObject gives null, and the last two are logged.
     */
    public static JSONArray getJSONArrayFromJSON(String key, JSONObject jsonObject) {
        try {
            try {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    JSONArray jsonArray = jsonObject.getJSONArray(key);
                    return jsonArray;
                }
            } catch (Exception e) {
                Utils.error(e.getMessage());
                return null;
            }
        } catch (Throwable e) {
            return null;
        }
        return null;
    }

    /**
     * An out-of-range index or an element that is not an object makes getJSONObject throw; the
     * error is logged and null is returned.
     */
    public static JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray jsonArray) {
        try {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                return jsonObject;
            } catch (Exception e) {
                Utils.error(e.getMessage());
                return null;
            }
        } catch (Throwable e) {
            return null;
        }
    }

    public static JSONObject getJSONObjectFromJSON(String key, JSONObject jsonObject) {
        try {
            try {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    JSONObject jsonObjectChild = jsonObject.getJSONObject(key);
                    return jsonObjectChild;
                }
            } catch (Exception e) {
                Utils.error(e.getMessage());
                return null;
            }
        } catch (Throwable e) {
            return null;
        }
        return null;
    }

    /**
     * Counts pickup-type notes; for example, types 100, 300, 100 give 2. Calling equals on the
     * constant means a null typeNote is simply not counted, but a null list throws.
     */
    public static int getCountSentSMS(List<Note> list){
        int count =0;
        for(Note note: list){
            if(TYPE_PICKUP.equals(note.typeNote)){
                count++;
            }
        }
        return count;
    }

    /**
     * The createdOrUpdated value is stored as createdNote.
     */
    public Note(String userId, String typeNote, String sentTime, String createdOrUpdated) {
        this.userId = userId;
        this.typeNote = typeNote;
        this.sentTime = sentTime;
        this.createdNote = createdOrUpdated;
    }
    public Note() {

    }
}
