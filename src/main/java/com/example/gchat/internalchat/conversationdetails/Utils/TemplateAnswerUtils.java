/*
 * Builds canned reply texts for order chats and keeps the user's quick-answer lists in shared
 * preferences. The static listDefaultTemplateFor methods clear and refill shared static lists,
 * picking a text set by claim level and formatting the order code into some texts. Callers then
 * read those static fields, so each call replaces whatever the previous caller left there. An
 * instance built with an order code holds one reply per ticket type. Each save/get pair turns a
 * list of answers into one "~"-joined string under a fixed preference key and splits that string
 * back into TemplateAnswer objects.
 */
package com.example.gchat.internalchat.conversationdetails.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.example.gchat.internalchat.internalchatmodels.TicketType;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mixes static state, which every caller in the process shares, with a per-instance map that
 * depends on the order code given at construction.
 */
public class TemplateAnswerUtils {

    public TemplateAnswerUtils(String orderCode)
    {
        // Filling the map here means getOperatorlistTempUD returns populated entries right after
        // construction, with no extra call needed.
        listDefaultTemplateForOperator(orderCode);
    }
    /**
     * Written only by saveListAnswer, which replaces its whole contents.
     */
    public static ArrayList<TemplateAnswer> listTemp = new ArrayList<TemplateAnswer>();
    /**
     * Each of these three preference keys belongs to exactly one save/get pair. Changing a key's
     * value leaves lists saved under the old key unreachable.
     */
    private static final String quickAnswerNameUD = "list_quick_answer_delivery";
    private static final String quickAnswerNameUP = "list_quick_answer_pick";
    private static final String quickAnswerNameUR = "list_quick_answer_return";
    /**
     * Filled by the matching listDefaultTemplateFor method. Its contents stay until that method
     * runs again.
     */
    public static ArrayList<TemplateAnswer> listTempUD = new ArrayList<>();
    public static ArrayList<TemplateAnswer> listTempUP = new ArrayList<>();
    public static ArrayList<TemplateAnswer> listTempUR = new ArrayList<>();
    public static ArrayList<TemplateAnswer> listTempComplain = new ArrayList<>();
    /**
     * Keyed by ticket type, so each type holds at most one reply, and a later put for the same
     * type replaces the earlier one.
     */
    private HashMap<TicketType, TemplateAnswer> mOperatorlistTempAnswer = new HashMap<>();

    /**
     * Builds a fresh list on every call, so a caller can change it without affecting other
     * callers.
     */
    public static ArrayList<String> listDefaulTemplateForCodRepShop2() {
        ArrayList<String> listT = new ArrayList<String>();
        listT.add("OK!");
        listT.add("ĐH đang được giao rồi shop nhé!");
        listT.add("Anh, chị chờ chút! Em đang đi giao nhé!");
        return listT;
    }

    /**
     * Returns the instance's own map rather than a copy, so a caller's changes to it persist in
     * this object.
     */
    public HashMap<TicketType, TemplateAnswer> getOperatorlistTempUD() {
        return mOperatorlistTempAnswer;
    }

    public static void saveListAnswer(List<TemplateAnswer> listAnswer) {
        // Clearing first leaves the list holding exactly the given answers, in their iteration
        // order, instead of appending to older entries.
        listTemp.clear();
        listTemp.addAll(listAnswer);
    }

