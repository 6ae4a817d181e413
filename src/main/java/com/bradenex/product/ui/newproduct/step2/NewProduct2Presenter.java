/*
 * Runs the second step of adding products. start loads the hub list and a page of server products;
 * the server entries are matched by name against the locally supplied product list to fill in
 * product ids. setListProduct shares the caller's list and setProductObjList copies into the
 * current one; setIds sets the id for the product query, so both belong before start. refresh
 * resets the page and loadmore advances it, and each then reissues the product request.
 * confirmProduct turns each product's selection and hub quantities into one batch request.
 */
package com.bradenex.product.ui.newproduct.step2;

import android.os.Bundle;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.ui.newproduct.step2.dto.ConfirmRequest;
import com.bradenex.product.ui.newproduct.step2.dto.HubResponse;
import com.bradenex.product.ui.newproduct.step2.dto.ItemObj;
import com.bradenex.product.ui.newproduct.step2.dto.ProductResponse;
import com.bradenex.product.ui.newproduct.step2.dto.StationRequest;
import com.bradenex.ui.views.tags.Tag;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewProduct2Presenter extends Presenter<NewProduct2Contract.View, NewProduct2Contract.Interactor>
        implements NewProduct2Contract.Presenter {

    /**
     * Local products that the matching step edits in place and confirmProduct sends; after
     * setListProduct this is the caller's own list object.
     */
    private List<ProductResponse> productObjList = new ArrayList<>();
    /**
     * Hub cache, replaced only when a non-null hub list arrives; getListHub(collectionHubs)
     * filters it.
     */
    private ArrayList<HubResponse> hubDTOList = new ArrayList<>();

    /**
     * Sent with page on every product request; set through setIds.
     */
    private int ids = 0;
    /**
     * Page index for the product request: refresh sets 0, loadmore adds 1 with no upper limit
     * here.
     */
    private int page = 0;

    public NewProduct2Presenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public NewProduct2Contract.View onCreateView() {
        return NewProduct2Fragment.getInstance();
    }

    @Override
    public void start() {
        // Both requests start at once without waiting for each other, so their callbacks can
        // arrive in either order.
        getListHub();
        callGetListProduct();
    }

    private void callGetListProduct() {
        mView.showProgressLoadDing();
        mInteractor.callGetListProduct(page, ids, new CallbackObj<ArrayList<ProductResponse>>() {
            @Override
            public void onSuccess(ArrayList<ProductResponse> result) {
                if (result != null) {
                    // Maps server full name to product id; if a name repeats, the last entry in
                    // result order wins.
                    HashMap<String, Integer> map = new HashMap<>();
                    for (ProductResponse p : result) {
                        map.put(p.getFullName(), p.getProductId());
                    }
                    for (ProductResponse p : productObjList) {
                        // A combined name is tried first. Example: fullName "Shirt", attrs "Red"
                        // with "Shirt - Red" on the server takes that id, becomes "Shirt - Red"
                        // with empty attrs, and then matches by plain name on a later reload.
                        if (map.containsKey(p.getFullName().concat(" - ").concat(p.getAttrsProduct()))) {
                            p.setProductId(map.get(p.getFullName().concat(" - ").concat(p.getAttrsProduct())));
                            p.setFullName(p.getFullName().concat(" - ").concat(p.getAttrsProduct()));
                            p.setAttrsProduct("");
                        } else if (map.containsKey(p.getFullName())) {
                            p.setProductId(map.get(p.getFullName()));
                        } else {
                            // Id 0 marks a product with no server match; confirmProduct sends it
                            // unchanged.
                            p.setProductId(0);
                        }
                    }
                }
                // Server items are used only for matching and are never added to the list; the
                // list is redrawn even when result is null.
                mView.setUpRecylerview();
                mView.hideProgressLoadDing();

            }

            @Override
            public void onError(String message) {
                // Both loading indicators are hidden on error, unlike success, which hides only
                // the progress loader.
                mView.hideiVLoading();
                mView.showAlertDialog(message);
                mView.hideProgressLoadDing();
            }
        });
    }

    @Override
    public NewProduct2Contract.Interactor onCreateInteractor() {
        return new NewProduct2Interactor(this);
    }

    private void getListHub() {
        mInteractor.callGetListHub(new CallbackObj<ArrayList<HubResponse>>() {
            @Override
            public void onSuccess(ArrayList<HubResponse> result) {
                if (result != null) {
                    hubDTOList.clear();
                    hubDTOList.addAll(result);
                }
                // Runs on a null result too, reporting the size of the previous cache.
                mView.setMaxHubForAdapter(hubDTOList.size());
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
            }
        });
    }

    @Override
    public List<ProductResponse> getListProduct() {
        return productObjList;
    }

    @Override
    public void editItem(ProductResponse d, int id) {
        // Copies name, code, category, weight, tag ids and special-tag attributes, and turns the
        // numeric fields into strings with String.valueOf.
        ProductObj nd = new ProductObj();
        nd.setName(d.getFullName());
        nd.setCode(d.getCode());
        nd.setCost(String.valueOf(d.getCost()));
        nd.setWsPrices(String.valueOf(d.getWholesalePrice()));
        nd.setDescription(String.valueOf(d.getDescription()));
        nd.setRtPrice(String.valueOf(d.getRetailPrices()));
        nd.setCategory(d.getCategory());
        for (Tag t : d.getTags()) {
            nd.getTagIds().add(t.getId());
        }
        nd.getSpecialTag().getAttributeProducts().addAll(d.getSpecialTag().getAttributeProducts());
        nd.setWeight(d.getWeight());
    }

    @Override
    public List<HubResponse> getListHub(List<ItemObj> collectionHubs) {
        // Keeps cached hubs whose id matches no item's pickAddressId, in cache order. Example:
        // cache ids 1,2,3 and items holding 2 give hubs 1 and 3.
        List<HubResponse> lshub = new ArrayList<>();

        for (int i = 0; i < hubDTOList.size(); i++) {
            if (!checkHub(collectionHubs, hubDTOList.get(i).getId())) {
                lshub.add(hubDTOList.get(i));
            }
        }

        return lshub;

    }

    @Override
    public void refresh() {
        // Only the page resets; productObjList is not cleared before the reload.
        page = 0;
        callGetListProduct();
    }

    @Override
    public void loadmore() {
        page++;
        callGetListProduct();
    }

    @Override
    public void updateTotal(int id) {
        mView.updateCountTotal(id);
    }

    @Override
    public void confirmProduct() {
        mView.showProgressPopup(true);
        ArrayList<ConfirmRequest> confirmRequestArrayList = new ArrayList<>();
        for (int i = 0; i < productObjList.size(); i++) {
            ProductResponse p = productObjList.get(i);
            ConfirmRequest c = new ConfirmRequest();
            c.setId(p.getProductId());
            // Every product is sent, selected ones as ACCEPT and the rest as REJECT.
            c.setStatus(p.isSelected() ? "ACCEPT" : "REJECT");
            List<ItemObj> i2s = p.initHub();
            for (ItemObj i2 : i2s) {
                // Hub items with pickAddressId 0 are left out; a quantity of 0 leaves the
                // station's number at its default.
                if (i2.getPickAddressId() != 0) {
                    StationRequest stationRequest = new StationRequest();
                    stationRequest.setId(i2.getPickAddressId());
                    if (i2.getmQuantity() != 0) {
                        stationRequest.setNumber(i2.getmQuantity());
                    }
                    c.getStationRequests().add(stationRequest);
                }
            }
            confirmRequestArrayList.add(c);
        }
        mInteractor.confirmProduct(confirmRequestArrayList, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                // Both callbacks close the progress popup opened at the start of confirmProduct.
                mView.showProgressPopup(false);
                mView.showMessage(result);
                for (ConfirmRequest c : confirmRequestArrayList) {
                    Bundle bundle = new Bundle();
                    bundle.putString("product_id", "" + c.getId());
                }
            }

            @Override
            public void onError(String message) {
                mView.showProgressPopup(false);
                mView.showAlertDialog(message);
                Bundle bundle = new Bundle();
                bundle.putString("error", message);
            }
        });
    }

    /**
     * Linear search over the items; returns false for an empty list.
     */
    private boolean checkHub(List<ItemObj> collectHub, int id) {
        for (ItemObj i : collectHub) {
            if (i.getPickAddressId() == id) {
                return true;
            }
        }
        return false;
    }


    public NewProduct2Presenter setIds(int id) {
        ids = id;
        return this;
    }

    public NewProduct2Presenter setListProduct(List<ProductResponse> collections) {
        // Keeps the caller's reference, so later in-place edits and setProductObjList change the
        // caller's list too.
        productObjList = collections;
        return this;
    }

    public NewProduct2Presenter setProductObjList(List<ProductResponse> myMap) {
        // Refills the current list in place, so anyone holding it, including through
        // getListProduct, sees the new contents.
        productObjList.clear();
        productObjList.addAll(myMap);
        return this;
    }


}
