/*
 * Drives a product detail screen as one flat list of rows: the product row at index 0, followed
 * either by an event header with order events or reviews, or by completed bills. Each load goes
 * through the injected repository with a callback. Each successful callback edits the shared
 * _listInfo list, sets it into listInfo, and posts a LoadMoreItem describing the changed range.
 * enableLoadMore is turned on only after a full 20-row page, and finishRefresh marks the end of a
 * load. start must run first because almost every method reads productModel, whose event-mode flag
 * picks events or bills; showEventMode flips that flag, and handleSocket prepends live events.
 */
package com.bradenex.product.ui.detail;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ProductDTOV2;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.socket.OrderReaction;
import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.shopservice.data.model.product.ProductComboModel;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.shopservice.data.model.product.detail.AbsProductInfo;
import com.bradenex.shopservice.data.model.product.event.EventHeaderModel;
import com.bradenex.shopservice.data.model.product.event.EventModel;
import com.bradenex.shopservice.data.model.product.event.ProductEventModel;
import com.bradenex.shopservice.data.model.product.event.ReviewModel;
import com.bradenex.shopservice.data.model.product.filter.HubModel;
import com.bradenex.shopservice.data.model.wallet.LoadMoreItem;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import org.json.JSONObject;

@HiltViewModel
public class ProductDetailViewModel extends BaseViewModel implements ILocalProductDetailCallback , IRemoteProductDetailCallback {
    private IWarehouseRepository repository;

    /**
     * Current product. It is replaced by the fetched detail on success, and its event-mode flag
     * decides which extra rows getExtraInfo loads.
     */
    private ProductModel productModel;
    private List<HubModel> listWarehouse = new ArrayList<>();
    /**
     * Backing list for every row on screen. The same instance is set into listInfo each time, so
     * observers see this mutated list.
     */
    private List<AbsProductInfo> _listInfo = new ArrayList<>();

    /**
     * Cached pages of events, bills and reviews, kept so showEventMode and expandReview can
     * rebuild rows without refetching.
     */
    private List<EventModel> listEvent = new ArrayList<>();
    private List<BillModel> listBill = new ArrayList<>();
    /**
     * Last event page response. It supplies the "before" cursor, the header totals and the expand
     * flag.
     */
    private ProductEventModel productEvent;
    private List<EventModel> listReview = new ArrayList<>();

    private MutableLiveData<List<AbsProductInfo>> listInfo = new MutableLiveData<>();
    /**
     * Each LoadMoreItem carries the start index and row count of a change, plus a third code whose
     * values here are -1, 0 and 3.
     */
    private MutableLiveData<LoadMoreItem> loadMore = new MutableLiveData<>();
    private MutableLiveData<Boolean> finishRefresh = new MutableLiveData<>();
    private MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    private MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>();
    /**
     * Zero-based bill page. It is reset to 0 on a first load and incremented on each load-more.
     */
    private int pageBill = 0;
    @Inject
    public ProductDetailViewModel(IWarehouseRepository repository) {
        this.repository = repository;
    }

    @Override
    public void start(ProductModel product) {
        this.productModel = product;
        getProductDetail(false,true);
        getWarehouseConfig();
    }

    @Override
    public void onRefresh() {
        getProductDetail(true,true);
        getWarehouseConfig();
    }

    @Override
    public void onLoadMore() {
        if(_listInfo.get(_listInfo.size()-1) instanceof ReviewModel){
            loadMoreReview();
        }else{
            getExtraInfo(false,true);
        }
    }