    /**
     * levelClaim selects the set: any value at or below 1 (including 0 and negatives) gives three
     * texts, 2 gives three, and 3 gives four. A value above 3 matches no branch, so the list is
     * left empty after the clear. For example, levelClaim 0 with order "S1" yields three answers,
     * the first containing "S1".
     */
    public static void listDefaultTemplateForUrgeDelivery(String orderCode, int levelClaim) {
        // Clearing first keeps repeated calls from piling up texts from earlier levels or orders.
        listTempUD.clear();
        if (levelClaim <= 1) {
            // %s takes the order code as given; a null order code is formatted as the text "null".
            listTempUD.add(new TemplateAnswer(String.format("Chào shop, đơn hàng %s đang được nhân viên giao hàng mang hàng đi giao, shop vui lòng báo khách chú ý điện thoại để nhận được sản phẩm nhé ạ. GHTK trân trọng!", orderCode)));
            listTempUD.add(new TemplateAnswer("Chào shop, nhân viên giao hàng đã nhận được thông tin và xử lý giao hàng vào ca tiếp theo. Cảm ơn shop đã phản hồi!"));
            listTempUD.add(new TemplateAnswer("Chào shop, do điều kiện thời tiết tại khu vực không thuận lợi, ảnh hưởng đến việc giao hàng. Nhân viên giao hàng sẽ cố gắng xử lý và giao hàng trong thời gian sớm nhất. GHTK trân trọng!"));
        } else if (levelClaim == 2) {
            listTempUD.add(new TemplateAnswer("Chào shop, GHTK xin lỗi về sự chậm trễ trên tuyến giao. Hiện tại đơn hàng đã được nhân viên mang hàng đi giao. GHTK sẽ liên hệ và giao hàng sớm cho khách ạ. Trân trọng!"));
            listTempUD.add(new TemplateAnswer("Chào shop, nhân viên giao hàng đang tiến hàng kiểm tra đơn hàng. GHTK sẽ liên hệ với khách và giao hàng trong ca tiếp theo. Mong shop thông cảm. GHTK trân trọng!"));
            listTempUD.add(new TemplateAnswer("Chào shop, do điều kiện thời tiết tại khu vực không thuận lợi, ảnh hưởng đến việc giao hàng. Nhân viên giao hàng sẽ cố gắng xử lý và giao hàng trong thời gian sớm nhất. GHTK trân trọng!"));
        } else if (levelClaim == 3) {
            listTempUD.add(new TemplateAnswer("Chào shop, GHTK chân thành xin lỗi vì sự chậm trễ trên tuyến giao. Hiện tại đơn hàng đã được nhân viên mang hàng đi giao và liên hệ với khách trong thời gian sớm nhất. GHTK cảm ơn và mong shop thông cảm!"));
            listTempUD.add(new TemplateAnswer("Chào shop, GHTK chân thành xin lỗi vì sự chậm trễ trên tuyến giao do tình trạng quá tải, không giao đơn kịp. Nhân viên giao hàng sẽ kiểm tra và giao hàng trong thời gian sớm nhất cho khách. Mong shop thông cảm!"));
            listTempUD.add(new TemplateAnswer("Chào shop, do một số lý do khách quan, đơn hàng về đến kho đích trễ hơn dự kiến. Nhân viên giao hàng sẽ xử lý và giao đơn hàng cho khách trong ca tiếp theo. GHTK cảm ơn và mong shop thông cảm"));
            listTempUD.add(new TemplateAnswer("Chào shop, GHTK chân thành xin lỗi vì sự trầm chễ trên tuyến giao. Hiện tại, điều kiện thời tiết không thuận lợi nên việc giao hàng bị ảnh hưởng; nhân viên giao hàng sẽ cố gắng xử lý và giao hàng vào ca tiếp theo cho khách. Mong shop thông cảm"));
        }
    }

