/*
 * Shows help pages in a WebView and offers a search box whose suggestions come from a server
 * query. Typing is debounced on a main-thread Handler, then searchQA calls getListQASearch, which
 * posts the key, flattens the nested "id-form" map in the reply into QASearchObj items and hands
 * them back through a GhtkCallback. The items land in qaSearchObjs, the same list the QAAdapter
 * reads, so the dropdown refreshes on notifyDataSetChanged. Picking a suggestion turns its parent
 * and sub values into a query string and loads that page, then closes the search bar and empties
 * the list.
 */
package com.bradenex.orderprocess.fragment.QA;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.oldversion.ApiUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QAFragment extends BaseFragmentV2 {

    QAAdapter qaAdapter;
    /**
     * Shared with qaAdapter, so an adapter position is also an index here, which the item click
     * listener depends on.
     */
    List<QASearchObj> qaSearchObjs = new ArrayList<>();
    /**
     * Appended to the base address when setupViews runs; the default empty string loads the base
     * page itself.
     */
    public String filter = "";
    /**
     * Used only for the search delay, so clearing all its callbacks cancels nothing but a pending
     * search.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.fragment_webview_btn_close)
    ImageView btnClose;
    @BindView(R.id.spinnerQA)
    Spinner spinnerQA;
    @BindView(R.id.edtSearch)
    AutoCompleteTextView edtSearch;
    @BindView(R.id.viewSearch)
    View viewSearch;
    @BindView(R.id.viewTitle)
    View viewTitle;
    @BindView(R.id.fragment_qa_webview)
    WebView webview;

    /**
     * Swaps the title bar for the search bar and focuses the input; cancelSearch undoes both and
     * hides the keyboard.
     */
    @OnClick(R.id.iconSearch)
    void showSearch() {
        viewSearch.setVisibility(View.VISIBLE);
        viewTitle.setVisibility(View.GONE);
        showKeyboard(edtSearch);
    }

    @OnClick(R.id.textCancelSearch)
    void cancelSearch() {
        viewSearch.setVisibility(View.GONE);
        viewTitle.setVisibility(View.VISIBLE);
        hideKeyboard(getActivity());
    }

    @OnClick(R.id.imageClearTextSearch)
    void clearTextSearch() {
        edtSearch.setText("");
    }

    public static QAFragment newInstance() {
        return new QAFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_qa;
    }

    /**
     * Views must be bound before this runs, as every step here uses them; the adapter is attached
     * before any listener can fill the list.
     */
    @Override
    protected void setupViews(View view) {
        viewSearch.setVisibility(View.GONE);
        viewTitle.setVisibility(View.VISIBLE);

        qaAdapter = new QAAdapter(getContext(), qaSearchObjs);
        edtSearch.setAdapter(qaAdapter);
        // The dropdown is widened to the full screen width in pixels rather than the width of the
        // input.
        edtSearch.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        webview.getSettings().setJavaScriptEnabled(true);
        // Each page load shows the progress dialog when it starts and hides it when it finishes,
        // including pages opened by a picked suggestion.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                showProgressDialog(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressDialog(true);
                super.onPageStarted(view, url, favicon);
            }
        });

        loadUrl(filter); // mac dinh khi khoi tao thi vao day

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit cancels any search still waiting; an emptied box clears the
                // suggestions at once instead of querying with an empty key.
                if (s == null) {
                    return;
                }
                // For example, typing "abc" quickly cancels the searches queued after "a" and
                // "ab", so one request for "abc" goes out 1500 ms after the last keystroke.
                mHandler.removeCallbacksAndMessages(null);
                if (s.toString().isEmpty()) {
                    qaSearchObjs.clear();
                    qaAdapter.notifyDataSetChanged();
                } else {
                    // search only once typing has paused
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchQA(s.toString());
                        }
                    }, 1500);
                }
            }
        });

        edtSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The URL is built before the list is cleared below; a parent of A and a sub of 1
                // give "?parent=A&children=1".
                String url = "?parent="+qaSearchObjs.get(position).parent+"&children="+qaSearchObjs.get(position).sub;
                loadUrl(url);
                // Setting empty text also fires afterTextChanged, which cancels pending searches
                // and clears the list before the explicit clear below.
                edtSearch.setText("");
                cancelSearch();
                qaSearchObjs.clear();
                qaAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The argument is appended as is, so it must start with "?" or a path to form a valid address.
     */
    private void loadUrl(String filter) {
        String url = "https://delivery-portal.example/mobile-v3" + filter;
        webview.loadUrl(url);
    }

    /**
     * A successful reply replaces the whole suggestion list; on failure the current suggestions
     * stay as they are.
     */
    private void searchQA(String key) {
        getListQASearch(key, new GhtkCallback<List<QASearchObj>>() {
            @Override
            public void onSuccess(List<QASearchObj> qaSearchObj) {
                qaSearchObjs.clear();
                qaSearchObjs.addAll(qaSearchObj);
                qaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Posts the key to the searchQa endpoint and reports through callback, which may be null;
     * every callback call below is guarded for that.
     */
    public void getListQASearch(String key, final GhtkCallback<List<QASearchObj>> callback){
        RequestParam requestBody = new RequestParam();
        requestBody.addParam("key", key);
        ApiUtils.getInstance().getApiServiceGHTK().doPostCustom("/api/apiqa/searchQa",requestBody.getBody()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // An unsuccessful HTTP status is reported as a 403 message or a generic error,
                    // without reading the body.
                    if (response.isSuccessful()) {
                        if (response.isSuccessful()) {
                            String stringJSON = response.body().string();
                            // The body is read once as a string; if its top-level value is not a
                            // JSON object, neither callback is called.
                            Object objJSON = new JSONTokener(stringJSON).nextValue();
                            if (objJSON instanceof JSONObject) {
                                JSONObject jsonObject = (JSONObject) objJSON;
                                EComRequestResult base = new EComRequestResult(jsonObject);
                                if (base.success) {
                                    // A successful reply without a non-null "id-form" field calls
                                    // neither onSuccess nor onFailure.
                                    if (jsonObject.has("id-form") && !jsonObject.isNull("id-form")){
                                        JSONObject idform = BaseObject.getJSONObjectFromJSON("id-form",jsonObject);
                                        // The TypeToken keeps the nested generic type at run time
                                        // so Gson can build a map of maps of strings.
                                        Type type = new TypeToken<Map<String, Map<String, String>>>(){}.getType();

                                        Gson gson = new Gson();
                                        Map<String, Map<String, String>> map = gson.fromJson(String.valueOf(idform), type);
                                        List<QASearchObj> listQA =  new ArrayList<>();
                                        // Each outer key becomes parent and each inner key and
                                        // value become sub and content, so {"A":{"1":"x","2":"y"}}
                                        // yields two items, (A,1,x) and (A,2,y).
                                        for (Map.Entry<String, Map<String, String>> entry : map.entrySet()) {
                                            String parentKey = entry.getKey();
                                            Map<String, String> parentValue = entry.getValue();

                                            for (Map.Entry<String, String> childEntry : parentValue.entrySet()) {
                                                String childKey = childEntry.getKey();
                                                String childValue = childEntry.getValue();
                                                QASearchObj q = new QASearchObj(parentKey,childKey,childValue);
                                                listQA.add(q);
                                            }
                                        }
                                        if (callback != null)
                                            callback.onSuccess(listQA);
                                    }
                                } else {
                                    if (callback != null)
                                        callback.onFailure(base.msg);
                                }
                            }
                        } else {
                            if (callback != null)
                                callback.onFailure("Cannot define response value");
                        }
                    } else {
                        if (callback != null) {
                            if (response.code() == 403) {
                                callback.onFailure("Lỗi truy cập 403");
                            } else {
                                callback.onFailure("Error response");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Reading the body, parsing JSON or a callback throwing all end here, reported
                    // by the exception's message.
                    if (callback != null)
                        callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures before any HTTP response arrive here.
                if (callback != null)
                    callback.onFailure(t.getMessage());
            }
        });
    }
}
