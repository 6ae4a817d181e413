/*
 * Loads a post's products page by page from the server, keeps them in a list that the fragment's
 * adapter shares, and tells the view which range changed. refresh and loadMore only set the page
 * number and call getListProducts. Its callback clears the list on page 1, appends the parsed
 * items, then calls bindData and enableLoadmore. A failed load-more steps the page back so the
 * next attempt asks for the same page. setPostId must be called before start, because the id goes
 * into the request path.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listproduct;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ProductLiveDTO;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListProductLivePresenter extends Presenter<ListProductLiveContact.View, ListProductLiveContact.Interactor> implements ListProductLiveContact.Presenter {

    private BaseController baseControllerX;
    List<ProductLiveDTO> listProduct = new ArrayList<>();
    public int page = 0;
    String postId = "";

    public ListProductLivePresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Creates the controller on first use and reuses it for every later request.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getViewContext());
        }
        return baseControllerX;
    }

    public ListProductLivePresenter setPostId(String postId){
        this.postId = postId;
        return this;
    }


    @Override
    public void start() {
        refresh();
    }

    @Override
    public void refresh() {
        // Pages are one-based; page 1 also makes the callback clear the list before adding.
        page = 1;
        getListProducts();
    }

    @Override
    public void loadMore() {
        page++;
        getListProducts();
    }

    @Override
    public ListProductLiveContact.Interactor onCreateInteractor() {
        return new ListProductLiveInteractor(this);
    }

    @Override
    public ListProductLiveContact.View onCreateView() {
        return ListProductLiveFragment.getInstance();
    }

    public void getListProducts() {
        RequestParam param = new RequestParam();
        param.addParam("page", page);
        param.addParam("size", 20);
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true,
                String.format("api/v1/scenario/post/%s/products", postId), param, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult result) {

                if (result.success) {

                    if (page == 1) {
                        listProduct.clear();
                    }

                    // Index where new items begin: 0 after a refresh, so the fragment redraws the
                    // whole list; otherwise the old size. For example, with 20 items before page
                    // 2, the range from 20 to listProduct.size() is inserted.
                    int idxStart = listProduct.size();

                    JSONArray listProductArray = JsonGetDataResult.getJSONArrayFromJSON("data", result.jsonObject);
                    if (listProductArray.length() > 0) {
                        for (int i = 0; i < listProductArray.length(); i++) {
                            JSONObject dataObject = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, listProductArray);
                            ProductLiveDTO dto = new ProductLiveDTO(dataObject);
                            listProduct.add(dto);
                        }
                    }
                    mView.bindData(idxStart, listProduct.size());
                    // Load-more stays enabled only while the page came back full (20 products).
                    mView.enableLoadmore(listProductArray.length() >= 20);
                } else if (page > 1) {
                    // Undoes the increment from loadMore so a retry requests the same page; a
                    // failed refresh leaves page at 1.
                    page--;
                }

            }

            @Override
            public void onFailure(String message) {
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    /**
     * Returns the list itself rather than a copy; the adapter holds this reference, so changes
     * made here show up once bindData notifies it.
     */
    @Override
    public List<ProductLiveDTO> getListProduct() {
        return listProduct;
    }
}