    /**
     * Same level rules as the delivery list: at or below 1, then 2, then 3, and anything above 3
     * leaves the list empty. No text here uses an order code.
     */
    public static void listDefaultTemplateForUrgePick(int levelClaim) {
        listTempUP.clear();
        if (levelClaim <= 1) {
            listTempUP.add(new TemplateAnswer("Chào shop, nhân viên lấy hàng đang trên tuyến lấy hàng cho shop. GHTK trân trọng!"));
            listTempUP.add(new TemplateAnswer("Chào shop, nhân viên lấy hàng nhận tin và sắp xếp lấy hàng vào ca tiếp theo. Trân trọng!"));
            listTempUP.add(new TemplateAnswer("Chào shop, do điều kiện thời tiết khu vực không thuận lợi nên lấy hàng bị ảnh hưởng, nhân viên lấy hàng sẽ cố gắng xử lý qua lấy hàng vào ca sớm nhất. Trân trọng!"));
        } else if (levelClaim == 2) {
            listTempUP.add(new TemplateAnswer("Chào Shop, nhân viên lấy hàng nhận tin và chuẩn bị trên tuyến lấy hàng cho shop. GHTK trân trọng!"));
            listTempUP.add(new TemplateAnswer("Chào shop, GHTK xin lỗi vì sự chậm trễ, nhân viên lấy hàng sẽ xử lý lấy vào ca tiếp theo cho shop. Trân trọng!"));
            listTempUP.add(new TemplateAnswer("Chào shop, do điều kiện thời tiết khu vực không thuận lợi nên lấy hàng bị ảnh hưởng, nhân viên lấy hàng sẽ cố gắng xử lý lấy vào ca tiếp theo. Mong shop thông cảm!"));
        } else if (levelClaim == 3) {
            listTempUP.add(new TemplateAnswer("Chào Shop, GHTK chân thành xin lỗi shop vì sự chậm trễ. Nhân viên lấy hàng đang trên tuyến lấy và sẽ liên hệ với shop trước khi lấy. Trân Trọng!"));
            listTempUP.add(new TemplateAnswer("Chào shop, GHTK chân thành xin lỗi vì sự chậm trễ trên tuyến lấy. Nhân viên lấy hàng sẽ lấy hàng cho shop vào ca sớm nhất. Mong shop thông cảm"));
            listTempUP.add(new TemplateAnswer("Chào shop, lượng hàng tăng cao dẫn đến sự chậm trễ trên tuyến lấy. GHTK sẽ cố gắng sắp xếp qua lấy hàng cho shop vào ca tiếp theo. Mong shop thông cảm!"));
            listTempUP.add(new TemplateAnswer("Chào shop, việc thời tiết tại khu vực không thuận lợi ảnh hưởng đến việc lấy hàng. GHTK sẽ cố gắng xử lý lấy hàng vào ca sớm nhất. Mong shop thông cảm."));
        }
    }

    /**
     * Same level selection as the delivery list. Only the first text at level 1 or below includes
     * the order code.
     */
    public static void listDefaultTemplateForUrgeReturn(String orderCode, int levelClaim) {
        listTempUR.clear();
        if (levelClaim <= 1) {
            listTempUR.add(new TemplateAnswer(String.format("Chào shop, đơn hàng %s đang được nhân viên mang hàng đi trả. Trân trọng!", orderCode)));
            listTempUR.add(new TemplateAnswer("Chào shop, nhân viên trả hàng nhận tin và trả hàng trong ca tiếp theo cho shop. Trân trọng!"));
            listTempUR.add(new TemplateAnswer("Dear shop, do điều kiện thời tiết khu vực không thuận lợi ảnh hưởng đến việc trả hàng. Nhân viên sẽ cố gắng xử lý hoàn hàng sớm cho shop. Trân trọng!."));
        } else if (levelClaim == 2) {
            listTempUR.add(new TemplateAnswer("Chào shop, nhân viên trả hàng đã nhận tin và liên hệ với shop trước khi trả hàng. Trân trọng!"));
            listTempUR.add(new TemplateAnswer("Chào shop, nhân viên trả hàng đang tiến hàng kiểm tra và trả hàng cho shop vào ca tiếp theo. Mong shop thông cảm"));
            listTempUR.add(new TemplateAnswer("Dear shop, do điều kiện thời tiết khu vực không thuận lợi ảnh hưởng đến việc trả hàng. Nhân viên sẽ cố gắng xử lý hoàn hàng sớm cho shop. Trân trọng!."));
        } else if (levelClaim == 3) {
            listTempUR.add(new TemplateAnswer("Chào shop, GHTK chân thành xin lỗi shop vì sự chậm trễ. Hiện tại đơn hàng đang được nhân viên mang hàng đi trả. Cảm ơn shop đã phản hồi!"));
            listTempUR.add(new TemplateAnswer("Chào shop, GHTK chân thành xin lỗi vì sự cố trả chậm. Nhân viên trả hàng đang tiến hành kiểm tra và trả hàng vào ca sớm nhất. Mong shop thông cảm!"));
            listTempUR.add(new TemplateAnswer("Chào shop, do một số lý do khách quan nên đơn hàng được trả chậm hơn so với dự kiến. Nhân viên trả hàng sẽ tiên shafng xử lý trả cho shop trong ca sớm nhất. Mong shop thông cảm"));
            listTempUR.add(new TemplateAnswer("Chào shop, GHTK chân thành xin lỗi shop vì sự cố trả chậm trên. Hiện tại điều kiện thời tiết khu vực không thuận lợi nên trả hàng bị ảnh hưởng, nhân viên trả hàng sẽ cố gắng xử lý trả vào ca tiếp theo. Mong shop thông cảm!"));
        }
    }

