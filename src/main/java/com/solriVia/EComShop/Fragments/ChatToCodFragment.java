/*
 * Shows a scrolling list of chat threads with either pickup staff (when isChatToPickCOD is true)
 * or delivery staff, and opens a MessageToCodFragment for the thread the user taps. setupViews
 * wires the list and calls refreshData, which resets paging and starts loadMessage; in delivery
 * mode the scroll listener asks for further pages, and each response is appended to the adapter by
 * handleSuccess. The fields page, hasMore, isGettingNews and loadGeneration are shared by the
 * scroll listener, refreshData and the network callbacks. A generation number taken at request
 * time lets refreshData make older in-flight responses be ignored. isChatToPickCOD must be set
 * before setupViews runs, since it picks the adapter mode, the endpoint, the title and whether the
 * add button shows.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solriVia.EComShop.Adapters.ChatSubTopicAdapter;
import com.solriVia.EComShop.Controllers.ChatController;
import com.solriVia.EComShop.Controllers.DetailActivityController;
import com.solriVia.EComShop.Fragments.Dialogs.ListPackageDialogFragment;
import com.solriVia.EComShop.Fragments.IF.OnDismissFragmentDiaglog;
import com.solriVia.EComShop.Objects.Message;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatToCodFragment extends BaseFragment {

    private GhtkTextView txtTitle;
    private ImageButton btnClose;
    private ListView list_chat_to_code;
    private ChatSubTopicAdapter messageAdapter;
    /**
     * Next page number sent in delivery mode; handleSuccess moves it forward only when more items
     * remain.
     */
    int page = 1;
    /**
     * Raised by refreshData; each callback compares it with the value captured in loadMessage and
     * ignores itself on a mismatch.
     */
    int loadGeneration = 0;
    public boolean isChatToPickCOD;
    /**
     * Lets the scroll listener load more; in pickup mode handleSuccess always sets it false, so
     * that mode never pages.
     */
    boolean hasMore = false;
    /**
     * Keeps requests from overlapping; it is cleared by handleSuccess or by a failure callback of
     * the current generation, or reset by refreshData.
     */
    boolean isGettingNews;

    @Override
    protected int getLayout() {
        return R.layout.fragment_chat_to_code_list;
    }

    @Override
    protected void setupViews(View mView) {
        txtTitle  =mView.findViewById(R.id.fragment_chat_to_code_list_txt_title);
        btnClose=  mView.findViewById(R.id.fragment_chat_to_code_list_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   getActivity().finish();
            }
        });

        list_chat_to_code= (ListView) mView.findViewById(R.id.list_chat_to_cod);
        // The adapter is built only when none exists, so a recreated view reuses the loaded items.
        // refreshData at the end of this method raises loadGeneration and starts its own load, so
        // any response to the request made here fails the generation check.
        if(messageAdapter== null) {
            messageAdapter = new ChatSubTopicAdapter((getActivity()));
            messageAdapter.isPickingCOD = isChatToPickCOD;
            page = 1;
            hasMore = false;
            isGettingNews =false;
            loadMessage();
        }

        list_chat_to_code.setAdapter(messageAdapter);

        list_chat_to_code.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll fires often while the last row is visible; loadMessage returns at once
                // while a request is in flight. Example: 10 visible of 10 total with hasMore true
                // requests the next page once.
                if (firstVisibleItem + visibleItemCount == totalItemCount && hasMore) {
                    loadMessage();
                }
            }
        });

        list_chat_to_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped message's id becomes the thread parentID and its parent_id becomes
                // packageId.
                Message mess=(Message) messageAdapter.getItem(position);
                MessageToCodFragment frag = new MessageToCodFragment();
                frag.parentID=mess.id;
                frag.packageId=mess.parent_id;
                frag.sub_topic_id=mess.sub_topic_id;
                if(isChatToPickCOD) {
                    frag.sub_topic_code="cod";
                } else {
                    frag.sub_topic_code="package";
                }
                frag.isPickingCod=isChatToPickCOD;
                frag.codeName=mess.cod_name;

                frag.parentFragment= ChatToCodFragment.this;

                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // Puts the detail into linear_container and adds it to the back stack, so Back
                // returns to this list.
                fragmentTransaction.replace(R.id.linear_container, frag, "HELLO");
                fragmentTransaction.addToBackStack("Detail");
                fragmentTransaction.commit();
            }
        });
        // Only delivery mode can start a thread for a package, through the picker dialog.
        Button btnAdd= (Button) mView.findViewById(R.id.row_add_package_button);
        if(isChatToPickCOD) {
            btnAdd.setVisibility(View.GONE);
        } else {
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDiagLog(0);
                }
            });
        }
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Sets the title before the null check, so txtTitle must already be bound by setupViews. Then
     * it clears the list, resets paging, raises loadGeneration and resets isGettingNews so the new
     * load is not blocked by an older pending request.
     */
    public void refreshData() {
        if(isChatToPickCOD) {
            txtTitle.setText("Chat với NV lấy hàng");
        } else {
            txtTitle.setText("Chat với NV giao hàng");
        }
        if(messageAdapter == null ) {
            return;
        }
        page = 1;
        messageAdapter.clear();
        hasMore = false;
        isGettingNews =false;
        loadGeneration++;
        showProgressDialog(true);
        loadMessage();
    }
    /**
     * Lets the user pick a package, then asks for an existing thread for its alias. The thread
     * screen opens whether that lookup succeeds, finds nothing or fails; parentID carries the
     * found message id, or stays empty or unset.
     */
    private void showDiagLog(final int action) {
        ListPackageDialogFragment dialog = ListPackageDialogFragment.newInstance(new OnDismissFragmentDiaglog() {
            public void onDismiss(final Package pack) {
                showProgressDialog(true);
                DetailActivityController.instance(getContext()).getMessage("package", pack.alias, new IFRawDataCallBack() {
                    @Override
                    public void onJsonDataReturn(JSONObject res) {
                        showProgressDialog(false);
                        // Stays empty when the response has no data, the array is empty or parsing
                        // throws.
                        String parentId = "";
                        try {
                            JSONArray dataJSONArray=null;
                            if (res != null && res.has("data")) {
                                dataJSONArray = res.getJSONArray("data");
                                if(dataJSONArray.length()>0) {
                                    if(dataJSONArray.length()>0) {
                                        // Only the first returned message is used as the existing
                                        // thread.
                                        JSONObject jsonObject = dataJSONArray.getJSONObject(0);
                                        Message mess = new Message(jsonObject.getJSONObject("Message"));
                                        parentId = mess.id;
                                    }

                                }
                            } else {
                                Log.i("TopicChat", "error:" + res);
                            }
                        } catch (JSONException error) {
                            Log.e("TopicChat", error.getMessage());
                        }finally {
                            // Navigation sits in finally so the user reaches the thread screen
                            // even after a JSON error.
                            MessageToCodFragment frag = new MessageToCodFragment();
                            frag.sub_topic_id=pack.alias;
                            frag.sub_topic_code="package";
                            frag.parentID=parentId;
                            frag.parentFragment= ChatToCodFragment.this;
                            FragmentManager fragmentManager = getFragmentManager();
                            // Committing after the state is saved throws IllegalStateException, so
                            // navigation is skipped if the host is gone or has saved its state.
                            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                                fragmentTransaction.replace(R.id.linear_container, frag, "HELLO");
                                fragmentTransaction.addToBackStack("Detail");
                                fragmentTransaction.commit();
                            }
                        }


                    }

                    @Override
                    public void onJsonArrayReturn(JSONArray res) {

                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);

                        // On failure the thread screen opens with no parentID set.
                        MessageToCodFragment frag = new MessageToCodFragment();
                        frag.sub_topic_id=pack.alias;
                        frag.sub_topic_code="package";
                        frag.parentFragment= ChatToCodFragment.this;
                        FragmentManager fragmentManager = getFragmentManager();
                        if (fragmentManager == null || fragmentManager.isStateSaved()) {
                            return;
                        }
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                        fragmentTransaction.replace(R.id.linear_container, frag, "HELLO");
                        fragmentTransaction.addToBackStack("Detail");
                        fragmentTransaction.commit();

                    }
                });
            }

            @Override
            public void onDismiss(String msg) {

            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "");
        dialog.action=action;
    }

    /**
     * Captures loadGeneration before the request so late responses can be told apart after a
     * refresh. Pickup mode calls getPickingCODs with no page; delivery mode calls getSubtopic with
     * the current page as a string.
     */
    private void loadMessage() {
        if(isGettingNews) {
            return;
        }
        isGettingNews=true;
        final int generation = loadGeneration;
        if(this.isChatToPickCOD) {
            ChatController.instance(getContext()).getPickingCODs(new IFRawDataCallBack() {
                @Override
                public void onJsonDataReturn(JSONObject res) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    handleSuccess(res);
                }

                @Override
                public void onJsonArrayReturn(JSONArray res) {

                }

                // A stale failure returns early and leaves isGettingNews alone, because
                // refreshData has already reset it.
                @Override
                public void onFailure(String error) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    showProgressDialog(false);
                    isGettingNews=false;
                }
            });
        } else {
            ChatController.instance(getContext()).getSubtopic("package", String.valueOf(page), new IFRawDataCallBack() {
                @Override
                public void onJsonDataReturn(JSONObject res) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    handleSuccess(res);
                }

                @Override
                public void onJsonArrayReturn(JSONArray res) {

                }

                @Override
                public void onFailure(String error) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    showProgressDialog(false);
                    isGettingNews=false;
                }
            });
        }
    }
    /**
     * Clears the busy flag and the progress dialog first, so an empty, missing or malformed
     * response still allows later loads.
     */
    private void handleSuccess(JSONObject res) {
        isGettingNews=false;
        JSONArray dataJSONArray=null;
        showProgressDialog(false);
        try {
            if (res != null && res.has("data")) {
                dataJSONArray = res.getJSONArray("data");
                if (dataJSONArray.length() == 0) {
                    // Returns before count is read, so hasMore and page keep their values from the
                    // previous response or refresh.
                    return;
                }
                for (int i = 0; i < dataJSONArray.length(); i++) {
                    JSONObject jsonObject=dataJSONArray.getJSONObject(i);
                    Message message=new Message(jsonObject.getJSONObject("Message"));
                    // Items are appended, so pages build up in the adapter until refreshData
                    // clears it.
                    messageAdapter.add(message);
                }
                // pages hold 10 items; more pages remain while page * 10 is below the total count
                int count=res.getInt("count");
                // Example with count 25: page 1 gives 10 < 25, so hasMore is true and page is 2;
                // page 2 gives 20 < 25, so page is 3; page 3 gives 30, which is not below 25, so
                // loading stops. A count of 10 or less, or pickup mode, stops at once.
                if(count<=10 || isChatToPickCOD) {
                    hasMore=false;
                } else {
                    if(page*10 <count) {
                        hasMore = true;
                        page++;
                    } else {
                        hasMore=false;
                    }
                }
            } else {
                Log.i("TopicChat", "error:" + res);
            }
        } catch (JSONException error) {
            // getInt throws here too when count is missing, after the items have already been
            // added.
            Log.e("TopicChat", error.getMessage());
            Log.e("TopicChat", res.toString());
        }
    }
}
