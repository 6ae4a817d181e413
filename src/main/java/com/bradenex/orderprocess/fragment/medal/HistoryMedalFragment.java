/*
 * Full-screen dialog that lists the shop's medal history and opens a medal's details when its icon
 * is tapped. setupViews fills the header from the stored shop info and attaches a
 * HistoryMedalAdapter over mHistoryMedals. It then starts two GET requests: loadData rebuilds the
 * history groups, and getListMedal fills kmMedal, a map from medal type to full medal data. The
 * tap handler looks the type up in kmMedal, so a tap before the second request finishes, or on a
 * type it did not return, opens nothing. Both requests share one lazily created BaseController.
 */
package com.bradenex.orderprocess.fragment.medal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.object.Shop;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.image.ImageUtils;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryMedalFragment extends BaseDialogFragment2 {


    @BindView(R.id.listMedal)
    RecyclerView listMedal;
    @BindView(R.id.icAvatar)
    CircleImageView icAvatar;
    @BindView(R.id.textName)
    TextView textName;


    HistoryMedalAdapter historyMedalAdapter;
    /**
     * Backing list handed to the adapter by reference. loadData replaces its contents in place, so
     * the adapter sees the new rows without getting a new list.
     */
    List<HistoryMedal> mHistoryMedals = new ArrayList<>();
    /**
     * Maps a medal type to its full medal object. getListMedal fills it, and it is read when a
     * medal icon is tapped.
     */
    HashMap<String, MedalObj> kmMedal = new HashMap<>();

    BaseController baseControllerX;

    @OnClick(R.id.actionClose)
    void closePopup() {
        dismiss();
    }

    public static HistoryMedalFragment newInstance() {

        Bundle args = new Bundle();

        HistoryMedalFragment fragment = new HistoryMedalFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    protected int getLayoutId() {

        return R.layout.history_medal_fragment;
    }

    @Override
    protected void setupViews(View view) {
        Shop shop = SharedPrefOrder.getShopInfo(getContext());
        // A missing stored shop is replaced by an empty one, so the avatar load and name set below
        // still run, with ic_user_2 passed as the fallback image.
        if (shop == null) {
            shop = new Shop();
        }
        ImageUtils.loadImage(getContext(), shop.file_path_avatar, icAvatar, R.drawable.ic_user_2);
        textName.setText(shop.name);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listMedal);
        historyMedalAdapter = new HistoryMedalAdapter(mHistoryMedals);
        historyMedalAdapter.setOnClickItem(new HistoryMedalAdapter.OnClickItem() {
            @Override
            public void onClickMedal(String type) {

                // Types with no entry are ignored. The popup receives a one-element list and has
                // isOnlyShowHistory set before it is shown.
                if (kmMedal.containsKey(type)) {
                    MedalObj medalObj = kmMedal.get(type);
                    List<MedalObj> list = new ArrayList<>();
                    list.add(medalObj);
                    PopupMedtal popupMedtal = PopupMedtal.newInstance(list, PopupMedtal.TYPE_POPUP.SHOW_NORMAL);
                    popupMedtal.isOnlyShowHistory = true;
                    showDialogFragment(popupMedtal);
                }

            }

            @Override
            public void onClickItem(int position) {

            }
        });
        listMedal.setAdapter(historyMedalAdapter);
        loadData();
        getListMedal();
    }

    /**
     * Creates the controller on first use and reuses it for every later request.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }


    /**
     * Fetches the history, where "data" is an object whose keys become group titles and whose
     * array values list medal type strings. For example, data {"A": ["x","y"], "B": 5} gives group
     * A with medals x and y, and group B with no medals, since a non-array value is skipped. A
     * JSONException while reading one key keeps the medals read so far, and the group is still
     * added.
     */
    private void loadData() {

        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                "khach-hang/award/histories", null,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if (requestResult.success) {
                            JSONObject jsonObject = BaseObj.getJSONFromJSON("data", requestResult.jsonObject);

                            // Parsed into a local list and swapped in only once parsing ends, so
                            // the adapter never sees a half-filled list.
                            List<HistoryMedal> mHistoryMedals = new ArrayList<>();
                            Iterator<String> key = jsonObject.keys();
                            while (key.hasNext()) {
                                String keyItem = key.next();
                                HistoryMedal historyMedal = new HistoryMedal();
                                historyMedal.setTitle(keyItem);
                                try {
                                    if (jsonObject.get(keyItem) instanceof JSONArray) {
                                        JSONArray jsonArray = BaseObj.getJSONArrayFromJSON(keyItem, jsonObject);
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            MedalObj medalObj = new MedalObj();
                                            medalObj.setType(jsonArray.getString(i));
                                            historyMedal.getMedalObjs().add(medalObj);
                                        }
                                    }
                                } catch (JSONException e) {
                                }

                                mHistoryMedals.add(historyMedal);

                            }
                            // Clearing and refilling the shared list, rather than assigning a new
                            // one, keeps the adapter pointed at the same list.
                            HistoryMedalFragment.this.mHistoryMedals.clear();
                            HistoryMedalFragment.this.mHistoryMedals.addAll(mHistoryMedals);
                            historyMedalAdapter.notifyDataSetChanged();
                        } else {
                            // On an unsuccessful result or a failure, the message is shown and the
                            // list keeps its previous rows.
                            showMessageError(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        showMessageError(errorMessage);

                    }
                });
    }

    /**
     * Fetches the full medal list from the "data" array, marks each medal selected and stores it
     * by type. A later medal with the same type replaces an earlier one. Failures are ignored,
     * leaving kmMedal as it was.
     */
    private void getListMedal() {
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                "khach-hang/award/get", null,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if (requestResult.success) {
                            JSONArray jsonArray = BaseObj.getJSONArrayFromJSON("data", requestResult.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                MedalObj medalObj = new MedalObj(BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                                medalObj.setSelected(true);
                                kmMedal.put(medalObj.getType(), medalObj);
                            }

                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }


    @Override
    protected void startPresent() {

        // Sets the window animation style when presentation starts. getDialog() is dereferenced
        // directly, so the dialog must already exist at this point.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightTo;

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }
}