    /**
     * Pre-incremented in loadMoreReview, so the first load-more asks for page 1, while
     * expandReview's first fetch sends the current value, 0 at the start.
     */
    int pageReview = 0;
    private void loadMoreReview(){
        Map<String, String> params = new HashMap<>();
        params.put("page", (++pageReview)+"");
        params.put("page_size", 20+"");
        params.put("product_id", productModel.getId());
        repository.getProductReview(params, new IServiceCallback<ProductEventModel>() {
            @Override
            public void onSuccess(ProductEventModel data) {
                // A null or empty page leaves the rows untouched but still ends the refresh.
                if(data.getListProductEvent() != null && data.getListProductEvent().size() > 0){
                    int lastIndexInfo = _listInfo.size();
                    _listInfo.addAll(data.getListProductEvent());

                    listReview.addAll(data.getListProductEvent());
                    listInfo.setValue(_listInfo);
                    loadMore.setValue(new LoadMoreItem(lastIndexInfo,data.getListProductEvent().size(),-1));
                    // Only a full page suggests more rows remain: 20 rows enables load-more, 7
                    // disables it.
                    enableLoadMore.setValue(data.getListProductEvent().size() == 20);
                }
                finishRefresh.setValue(true);
            }

            @Override
            public void onError(ErrorResponse error) {
                finishRefresh.setValue(true);
            }
        });
    }