    public static void listDefaultTemplateForComplain(String orderCode) {
        // Always refilled with the same two fixed texts, whatever order code is passed.
        listTempComplain.clear();
        listTempComplain.add(new TemplateAnswer("Chào shop, GHTK nhận tin và kiểm tra lại ạ!"));
        listTempComplain.add(new TemplateAnswer("Dear shop, GHTK gửi lời chân thành xin lỗi shop về sự cố không mong muốn xảy ra với đơn hàng. Shop vui lòng gửi thông tin về mã vận đơn, tình trạng cụ thể của hàng hóa kèm hình ảnh, video nếu có đến địa chỉ mail: support@company.example để GHTK hỗ trợ kiểm tra và xử lý ạ!"));
    }

    // Các câu trả lời mẫu khi Operator tạo ticket
    public void listDefaultTemplateForOperator(String orderCode) {
        // Clearing before the puts lets a second call with another order code rebuild the map in
        // place. Only the address-change entry depends on the code.
        mOperatorlistTempAnswer.clear();
        mOperatorlistTempAnswer.put(TicketType.GIUC_LAY, new TemplateAnswer("Chào shop, yêu cầu giục lấy đã được tiếp nhận. ĐH sẽ được lấy trong ca sớm nhất"));
        mOperatorlistTempAnswer.put(TicketType.GIUC_GIAO, new TemplateAnswer("Chào shop, yêu cầu giục giao đã được tiếp nhận. ĐH sẽ được giao trong ca sớm nhất"));
        mOperatorlistTempAnswer.put(TicketType.GIUC_TRA, new TemplateAnswer("Chào shop, yêu cầu giục trả đã được tiếp nhận. ĐH sẽ được hoàn về trong ca sớm nhất"));
        // This is the one entry built from orderCode, so it reflects the most recent call to this
        // method on this instance.
        mOperatorlistTempAnswer.put(TicketType.SUA_DIA_CHI, new TemplateAnswer(String.format("Chào shop, GHTK đã hỗ trợ shop đổi địa chỉ đơn hàng %s. Đơn hàng sẽ được giao trong ca sớm nhất. GHTK trân trọng!", orderCode)));
        mOperatorlistTempAnswer.put(TicketType.GIAO_LAI, new TemplateAnswer("Chào shop, yêu cầu giao lại đã được tiếp nhận. ĐH sẽ được giao lại trong ca sớm nhất"));
    }

    public static ArrayList<String> getAnswersFromShPf() {
        return new ArrayList<String>();
    }

    public static void saveListAnswerUD(ArrayList<TemplateAnswer> listQuickAns) {
        // Joins the quick names with "~" only between items, so no separator trails the last one.
        // For example, names "A", "B" and "C" become "A~B~C". An empty list stores "", which the
        // matching getter reads back as no answers.
        String listAnswer = "";
        if (listQuickAns.size() > 0) {
            int i = 0;
            for (TemplateAnswer quickAns : listQuickAns) {
                listAnswer = listAnswer.concat(quickAns.getQuickName());
                if (i < listQuickAns.size() - 1) {
                    listAnswer = listAnswer.concat("~");
                }
                i++;
            }
        }
        // Uses the application context from the singleton, so this can run without an Activity. It
        // writes to the default shared preferences file.
        Context mContext = GchatApplicationContext.getInstance().getApplicationContext();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString(quickAnswerNameUD, listAnswer);
        // commit writes synchronously on the calling thread, and its boolean result is ignored
        // here.
        edit.commit();
    }

