/*
 * Shows a full-screen, searchable, paged list of packages and returns the one the user picks. Each
 * text change resets paging and calls search. search skips a repeat of the last term and page,
 * asks PackagesController for results, and in its callback rebuilds or extends the adapter and
 * updates hasMore and page. Scrolling to the bottom while hasMore is true requests the next page.
 * Picking a row dismisses the dialog, calls setupDisplayText on the package with a word chosen by
 * action, and passes it to the listener. Back and the close button only dismiss.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.solriVia.EComShop.Adapters.ListPackagesAdapter;
import com.solriVia.EComShop.Controllers.PackagesController;
import com.solriVia.EComShop.Fragments.IF.OnDismissFragmentDiaglog;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListPackageDialogFragment extends BaseDialogFragment{
    private static final String TAG = "ListPackageDF";
    ListView  listVewPackages;
    ImageButton  btnClose;
    TextView listPkgTitle;
    ListPackagesAdapter adapterPackages;
    com.bradenex.orderprocess.object.Package selectedPakage;
    EditText txInputSource;

    /**
     * Next page index to request; it is reset to 0 for a new term and advanced only when a
     * non-empty response reports more results.
     */
    int page = 0;
    /**
     * Term and page of the last request sent. Both start at a sentinel, so the first search, with
     * an empty term, is not skipped; after a failure, currentPage is set back to the sentinel.
     */
    String currentTerm = "$$$";
    String currentPage = "$$$";
    /**
     * Taken from the response's more flag; the scroll listener asks for the next page only while
     * it is true.
     */
    boolean hasMore = false;
    /**
     * Set by the caller before the view is created. Values 1 to 6 pick the title and the word
     * passed to setupDisplayText; any other value keeps the layout's title and passes an empty
     * string.
     */
    public int action = 0;


    /**
     * Receives the picked package through onDismiss; when it is null, a pick only closes the
     * dialog.
     */
    public OnDismissFragmentDiaglog listener;

    /**
     * action is not set here, so the caller has to assign it on the returned instance before the
     * dialog is shown.
     */
    public static ListPackageDialogFragment newInstance(OnDismissFragmentDiaglog listener)
    {
        ListPackageDialogFragment listPackageDialogFragment = new ListPackageDialogFragment();
        listPackageDialogFragment.listener = listener;
        return listPackageDialogFragment;
    }

    /**
     * Fractions of 1 on both sides make BaseDialogFragment size the window MATCH_PARENT by
     * MATCH_PARENT.
     */
    @Override
    protected float setWidth() {

        return 1f;
    }

    @Override
    protected float setHeight() {

        return 1f;
    }

    /**
     * Xu ly su kien o day
     *
     * @param rootView
     */
    @Override
    protected void setupViews(final View rootView)
    {

        listVewPackages = (ListView)rootView.findViewById(R.id.list_package_list_view);

        listVewPackages.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is visible; for example, 20 rows with 8 visible from
                // index 12 gives 12 + 8 = 20. This can fire many times at the bottom, and search
                // drops the repeats because the term and page stay the same until a response
                // advances page.
                if (firstVisibleItem + visibleItemCount == totalItemCount && hasMore) {
                    search(txInputSource.getText().toString(), String.valueOf(page));
                }
            }
        });

        listVewPackages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // A first row whose text equals the list_pkg_no_more_result string is treated as
                // the placeholder and ignored.
                com.bradenex.orderprocess.object.Package packageDTO =  adapterPackages.getItem(position);
                // Click en truong Hop nay
                if(position == 0 && packageDTO.toString().equals(getString(R.string.list_pkg_no_more_result)))
                {
                    Log.i(TAG, "click on no result");
                    return;
                }

                // Maps action values 1 to 6 to the word passed to setupDisplayText; any other
                // value gives an empty string.
                String action = "";
                if(ListPackageDialogFragment.this.action == 1)action = "sua";
                else if(ListPackageDialogFragment.this.action == 2)action = "huy";
                else if(ListPackageDialogFragment.this.action == 3)action = "lay";
                else if(ListPackageDialogFragment.this.action == 4)action = "giao";
                else if(ListPackageDialogFragment.this.action == 5)action = "tra";
                else if(ListPackageDialogFragment.this.action == 6)action = "doisoat";

                // Tra ve 1 package
                ListPackageDialogFragment.this.dismiss();
                if(listener != null) {
                    packageDTO.setupDisplayText(action);
                    listener.onDismiss(packageDTO);
                }
            }
        });

        btnClose = rootView.findViewById(R.id.fragment_dialog_list_packages_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DismissDialogFragment();
            }
        });

        txInputSource = rootView.findViewById(R.id.list_package_input_search);
        txInputSource.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Log.i(TAG , String.valueOf(s));
                // Each edit restarts at page 0 and clears hasMore, so the scroll listener cannot
                // fetch a page of the old term while the new search is pending.
                page = 0;
                hasMore = false;
                search(String.valueOf(s), String.valueOf(page));
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Search luc dau
        txInputSource.setText("");
        // If the setText above already started a search for the empty term at page 0, this
        // explicit call is skipped as a repeat.
        page = 0;
        hasMore = false;
        search(txInputSource.getText().toString(), String.valueOf(page));


        // Set title package list
        listPkgTitle = (TextView)rootView.findViewById(R.id.list_pkg_title);
        // Each action from 1 to 6 sets its own fixed title; any other value leaves the layout's
        // title unchanged.
        switch (action){
            case 1:
                listPkgTitle.setText("Sửa đơn hàng");
                break;
            case 2:
                listPkgTitle.setText("Huỷ đơn hàng");
                break;
            case 3:
                listPkgTitle.setText("Lấy đơn hàng");
                break;
            case 4:
                listPkgTitle.setText("Giao đơn hàng");
                break;
            case 5:
                listPkgTitle.setText("Trả đơn hàng");
                break;
            case 6:
                listPkgTitle.setText("Đối soát đơn hàng");
                break;
        }

    }

    /**
     * Skips a request for the same term and page as the last one. The last one is recorded before
     * the response arrives and forgotten if that request fails, so it can be requested again.
     */
    private void search(final String importCode, final String currentPage)
    {
        Log.i(TAG, "Search "+importCode + " " + currentPage);
        // Check controleler is call before or not
        if(importCode.equals(this.currentTerm) && currentPage.equals(this.currentPage))
        {
            Log.i(TAG, "Similar search. Return");
            return;
        }
        // Recorded before the request is sent so that the callback can recognise replies for older
        // pairs as outdated.
        this.currentTerm = importCode;
        this.currentPage = currentPage;


        PackagesController.instance(getContext()).doSearch(importCode, currentPage, new IFRawDataCallBack() {
            @Override
            public void onFailure(String error) {
                Log.e(TAG, "Search failed: " + error);
                // Only a failure for the latest pair clears it. For page 0 the list is also
                // emptied, so rows from an earlier term are no longer shown.
                if (importCode.equals(ListPackageDialogFragment.this.currentTerm)
                        && currentPage.equals(ListPackageDialogFragment.this.currentPage)) {
                    // Forget the failed pair so the same term and page can be requested again.
                    ListPackageDialogFragment.this.currentPage = "$$$";
                    if ("0".equals(currentPage)) {
                        adapterPackages = null;
                        listVewPackages.setAdapter(null);
                    }
                }
            }

            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {
                // A response for a term or page that is no longer the latest request is dropped.
                if (!importCode.equals(ListPackageDialogFragment.this.currentTerm)
                        || !currentPage.equals(ListPackageDialogFragment.this.currentPage)) {
                    Log.i(TAG, "Outdated search response. Ignore");
                    return;
                }

                try {
                    if(jsonObject != null && jsonObject.has("items")) {
                        // Restart Adapter
                        if(ListPackageDialogFragment.this.adapterPackages != null && page == 0)
                        {
                            adapterPackages = null;
                            if(getActivity()!= null) {
                                adapterPackages = new ListPackagesAdapter(getActivity(), true, null);
                                listVewPackages.setAdapter(adapterPackages);
                            }
                            else {
                                Log.e(TAG, "Activity is null");
                            }
                        }
                        else if(ListPackageDialogFragment.this.adapterPackages == null){
                            adapterPackages = new ListPackagesAdapter(getActivity(), true, null);
                            listVewPackages.setAdapter(adapterPackages);
                        }

                        JSONArray packagesArray = jsonObject.getJSONArray("items");

                        // An empty page adds a single placeholder row only if the list has no rows
                        // yet, and it never advances page.
                        if(packagesArray.length() == 0)
                        {
                            if (adapterPackages.getCount() == 0) {
                                // Add emty view
                                adapterPackages.add(new com.bradenex.orderprocess.object.Package(null));
                            }
                            hasMore = jsonObject.getBoolean("more");
                        }
                        else {
                            for(int i = 0; i < packagesArray.length(); i ++)
                            {
                                // Add each item in array to adapter
                                JSONObject packageObj  = packagesArray.getJSONObject(i);
                                adapterPackages.add(new com.bradenex.orderprocess.object.Package(packageObj));
                            }
                            // page advances only when more is true; for example, a first reply
                            // with 20 items and more=true makes the next scroll request page "1".
                            hasMore = jsonObject.getBoolean("more");
                            if (hasMore) page++;
                        }
                    }
                    else
                    {
                        // A response without items changes nothing, and the recorded term and page
                        // stay set, so the same pair is not requested again.
                        Log.i(TAG, "error:" + String.valueOf(jsonObject));

                    }
                } catch (JSONException e) {
                    // A malformed entry stops processing partway through the page; rows added
                    // before it remain and hasMore keeps its old value.
                    Log.e(TAG, e.getMessage());
                    Log.e(TAG, jsonObject.toString());
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {

            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.i(TAG, "onDismiss onDismiss");
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        return new Dialog(getActivity(),getTheme()){
            @Override
            public void onBackPressed() {
                ListPackageDialogFragment.this.DismissDialogFragment();
            }
        };
    }

    private void DismissDialogFragment(){
        ListPackageDialogFragment.this.dismiss();
    }

    @Override
    protected int getLayout() {

        return R.layout.fragment_dialog_list_packages;
    }
}