    @Override
    public void getWarehouseConfig() {
        repository.getListWareHouseConfig(new HashMap<>(), new IServiceCallback<ArrayList<HubModel>>() {
            @Override
            public void onSuccess(ArrayList<HubModel> data) {
                listWarehouse.clear();
                listWarehouse.addAll(data);
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }

    @Override
    public void refreshProductDetail(boolean showLoading) {
        getProductDetail(showLoading,false);
    }

    @Override
    public void getProductDetail(boolean showLoading,boolean isLoadExtraInfo) {
        if(showLoading){
            _listInfo.clear();
        }
        // Seeds the product row only into an empty list, so the known product shows before the
        // network reply and a non-empty list is not duplicated.
        if(productModel != null && _listInfo.isEmpty()){
            _listInfo.add(productModel);
            listInfo.setValue(_listInfo);
            if(showLoading){
                loadMore.setValue(new LoadMoreItem(0,0,-1));
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("product_id", productModel.getId());
        repository.getProductDetail(params, new IServiceCallback<ProductModel>() {
            @Override
            public void onSuccess(ProductModel data) {
                // Swaps index 0 for the fetched model. The current event-mode flag is copied onto
                // it first, so the chosen tab survives the refresh.
                _listInfo.remove(0);
                data.setEventMode(productModel.isEventMode());
                productModel = data;
                _listInfo.add(0,productModel);
                listInfo.setValue(_listInfo);
                loadMore.setValue(new LoadMoreItem(0,0,0));
                // Extra info is requested on both success and error, so events or bills still load
                // when the detail fetch fails.
                if(isLoadExtraInfo){
                    getExtraInfo(false, false);
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                showMessage(error.getMessage());
                enableLoadMore.setValue(false);
                if(isLoadExtraInfo){
                    getExtraInfo(false, false);
                }
            }
        });
    }
    @Override
    public void getExtraInfo(boolean showLoading, boolean isLoadMore) {
        if(showLoading){
            setLoading(true);
        }
        if(productModel.isEventMode()){
            long before = 0;
            // The cursor from the previous response is used only on load-more; a first load omits
            // "before", because 0 is never sent.
            if(isLoadMore && productEvent != null){
                before =  productEvent.getBefore();
            }
            Map<String, String> params = new HashMap<>();
            if (before > 0) {
                params.put("before", String.valueOf(before));
            }
            params.put("limit", "20");
            params.put("product_id", productModel.getId());
            repository.getProductEvent(params, new IServiceCallback<ProductEventModel>() {
                @Override
                public void onSuccess(ProductEventModel data) {
                    // Kept even when the page is empty, so the next cursor and the header totals
                    // track the latest response.
                    productEvent = data;
                    if(data.getListProductEvent() != null && data.getListProductEvent().size() > 0){
                        int lastIndexInfo = _listInfo.size();
                        int plus = 0;
                        // A first page adds a header row, and plus counts it in the posted range.
                        // For example, with 1 existing row and 20 events, the result is
                        // LoadMoreItem(1, 21, -1).
                        if(!isLoadMore){
                            plus = 1;
                            listEvent.clear();
                            EventHeaderModel header = new EventHeaderModel();
                            header.setProductId(data.getProductId());
                            header.setProductId(data.getProductId());
                            header.setProductName(data.getProductName());
                            header.setTotalViewer(data.getTotalViewer());
                            header.setTotalBuyer(data.getTotalBuyer());
                            header.setTotalReceivedBuyer(data.getTotalReceivedBuyer());
                            header.setTotalSatisfied(data.getTotalSatisfied());
                            header.setTotalUnsatisfied(data.getTotalUnsatisfied());

                            _listInfo.add(header);
                        }

                        _listInfo.addAll(data.getListProductEvent());

                        listEvent.addAll(data.getListProductEvent());
                        listInfo.setValue(_listInfo);
                        loadMore.setValue(new LoadMoreItem(lastIndexInfo,data.getListProductEvent().size()+plus,-1));
                        enableLoadMore.setValue(data.getListProductEvent().size() == 20);


                    }
                    setLoading(false);
                    finishRefresh.setValue(true);
                }

                @Override
                public void onError(ErrorResponse error) {
                    setLoading(false);
                    finishRefresh.setValue(true);
                }
            });
        }else{
            // The first load asks for page 0, and each load-more asks for the next page: 0, then
            // 1, then 2.
            pageBill = (isLoadMore ?  pageBill+1 : 0);
            Map<String, String> params = new HashMap<>();
            params.put("product_id", productModel.getId());
            params.put("page", String.valueOf(pageBill));
            params.put("page_size", 20+"");
            params.put("types", "ALL");
            params.put("status", "DONE");
            repository.getListBills(params, new IServiceCallback<ArrayList<BillModel>>() {
                @Override
                public void onSuccess(ArrayList<BillModel> data) {
                    if(data.size()>0){
                        // The bill cache is reset only on a first load that returned rows, so an
                        // empty first page keeps the old cache.
                        if(!isLoadMore){
                            listBill.clear();
                        }
                        int lastIndexInfo = _listInfo.size();
                        _listInfo.addAll(data);

                        listBill.addAll(data);
                        listInfo.setValue(_listInfo);
                        ProductDetailViewModel.this.loadMore.setValue(new LoadMoreItem(lastIndexInfo,data.size(),-1));
                        enableLoadMore.setValue(data.size()==20);
                    }
                    setLoading(false);
                    finishRefresh.setValue(true);
                }
                @Override
                public void onError(ErrorResponse error) {
                    // Unlike the event branch, a bill error also disables load-more.
                    enableLoadMore.setValue(false);
                    setLoading(false);
                    finishRefresh.setValue(true);
                }
            });
        }
    }

    @Override
    public void showEventMode(boolean isShow) {
        AbsProductInfo info = _listInfo.get(0);
        if(info instanceof ProductModel){
            ((ProductModel) info).setEventMode(isShow);
            productModel = (ProductModel) info;
            // Code 3 is posted before the list is cut back, and -1 after the reset to the single
            // product row.
            loadMore.setValue(new LoadMoreItem(0,0,3));

            _listInfo.clear();
            _listInfo.add((ProductModel) info);
            listInfo.setValue(_listInfo);

            loadMore.setValue(new LoadMoreItem(0,0,-1));
            // This is always 1 here, the index just after the product row.
            int position = _listInfo.size();
            if(isShow){
                if (listEvent != null && !listEvent.isEmpty() && productEvent != null) {
                    EventHeaderModel header = new EventHeaderModel();

                    header.setProductId(productEvent.getProductId());
                    header.setProductId(productEvent.getProductId());
                    header.setProductName(productEvent.getProductName());
                    header.setTotalViewer(productEvent.getTotalViewer());
                    header.setTotalBuyer(productEvent.getTotalBuyer());
                    header.setTotalReceivedBuyer(productEvent.getTotalReceivedBuyer());
                    header.setTotalSatisfied(productEvent.getTotalSatisfied());
                    header.setTotalUnsatisfied(productEvent.getTotalUnsatisfied());
                    header.setExpand(productEvent.isExpand());
                    _listInfo.add(header);

                    // When expanded, reviews replace events under the header.
                    if(productEvent.isExpand()){
                        _listInfo.addAll(listReview);
                    }else{
                        _listInfo.addAll(listEvent);
                    }
                    listInfo.setValue(_listInfo);
                    // The range covers the header plus every restored row.
                    loadMore.setValue(new LoadMoreItem(position, _listInfo.size() - position, -1));
                } else {
                    getExtraInfo(true,false);
                }
            }else {
                if (listBill != null && !listBill.isEmpty()) {
                    _listInfo.addAll(listBill);
                    listInfo.setValue(_listInfo);
                    loadMore.setValue(new LoadMoreItem(position, listBill.size(), -1));
                } else {
                    getExtraInfo(true, false);
                }
            }
        }
    }

    @Override
    public void expandReview(boolean isExpand) {
        if(productEvent != null){
            productEvent.setExpand(isExpand);
        }
        List<AbsProductInfo> listNotEvent = new ArrayList<>();
        for (AbsProductInfo re : _listInfo) {
            if(re instanceof EventModel){
                break;
            }else{
                listNotEvent.add(re);
            }
        }
        _listInfo.clear();
        _listInfo.addAll(listNotEvent);
        listInfo.setValue(_listInfo);
        loadMore.setValue(new LoadMoreItem(0,0,-1));

        int start = _listInfo.size();
        int add = 0;
        if(isExpand){
            // With no cached reviews the fetch is asynchronous. add stays 0, so the post below
            // announces an empty range and disables load-more until the callback appends rows.
            if(listReview.isEmpty()){
                setLoading(true);
                Map<String, String> params = new HashMap<>();
                params.put("page", ""+pageReview);
                params.put("page_size", 20+"");
                params.put("product_id", productModel.getId());
                repository.getProductReview(params, new IServiceCallback<ProductEventModel>() {
                    @Override
                    public void onSuccess(ProductEventModel data) {
                        if(data.getListProductEvent() != null && data.getListProductEvent().size() > 0){
                            int lastIndexInfo = _listInfo.size();
                            _listInfo.addAll(data.getListProductEvent());

                            listReview.addAll(data.getListProductEvent());
                            listInfo.setValue(_listInfo);
                            loadMore.setValue(new LoadMoreItem(lastIndexInfo,data.getListProductEvent().size(),-1));
                            enableLoadMore.setValue(data.getListProductEvent().size() == 20);
                        }
                        setLoading(false);
                        finishRefresh.setValue(true);
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        setLoading(false);
                        finishRefresh.setValue(true);
                    }
                });
            }else{
                add = listReview.size();
                _listInfo.addAll(listReview);
            }
        }else{
            add = listEvent.size();
            _listInfo.addAll(listEvent);
        }
        listInfo.setValue(_listInfo);
        loadMore.setValue(new LoadMoreItem(start,add,-1));
        // Load-more is enabled only when a whole number of 20-row pages was restored. This mirrors
        // the full-page rule.
        enableLoadMore.setValue(add > 0 && add % 20 == 0);
    }

    @Override
    public void deleteProduct(ProductModel productModel) {
        setLoading(true);
        if(productModel.getType() == 1){
            repository.deleteProduct(productModel.getId(),new IServiceCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    setLoading(false);
                    deleteSuccess.setValue(true);
                }

                @Override
                public void onError(ErrorResponse error) {
                    setLoading(false);
                    showMessage(error.getMessage());
                }
            });
        }else{
            repository.deleteCombo(productModel.getId(), new IServiceCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    setLoading(false);
                    deleteSuccess.setValue(true);
                }

                @Override
                public void onError(ErrorResponse error) {
                    setLoading(false);
                    showMessage(error.getMessage());
                }
            });
        }

    }

    @Override
    public ProductObj getProductFromModel() {
        ProductObj obj = new ProductObj();
        obj.setName(productModel.getName());
        obj.setCode(productModel.getCode());
        obj.setWeight(productModel.getWeight() + "");
        obj.setCost(productModel.getCost() + "");
        obj.setRtPrice(String.valueOf( productModel.getRetailPrice()));
        obj.setWsPrices(String.valueOf(productModel.getWholesalePrice()));
        obj.setDescription(productModel.getDescription() != null ? String.valueOf(productModel.getDescription()) : "");
        return obj;
    }

    @Override
    public ProductDTOV2 getProductToPrint() {
        ProductDTOV2 productDTOV2 = new ProductDTOV2();
        productDTOV2.setmName(productModel.getName());
        productDTOV2.setmCode(productModel.getSku());
        productDTOV2.setmMoney((int) productModel.getRetailPrice());
        productDTOV2.setmWeight(String.valueOf(productModel.getWeight()));
        productDTOV2.setProduct_wh(productModel.getTotalAvailable());
        return productDTOV2;
    }

    @Override
    public ComboProductDTO getComboFromModel() {
        ComboProductDTO comboProduct = new ComboProductDTO();
        comboProduct.setName(productModel.getName());
        comboProduct.setMid(String.valueOf(productModel.getId()));
        comboProduct.setWeight(String.valueOf(productModel.getWeight()));
        comboProduct.setSku(productModel.getSku());
        comboProduct.setRetailPrices(productModel.getRetailPrice());
        comboProduct.setmCost(productModel.getCost());
        //product in combo
        if(productModel.getComboProducts().size() > 0){
            ArrayList<ProductInComboDTO> listProductDTO = new ArrayList<>();
            for(ProductComboModel productComboModel : productModel.getComboProducts()) {
                listProductDTO.add(new ProductInComboDTO(productComboModel));
            }
            comboProduct.setListProduct(listProductDTO);
        }

        //image combo
        for(String image : productModel.getUrlImages()){
            ImageDTO imageDTO = new ImageDTO();
            imageDTO.setUrl(image);
            imageDTO.setType(1);
            comboProduct.getListImageCombo().add(imageDTO);
        }

        //image in combo
        for(ProductComboModel productComboModel : productModel.getComboProducts()){
            for(String image : productComboModel.getUrlImages()){
                ImageDTO imageDTO = new ImageDTO();
                imageDTO.setUrl(image);
                imageDTO.setType(1);
                comboProduct.getListImageProduct().add(imageDTO);
            }
        }
        return comboProduct;
    }

    @Override
    public void handleSocket(String mess) {
        try {
            JSONObject object = new JSONObject(mess);
            EventModel eventModel = new OrderReaction(object).parseData();
            listEvent.add(0,eventModel);
            if(productModel.isEventMode()){
                // Index 2 is the first slot after the product row and the header. Only loadMore is
                // notified, and listInfo is not set again. Without a header the events are reloaded.
                if(_listInfo.size() >= 2){
                    _listInfo.add(2,eventModel);
                    loadMore.setValue(new LoadMoreItem(2,1,-1));
                }else{
                    getExtraInfo(false, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ProductModel getProduct() {
        return productModel;
    }

    @Override
    public MutableLiveData<List<AbsProductInfo>> getListInfo() {
        return listInfo;
    }

    @Override
    public MutableLiveData<LoadMoreItem> getLoadMoreObject() {
        return loadMore;
    }

    @Override
    public MutableLiveData<Boolean> finishRefresh() {
        return finishRefresh;
    }

    @Override
    public MutableLiveData<Boolean> getEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public MutableLiveData<Boolean> deleteSuccess() {
        return deleteSuccess;
    }

    @Override
    public List<HubModel> getListWarehouse() {
        return listWarehouse;
    }
}