    public static ArrayList<TemplateAnswer> getAnswersFromShPfUD() {
        ArrayList<TemplateAnswer> mList = new ArrayList<>();
        Context mContext = GchatApplicationContext.getInstance().getApplicationContext();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        // An absent key yields "", which takes the same path as a saved empty list.
        String listAnswer = settings.getString(quickAnswerNameUD, "");
        // This check is needed because "".split("~") returns one empty string, which would
        // otherwise produce a single blank answer.
        if (listAnswer.isEmpty()) {
            return mList;
        }
        // Java's split drops trailing empty pieces but keeps inner ones. So "A~~" gives only "A",
        // while "A~~B" gives "A", "" and "B".
        String[] listAnswerArr = listAnswer.split("~");
        for (String answer : listAnswerArr) {
            // Only the quick name was stored, so each answer is rebuilt from that single string
            // through the one-argument constructor.
            mList.add(new TemplateAnswer(answer));
        }
        return mList;
    }

    /**
     * Same "~"-joined format as the delivery save, but stored under the pick key.
     */
    public static void saveListAnswerUP(ArrayList<TemplateAnswer> listQuickAns) {
        String listAnswer = "";
        if (listQuickAns.size() > 0) {
            int i = 0;
            for (TemplateAnswer quickAns : listQuickAns) {
                listAnswer = listAnswer.concat(quickAns.getQuickName());
                if (i < listQuickAns.size() - 1) {
                    listAnswer = listAnswer.concat("~");
                }
                i++;
            }
        }
        Context mContext = GchatApplicationContext.getInstance().getApplicationContext();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString(quickAnswerNameUP, listAnswer);
        // Synchronous write, as in the delivery save. It overwrites any list stored earlier under
        // the pick key.
        edit.commit();
    }

    /**
     * Reads the pick key and splits it back into answers. An absent or empty value gives an empty
     * list.
     */
    public static ArrayList<TemplateAnswer> getAnswersFromShPfUP() {
        ArrayList<TemplateAnswer> mList = new ArrayList<>();
        Context mContext = GchatApplicationContext.getInstance().getApplicationContext();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        String listAnswer = settings.getString(quickAnswerNameUP, "");
        if (listAnswer.isEmpty()) {
            return mList;
        }
        // Same split rules as the delivery getter, so an inner empty piece becomes a blank answer.
        String[] listAnswerArr = listAnswer.split("~");
        for (String answer : listAnswerArr) {
            mList.add(new TemplateAnswer(answer));
        }
        return mList;
    }

    /**
     * Same "~"-joined format as the delivery save, but stored under the return key.
     */
    public static void saveListAnswerUR(ArrayList<TemplateAnswer> listQuickAns) {
        String listAnswer = "";
        if (listQuickAns.size() > 0) {
            int i = 0;
            for (TemplateAnswer quickAns : listQuickAns) {
                listAnswer = listAnswer.concat(quickAns.getQuickName());
                if (i < listQuickAns.size() - 1) {
                    listAnswer = listAnswer.concat("~");
                }
                i++;
            }
        }
        Context mContext = GchatApplicationContext.getInstance().getApplicationContext();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString(quickAnswerNameUR, listAnswer);
        // Synchronous write that overwrites any list stored earlier under the return key.
        edit.commit();
    }

    /**
     * Reads the return key. An absent or empty value returns an empty list, and otherwise each
     * "~"-separated piece becomes one answer.
     */
    public static ArrayList<TemplateAnswer> getAnswersFromShPfUR() {
        ArrayList<TemplateAnswer> mList = new ArrayList<>();
        Context mContext = GchatApplicationContext.getInstance().getApplicationContext();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        String listAnswer = settings.getString(quickAnswerNameUR, "");
        if (listAnswer.isEmpty()) {
            return mList;
        }
        // Follows the same split rules as the other two getters, so trailing empty pieces are
        // dropped and inner ones are kept.
        String[] listAnswerArr = listAnswer.split("~");
        for (String answer : listAnswerArr) {
            mList.add(new TemplateAnswer(answer));
        }
        return mList;
    }
}
