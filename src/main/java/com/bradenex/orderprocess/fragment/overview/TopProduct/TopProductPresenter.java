/*
 * Loads top-selling and return-rate product lists for the fragment's range and controls which of
 * them the adapter shows. newInstance wires the view and the interator, then calls start, which
 * builds the adapter over productTops and posts the first refreshData 500 ms later on the main
 * looper. refreshData sends one request per list type. Each response replaces only its own list
 * and then re-applies the currently selected tab, which updates the adapter and the view's empty
 * state. The lists are cleared and refilled rather than reassigned, so the list objects handed out
 * by the getters stay the same.
 */
package com.bradenex.orderprocess.fragment.overview.TopProduct;

import android.os.Handler;
import android.os.Looper;

import com.bradenex.orderprocess.fragment.overview.ProductTop;
import com.bradenex.orderprocess.fragment.overview.TopProductAdapter;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopProductPresenter implements TopProductContract.Presenter {

    TopProductDialogFragment mView;
    TopProductInterator mInterator;
    /**
     * The handler is bound to the main looper, so the delayed first load runs on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    //region Data Top Product
    TopProductAdapter topProductAdapter;
    public ArrayList<ProductTop> productTopsRefund = new ArrayList<>();
    public ArrayList<ProductTop> productTops = new ArrayList<>();

    public static TopProductPresenter newInstance(TopProductDialogFragment view) {
        TopProductPresenter presenter = new TopProductPresenter();
        presenter.mView = view;
        // Uses the fragment's context, which is available because newInstance is called from
        // setupViews.
        presenter.mInterator = new TopProductInterator(view.getContext());
        presenter.start();

        return presenter;
    }

    public void start() {
        // The adapter starts on the top-selling list, which matches tab 0.
        topProductAdapter = new TopProductAdapter(getListProductTop());
        // Because the load is posted rather than called here, it runs only after setupViews has
        // returned and the RecyclerView has its adapter.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 500);
    }

    public void refreshData(){
        // The requests go out before the progress dialog is shown. Each reply hides the dialog
        // again, so whichever reply returns first ends it.
        getDataProductTop();
        mView.showProcess(true);
    }

    //region Top Product
    @Override
    public List<ProductTop> getListProductTop() {
        // The list is rebuilt here only if something set the public field to null.
        if (productTops == null) {
            productTops = new ArrayList<>();
        }
        return productTops;
    }

    @Override
    public List<ProductTop> getListProductTopRefund() {
        if (productTopsRefund == null) {
            productTopsRefund = new ArrayList<>();
        }
        return productTopsRefund;
    }

    @Override
    public void selectedTabTopProduct(int position) {
        // The selected position is passed to the adapter for any value, but only 0 and 1 swap the
        // displayed list.
        topProductAdapter.setPosSelected(position);
        if (position == 0) {
            topProductAdapter.setHistoriesList(getListProductTop());
            mView.updateDataTopProduct(getListProductTop(), true);
            topProductAdapter.notifyDataSetChanged();
        } else if (position == 1) {
            topProductAdapter.setHistoriesList(getListProductTopRefund());
            mView.updateDataTopProduct(getListProductTopRefund(), false);
            topProductAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public TopProductAdapter getTopProductAdapter() {
        return topProductAdapter;
    }
    //endregion

    @Override
    public void getDataProductTop() {
        // The two requests are independent and their replies may arrive in either order. The
        // interator parses both arrays every time, but each handler keeps only the list for its
        // own type.
        getDataListProductTop("top_selling");
        getDataListProductTop("return_rate");


    }
    private void getDataListProductTop(final String top) {
        mInterator.getListTopProduct(top, mView.getValue(), new GhtkCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {

                // The handler reads only the key that matches this request's type, even though the
                // map holds both.
                if (top.equals("top_selling")){
                    List<ProductTop> productTopList = (List<ProductTop>) data.get("top_selling");
                    // If the key is missing, the list keeps its previous contents.
                    if (productTopList != null) {
                        productTops.clear();
                        productTops.addAll(productTopList);
                    }

                } else {
                    List<ProductTop> productTopList = (List<ProductTop>) data.get("return_rate");
                    if (productTopList != null) {
                        productTopsRefund.clear();
                        productTopsRefund.addAll(productTopList);
                    }
                }
                mView.showProcess(false);
                mView.setRefresh(false);
                // The handler re-reads the tab position, so the tab the user is on is redrawn with
                // the fresh data.
                selectedTabTopProduct(mView.buttonGroupRounded.getPosition());
            }

            @Override
            public void onFailure(String message) {
                // A failed request empties only its own list, so that tab shows the
                // no-data text.
                List<ProductTop> decoyData = new ArrayList<>();
                List<ProductTop> decoyDataRefund = new ArrayList<>();
                if (top.equals("top_selling")) {
                    productTops.clear();
                    productTops.addAll(decoyData);
                } else {
                    productTopsRefund.clear();
                    productTopsRefund.addAll(decoyDataRefund);
                }
                // A failure still hides the progress dialog and closes the refresh header, just as
                // a success does.
                mView.showProcess(false);
                mView.setRefresh(false);
                selectedTabTopProduct(mView.buttonGroupRounded.getPosition());
            }
        });
    }
    //endregion
}
