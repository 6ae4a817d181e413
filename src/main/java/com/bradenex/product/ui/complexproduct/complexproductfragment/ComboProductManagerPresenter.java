/*
 * Runs the screen for creating or editing product combos, keeping the combos in an in-memory list
 * that the view reads and the presenter changes. Starting the screen seeds that list, primes the
 * product search caches and loads tags. Picking products asks for a warehouse suggestion, and the
 * stock data is rebuilt on a worker thread. Confirming validates every combo, uploads new images
 * in blocks of five, then sends one create request or one update request, chosen by mType.
 * setType, setIdCombo and setComboProductDTO should be called before start, because start reads
 * mType and the edit combo.
 */
package com.bradenex.product.ui.complexproduct.complexproductfragment;

import android.os.Bundle;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.product.model.ImageItem;
import com.bradenex.product.model.ImagesResponse;
import com.bradenex.product.model.Product;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.ProductsItem;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.combo.CreateMultipleComboRequest;
import com.bradenex.product.model.combo.CreateMultipleComboResponse;
import com.bradenex.product.model.combo.ImageData;
import com.bradenex.product.model.combo.ListProductRequest;
import com.bradenex.product.model.combo.ListProductResponse;
import com.bradenex.product.model.combo.ProductItem;
import com.bradenex.product.model.combo.SkuResponse;
import com.bradenex.product.model.combo.SuggestWarehouseResponse;
import com.bradenex.product.model.combo.WarehouseItem;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ProductInSettingInStock;
import com.bradenex.product.model.product.WareHouseInComboDTO;
import com.bradenex.product.model.product.WarehouseInStockInfo;
import com.bradenex.product.ui.complexproduct.ImgaesComboDialog.ImageComboDialogPresenter;
import com.bradenex.product.utils.LogUtils;
import com.bradenex.product.utils.threadprocess.CallbackWorkerThread;
import com.bradenex.product.utils.threadprocess.ThreadProcess;
import com.bradenex.product.utils.threadprocess.WorkerThreadRunable;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Presenter for the combo screen: the view comes from ComboProductManagerFragment.getInstance()
 * and the network work goes through ComboProductManagerInteractor.
 */
public class ComboProductManagerPresenter extends Presenter<ComboProductManagerContract.View,
        ComboProductManagerContract.Interactor> implements ComboProductManagerContract.Presenter
{
    //region class variable define


    public static int TYPE_CREATE = 0;
    /**
     * The combos being edited; list positions are the indexes the view passes in, and they are
     * also the ImageDTO location used to send uploaded images back to their combo.
     */
    private ArrayList<ComboProductDTO> mListCombo = new ArrayList<>();
    /**
     * TYPE_CREATE and TYPE_EDIT are the two modes held in mType; most flows branch on them, and a
     * different value would skip both the create and the update call.
     */
    public static int TYPE_EDIT = 1;
    /**
     * Copy of the latest product search result, kept as separate objects so that combos built from
     * it do not share instances with what the search view shows.
     */
    private ArrayList<ProductInComboDTO> listCache;
    /**
     * Server id of the combo being edited, sent as a string to updateCombo; it only matters in
     * TYPE_EDIT.
     */
    private long idCombo;
    /**
     * The success and failure counters for upload blocks are reset by upLoadImages; once their sum
     * reaches countTotalBlockImage, the final create or update call fires.
     */
    int countUploadBlockSuccess = 0;
    int countUploadBlockFail = 0;
    /**
     * Number of five-image blocks in the current upload, computed by ceiling division in
     * upLoadImages.
     */
    int countTotalBlockImage;
    private HashSet<String> mSkuProductCollection = new HashSet<>();
    /**
     * In TYPE_EDIT this object becomes element 0 of mListCombo when start runs, so it must be set
     * before then.
     */
    private ComboProductDTO comboProductDTO = new ComboProductDTO();
    /**
     * Tags loaded from the server, shared with every combo and the view.
     */
    private ArrayList<Tag> tagList = new ArrayList<>();
    /**
     * Result of the search with an empty name; it stays null until that search succeeds and then
     * serves later empty-name searches without a request.
     */
    private ArrayList<ProductInComboDTO> listPrimaryProductCache;
    private int mType = TYPE_CREATE;
    //endregion

    //region override api
    public ComboProductManagerPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public ComboProductManagerContract.View onCreateView() {
        return ComboProductManagerFragment.getInstance();
    }

    @Override
    public ComboProductManagerContract.Interactor onCreateInteractor() {
        return new ComboProductManagerInteractor(this);
    }

    /**
     * The empty-name search here has a callback that does nothing, because it is made only to fill
     * listPrimaryProductCache and listCache.
     */
    @Override
    public void start() {
        requestListCombo();


        searchProduct("", new CallbackObj<ArrayList<ProductInComboDTO>>() {
            @Override
            public void onSuccess(ArrayList<ProductInComboDTO> object) {

            }

            @Override
            public void onError(String message) {

            }
        });

        getListTagForProduct();
    }

    @Override
    public void onDestroyView() {

    }
    //endregion

    //region presenter method
    private void requestListCombo() {

        // Edit mode shows the supplied combo and create mode starts from a blank one; both go in
        // at index 0, and the view is told to bind only after that.
        if (mType == TYPE_EDIT)
        {
            mListCombo.add(0,comboProductDTO);
        }
        else if (mType == TYPE_CREATE)
        {
            mListCombo.add(0,new ComboProductDTO());
        }
        mView.bindListCombo();
    }

    @Override
    public ArrayList<ComboProductDTO> getListCombo() {
        return mListCombo;
    }

    /**
     * Always returns null here; the sorted warehouse list is kept on each ComboProductDTO and
     * filled by getListSuggestionCombo.
     */
    @Override
    public ArrayList<WareHouseInComboDTO> getListWareHousesSort() {
        return null;
    }

    /**
     * An empty name with a primed cache answers from memory. Otherwise it searches ACTIVE items of
     * type PRODUCT by name, turns each Product into a ProductInComboDTO and refreshes the caches
     * before the callback gets the list.
     */
    @Override
    public void searchProduct(final String productName, final CallbackObj<ArrayList<ProductInComboDTO>> callbackObj) {

        //nếu searchname param null hoặc empty và đã có danh sách đc lưu sẽ sử dụng danh sách để trả vể cho searchview
        if((StringUtils.isEmpty(productName)&& listPrimaryProductCache != null))
        {
            // A null callback skips the cache copy, so listCache keeps whatever the last network
            // search left there.
            if (callbackObj != null)
            {
                ArrayList<ProductInComboDTO> primaryProductsCopy= null;
                try {
                    // A Gson round trip builds new objects, so changes the caller makes do not
                    // reach the saved list. The latest-result cache is also reset to a separate copy of this list.
                    primaryProductsCopy = new Gson().fromJson(new Gson().toJson(listPrimaryProductCache), new TypeToken<ArrayList<ProductInComboDTO>>() {}.getType());
                    ArrayList<ProductInComboDTO> cacheCopy = new Gson().fromJson(new Gson().toJson(listPrimaryProductCache), new TypeToken<ArrayList<ProductInComboDTO>>() {}.getType());
                    // listCache is cleared and refilled rather than replaced, so any code that
                    // holds the list object sees the reset contents.
                    listCache.clear();
                    listCache.addAll(cacheCopy);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // If the Gson copy throws, the caller still gets a non-null list, just an empty
                // one.
                callbackObj.onSuccess(primaryProductsCopy == null ? new ArrayList<>() : primaryProductsCopy );
            }


            return;
        }

        // The three parameters go to getListProduct as-is; only name varies between calls.
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("name",productName);
        requestParam.addParam("search_product_type","PRODUCT");
        requestParam.addParam("status","ACTIVE");
        mInteractor.getListProduct(requestParam, new CallbackObj<ListProductResponse>() {
            @Override
            public void onSuccess(ListProductResponse object) {
                // A reply that comes back but is flagged as failed reaches the caller as onError
                // with the server message, and no cache is touched.
                if (object.getSuccess())
                {
                    ArrayList<ProductInComboDTO> dsProduct = new ArrayList<>();
                    // Missing data or product lists give an empty result rather than an error, and
                    // that empty result still overwrites the caches.
                    if (object.getDataProduct() != null && object.getDataProduct().getProduct() != null){
                        for (Product product : object.getDataProduct().getProduct()) {
                            dsProduct.add(new ProductInComboDTO(product));
                        }
                    }


                    //chưa có dữ liệu search thì lưu vào list đầu
                    //sử dụng để cache search product
                    if(StringUtils.isEmpty(productName)){
                        try {
                            listPrimaryProductCache = new Gson().fromJson(new Gson().toJson(dsProduct), new TypeToken<ArrayList<ProductInComboDTO>>() {}.getType());
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    //lưu giá trị danh sách sản phẩm cho việc clone ra khi tạo combo

                    try {
                        // Always overwritten by the latest search, empty-name or not, so
                        // getListComboProductSearh reflects the most recent query.
                        listCache = new Gson().fromJson(new Gson().toJson(dsProduct), new TypeToken<ArrayList<ProductInComboDTO>>() {}.getType());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    // The caller gets dsProduct itself, while both caches hold Gson copies of it.
                    if (callbackObj != null)callbackObj.onSuccess(dsProduct);
                }
                else
                {
                    if (callbackObj != null)callbackObj.onError(object.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                if (callbackObj != null)
                {
                    callbackObj.onError(message);
                }
            }
        });
    }

    /**
     * The dialog works on a copy of the combo, so edits made there reach mListCombo only through
     * onConfirm.
     */
    @Override
    public void showImageComboManager(final int position) {

        final ComboProductDTO comboProductDTO = new ComboProductDTO(mListCombo.get(position));


        new ImageComboDialogPresenter(mContainerView)
                .setComboProductDTO(comboProductDTO)
                .setOnActionListener(new ImageComboDialogPresenter.OnActionListener() {
                    @Override
                    public void onConfirm(ArrayList<ImageDTO> list) {

                        // The image list is replaced in place rather than swapped, so other
                        // holders of that list object see the confirmed images.
                        mListCombo.get(position).getListImageCombo().clear();
                        mListCombo.get(position).getListImageCombo().addAll(list);
                        mView.updateImagesCombo(position);
                    }
                }).setCurrentComboPosition(position)
                .setType(ImageComboDialogPresenter.TYPE_CONFIG)
                .setTypeProduct(ImageComboDialogPresenter.COMBO).pushView();
    }

    /**
     * Each name change asks the server for a SKU; on a non-null result the view's code field for
     * that position is updated, and errors are ignored.
     */
    @Override
    public void onEditNameCombo(final int position, String newName) {

        mInteractor.getSku(newName, new CallbackObj<SkuResponse>() {
            @Override
            public void onSuccess(SkuResponse object) {
                if (object.getData() != null)
                {
                    mView.UpdateGhtkCode(position,object.getData());
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }


    /**
     * Stops at the first combo whose ValidateCombo(mType) gives a non-empty message and shows that
     * message; only when all combos pass does the upload-and-save chain begin.
     */
    @Override
    public void confirmCombo() {


        for (ComboProductDTO comboProductDTO : mListCombo )
        {
            if (!StringUtils.isEmpty(comboProductDTO.ValidateCombo(mType)))
            {
                mView.showAlertDialog(comboProductDTO.ValidateCombo(mType));
                return;
            }
        }

        // The progress shown here is hidden only by the final create or update callbacks, after
        // every upload block has finished.
        mView.showProgress();
        upLoadImages();
    }

    /**
     * Returns null before any search has set listCache, otherwise a fresh Gson copy, so each call
     * gives objects that can be added to a combo without touching the cache.
     */
    @Override
    public ArrayList<ProductInComboDTO> getListComboProductSearh() {

        if (listCache == null)return null;
        ArrayList<ProductInComboDTO> listCloneCache = null;
        try {
            listCloneCache = new Gson().fromJson(new Gson().toJson(listCache), new TypeToken<ArrayList<ProductInComboDTO>>() {}.getType());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // A failed copy becomes an empty list, so null means only that no search has run yet.
        return listCloneCache == null ? new ArrayList<ProductInComboDTO>() :listCloneCache ;
    }

    @Override
    public int getType() {
        return mType;
    }
    /**
     * The setters return this so the caller can chain them before start.
     */
    public ComboProductManagerPresenter setType(int type)
    {
        this.mType = type;

        return this;
    }

    public ComboProductManagerPresenter setIdCombo(long id)
    {
        this.idCombo = id;

        return this;
    }

    public ComboProductDTO getComboProductDTO() {
        return comboProductDTO;
    }

    public ComboProductManagerPresenter setComboProductDTO(ComboProductDTO comboProductDTO) {
        this.comboProductDTO = comboProductDTO;
        return this;
    }

    /**
     * Rebuilds warehouse stock data for one combo. Edit mode skips it, fewer than two products
     * resets the warehouse choice, and two or more products ask the server which warehouses can
     * supply the combo.
     */
    @Override
    public void getListSuggestionCombo(final int position) {

        // In edit mode no suggestion is fetched; hideProgress is called before returning.
        if (mType == TYPE_EDIT)
        {
            mView.hideProgress();
            return;
        }

        // Under two products no suggestion is requested. A single entry with warehouseId 0 means
        // nothing is chosen yet and is left alone; otherwise the selection is cleared.
        if (mListCombo.get(position).getListProduct().size() < 2)
        {
            if(mListCombo.get(position).getWarehouseInStockInfo().size() == 1 &&
                    mListCombo.get(position).getWarehouseInStockInfo().get(0).getWarehouseId() == 0)
            {
                return;
            }
            // Every warehouse in the search map is deselected so that no earlier pick shows as
            // chosen.
            for (WareHouseInComboDTO dto:mListCombo.get(position).getListWarehouseForSearch().values())
            {
                dto.setSelected(false);
            }

            // The stock info is reduced to one new entry with quantity and available both 0.
            mListCombo.get(position).getWarehouseInStockInfo().clear();
            WarehouseInStockInfo warehouseInStockInfo = new WarehouseInStockInfo();
            warehouseInStockInfo.setQuality(0);
            warehouseInStockInfo.setTotalAvai(0);
            mListCombo.get(position).getWarehouseInStockInfo().add(warehouseInStockInfo);
            mView.updateALLWarehouse(position);
            return;
        }


        // One ProductItem per product, with its number and product id narrowed to int.
        ListProductRequest listProductRequest = new ListProductRequest();
        for (ProductInComboDTO resOrderDetailDTO : mListCombo.get(position).getListProduct())
        {
            ProductItem request = new ProductItem();
            request.setNumber(resOrderDetailDTO.getNumber().intValue());
            request.setProductId(resOrderDetailDTO.getProductId().intValue());
            listProductRequest.getItems().add(request);
        }

        // Warehouse actions stay disabled until one of the four callback paths below turns them
        // back on.
        mView.disableActionWithWarehouse(true,position);
        mInteractor.suggestListWarehouse(listProductRequest, new CallbackObj<SuggestWarehouseResponse>() {
            @Override
            public void onSuccess(SuggestWarehouseResponse object) {
                if (object.isSuccess()) {


                    final SuggestWarehouseResponse finalObject = object;
                    // The rebuild runs through ThreadProcess, and onFinish refreshes the view once
                    // the data for this position is complete.
                    new ThreadProcess<Integer>().process(new WorkerThreadRunable<Integer>() {
                        @Override
                        public Integer run() {


                            // Clearing the sorted list and every stock entry's product list first
                            // keeps repeated suggestions from adding duplicates.
                            mListCombo.get(position).getListWareHousesSort().clear();
                            //bắt đầu xử lý object
                            ComboProductDTO res = mListCombo.get(position);

                            for (WarehouseInStockInfo item : res.getWarehouseInStockInfo()) {
                                item.getListProduct().clear();
                            }


                            // Builds one WareHouseInComboDTO per suggested warehouse, with every
                            // combo product in it, and copies the product stock into any stock
                            // entry already bound to that warehouse.
                            for (WarehouseItem detail : finalObject.getData().getDetails()) {
                                WareHouseInComboDTO warehouseDTO = new WareHouseInComboDTO();
                                warehouseDTO.setId(detail.getWarehouseId());
                                warehouseDTO.setWareHouseName(detail.getWarehousename());
                                warehouseDTO.setTotalAvai(detail.getTotalAvai());
                                // Keyed by the product id as a string, to match the keys used for
                                // warehouseDTO.getListProduct.
                                HashMap<String, ProductsItem> availableProductsMap = new HashMap<>();
                                for (ProductsItem item : detail.getProducts()) {
                                    availableProductsMap.put(String.valueOf(item.getProductId()), item);
                                }
                                for (ProductInComboDTO product : res.getListProduct()) {
                                    ProductInSettingInStock mProduct = new ProductInSettingInStock(product);
                                    // A product the warehouse does not list, or whose entry is
                                    // null, gets an available stock of 0 instead of being left
                                    // out.
                                    if (availableProductsMap.containsKey(String.valueOf(mProduct.getProductId()))) {

                                        try {
                                            mProduct.setAvaiInStock(Objects.requireNonNull(availableProductsMap.get(String.valueOf(mProduct.getProductId()))).getTotalAvai());
                                        } catch (Exception e) {
                                            mProduct.setAvaiInStock(0);
                                        }
                                    } else {
                                        mProduct.setAvaiInStock(0);
                                    }

                                    // The warehouse map holds mProduct itself, and each matching
                                    // stock entry receives its own copy.
                                    warehouseDTO.getListProduct().put(String.valueOf(mProduct.getProductId()), mProduct);
                                    // A stock entry already tied to this warehouse gets this
                                    // product and the warehouse's total available, so a combo
                                    // already set to a warehouse is refreshed rather than reset.
                                    for (WarehouseInStockInfo productCombo : res.getWarehouseInStockInfo()) {
                                        if (productCombo.getWarehouseId() == warehouseDTO.getId()) {
                                            productCombo.getListProduct().add(new ProductInSettingInStock(mProduct));
                                            productCombo.setTotalAvai(warehouseDTO.getTotalAvai());
                                        }
                                    }

                                }

                                // Keeps the user's earlier selection when a warehouse comes back
                                // in a new suggestion, before the map entry is replaced by the new
                                // DTO.
                                if (res.getListWarehouseForSearch().containsKey(String.valueOf(warehouseDTO.getId())))
                                {
                                    warehouseDTO.setSelected(res.getListWarehouseForSearch().get(String.valueOf(warehouseDTO.getId())).isSelected());
                                }


                                // New warehouses are added to the map and old ones replaced;
                                // warehouses missing from this suggestion stay in the map but are
                                // left out of the sorted list.
                                res.getListWarehouseForSearch().put(String.valueOf(warehouseDTO.getId()), warehouseDTO);
                                res.getListWareHousesSort().add(warehouseDTO);
                            }
                            // Sorts by total available, highest first: totals 30 and 50 give 50 -
                            // 30 = 20 > 0 for the pair (30, 50), so 50 comes first.
                            Collections.sort(res.getListWareHousesSort(), (comboRequestInfoDTO, t1) -> t1.getTotalAvai() - comboRequestInfoDTO.getTotalAvai());

                            //cac truong hop select kho sau khi get goi y
                            if(res.getWarehouseInStockInfo().get(0).getWarehouseId() == 0)
                            {
                                // With no warehouse chosen yet (id 0), the first warehouse after
                                // the sort, the one with most stock, is picked, and its total
                                // fills both quality and total available.
                                res.getWarehouseInStockInfo().get(0).setWarehouseId(res.getListWareHousesSort().get(0).getId());
                                res.getWarehouseInStockInfo().get(0).setWareHouseName(res.getListWareHousesSort().get(0).getWareHouseName());
                                res.getWarehouseInStockInfo().get(0).setQuality(res.getListWareHousesSort().get(0).getTotalAvai());
                                res.getWarehouseInStockInfo().get(0).setTotalAvai(res.getListWareHousesSort().get(0).getTotalAvai());
                                res.getWarehouseInStockInfo().get(0).getListProduct().clear();

                                // The product list of the chosen entry is rebuilt from that
                                // warehouse's details, with the same rule of 0 for missing
                                // products as above.
                                for (WarehouseItem detail : finalObject.getData().getDetails())
                                {
                                    if (detail.getWarehouseId() == res.getListWareHousesSort().get(0).getId())
                                    {
                                        HashMap<String, ProductsItem> availableProductsMap = new HashMap<>();
                                        for (ProductsItem item : detail.getProducts()) {
                                            availableProductsMap.put(String.valueOf(item.getProductId()),item);
                                        }
                                        for (ProductInComboDTO product : res.getListProduct())
                                        {
                                            ProductInSettingInStock mProduct = new ProductInSettingInStock(product);
                                            if (availableProductsMap.containsKey(String.valueOf(mProduct.getProductId())))
                                            {

                                                try {
                                                    mProduct.setAvaiInStock(Objects.requireNonNull(availableProductsMap.get(String.valueOf(mProduct.getProductId()))).getTotalAvai());
                                                }
                                                catch (Exception e)
                                                {
                                                    mProduct.setAvaiInStock(0);
                                                }
                                            }
                                            else
                                            {
                                                mProduct.setAvaiInStock(0);
                                            }
                                            res.getWarehouseInStockInfo().get(0).getListProduct().add(new ProductInSettingInStock(mProduct));
                                        }
                                    }
                                }
                                // Marks the auto-picked warehouse selected, and since the map
                                // holds the same object, the search map shows it as well.
                                res.getListWareHousesSort().get(0).setSelected(true);

                            }

                            return 0;
                        }
                    }, new CallbackWorkerThread<Integer>() {
                        @Override
                        public void onFinish(Integer object) {

                            // The view is refreshed only after the worker has finished with the
                            // data, and only then are warehouse actions turned back on.
                            mView.updateALLWarehouse(position);
                            mView.disableActionWithWarehouse(false,position);


                        }

                        @Override
                        public void onError(String e) {
                            // Any failure path must also turn warehouse actions back on, or the
                            // screen would stay locked.
                            mView.showAlertDialog(e);
                            mView.disableActionWithWarehouse(false,position);
                        }
                    });
                }
                else
                {
                    // A failed suggestion leaves the earlier warehouse data untouched and only
                    // shows the server message.
                    mView.showAlertDialog(object.getMessage());
                    mView.disableActionWithWarehouse(false,position);
                }
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
                mView.disableActionWithWarehouse(false,position);

            }
        });

    }



    @Override
    public ArrayList<Tag> getTagList() {
        return tagList;
    }

    /**
     * On success the tag list is replaced and handed to every combo before the view is updated; a
     * failure shows the message and leaves the old tags.
     */
    private void getListTagForProduct() {
        mInteractor.getListTag(new CallbackObj<List<Tag>>() {
            @Override
            public void onSuccess(List<Tag> object) {
                tagList.clear();
                tagList.addAll(object);
                // Only combos already in mListCombo get the tags, which start puts there before
                // this request is made.
                for (ComboProductDTO comboProductDTO:mListCombo)
                {
                    comboProductDTO.addTags(tagList);
                }
                mView.updateTag(tagList);
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
            }
        });
    }

    /**
     * A newly created tag is added to every combo and marked selected there, keyed by its id.
     */
    @Override
    public void addNewTag(String newTagName) {
        mInteractor.addNewTag(newTagName, new CallbackObj<Tag>() {
            @Override
            public void onSuccess(Tag object) {
                for (ComboProductDTO comboProductDTO : mListCombo)
                {
                    comboProductDTO.getListTags().add(object);
                    comboProductDTO.getListSelectedTag().put(object.getId(),object);
                }
                mView.updateNewTag(object);
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
            }
        });
    }

    //endregion

    //region Uploadfile part
    private void upLoadImages() {

        // Resetting all three counters matters, because a second confirm would otherwise count
        // blocks left over from the earlier run.
        countUploadBlockSuccess = 0;
        countUploadBlockFail = 0;
        countTotalBlockImage = 0;
        final ArrayList<ImageDTO> mListImageRequests = new ArrayList<>();

        for (ComboProductDTO comboProductDTO:mListCombo)
        {
            comboProductDTO.getListImageRequest().clear();
            for (ImageDTO imageDTO: comboProductDTO.getListImageCombo())
            {
                // Only images of type 2 are uploaded; type 1 images are added as they are in
                // confirmEditCombo.
                if (imageDTO.getType() == 2) mListImageRequests.add(imageDTO);
            }
        }

        // Ceiling division by 5: 12 images give 12 / 5 = 2 plus 1 for the remainder 2, so 3
        // blocks, covering positions 0-4, 5-9 and 10-11.
        countTotalBlockImage = (mListImageRequests.size() / 5) + (mListImageRequests.size() % 5 == 0 ? 0 : 1);
        if (countTotalBlockImage > 0) {
            for (int  j = 1; j <= countTotalBlockImage ; j++) {

                final ArrayList<ImageDTO> BlockImage = new ArrayList<>();
                final ArrayList<String> BlockImagePath = new ArrayList<>();
                // The loop covers the five slots of block j, and positions past the end are
                // skipped, so the last block may hold fewer than five.
                for (int i = 0; i <= 4; i++) {
                    int pos = (j - 1) * 5 + i;
                    if (pos < mListImageRequests.size()) {
                        BlockImage.add(mListImageRequests.get(pos));
                        BlockImagePath.add(mListImageRequests.get(pos).getUrl());
                    }
                }


                // The worker only packs the block's ImageDTO list and URL list into a map;
                // onFinish unpacks them and starts the upload of that block.
                new ThreadProcess<Object>().process(new WorkerThreadRunable<Object>() {
                    @Override
                    public Object run() {
                        HashMap<String, Object> result = new HashMap<>();
                        try {
                            result.put("list_resizefile", BlockImagePath);
                            result.put("list_imagedto", BlockImage);
                            result.put("msg", "thay đổi file thành công");
                            result.put("isSucess", true);
                        } catch (Exception e) {
                            result.put("msg", "Có lỗi xảy ra");
                            result.put("isSucess", false);
                        }
                        return result;
                    }
                }, new CallbackWorkerThread<Object>() {
                    @Override
                    public void onFinish(Object object) {
                        //sau khi thay đổi file thành công
                        //tiến hành upload lên server

                        if (object instanceof HashMap) {
                            // A map missing either list, or holding a non-list, returns without
                            // touching the counters.
                            HashMap<String, Object> map = (HashMap<String, Object>) object;
                            if (map.containsKey("isSucess")) {
                                if ((boolean) map.get("isSucess")) {

                                    final ArrayList<ImageDTO> BlockImageDto;
                                    final ArrayList<String> BlockImagePath;
                                    if (map.containsKey("list_imagedto")) {
                                        if (map.get("list_imagedto") instanceof ArrayList) {
                                            BlockImageDto = (ArrayList<ImageDTO>) map.get("list_imagedto");
                                        } else {
                                            return;
                                        }
                                    } else return;


                                    if (map.containsKey("list_resizefile")) {
                                        if (map.get("list_resizefile") instanceof ArrayList) {
                                            BlockImagePath = (ArrayList<String>) map.get("list_resizefile");
                                        } else {
                                            return;
                                        }

                                    } else return;

                                    // Blocks upload one request each, and their callbacks may come
                                    // back in any order; the counters, not the order, decide when
                                    // all are done.
                                    mInteractor.uploadImage(BlockImagePath, new CallbackObj<ImagesResponse>() {
                                        @Override
                                        public void onSuccess(ImagesResponse object) {

                                            if (BlockImageDto != null) {

                                                ArrayList<ImageItem> imageResponses = new ArrayList<>();
                                                imageResponses.addAll(object.getData());

                                                //lấy về đúng thứ tự list gửi lên. và đồng thời push vào list request.
                                                for (int i = 0; i < BlockImageDto.size(); i++) {

                                                    // The image's location is the index of its combo in
                                                    // mListCombo, so each server result goes back to the
                                                    // combo it came from.
                                                    int currentPosition = BlockImageDto.get(i).getLocation();


                                                    ImageData imageRequest = new ImageData();
                                                    // Responses are matched to requests by index, so the
                                                    // server must return the block's images in the order
                                                    // they were sent.
                                                    imageRequest.setPath(imageResponses.get(i).getUrl());
                                                    imageRequest.setName(imageResponses.get(i).getName());


                                                    //kiểm tra số lượng đã đạt đủ 12 chưa
                                                    if (mListCombo.get(currentPosition).getListImageRequest().size() < 12) {
                                                        mListCombo.get(currentPosition).getListImageRequest().add(imageRequest);
                                                    }

                                                }

                                            }

                                            // Success and failure are counted alike toward the
                                            // total, so one failed block does not stop the save;
                                            // its images are just missing.
                                            countUploadBlockSuccess = countUploadBlockSuccess + 1;

                                            // Whichever block finishes last triggers the save, and
                                            // the >= test makes that happen once the sum reaches
                                            // the block count.
                                            if (countUploadBlockSuccess + countUploadBlockFail >=countTotalBlockImage)
                                            {
                                                if (mType == TYPE_CREATE)
                                                {
                                                    sendRequestConfirm();
                                                }
                                                else if (mType == TYPE_EDIT)
                                                {
                                                    confirmEditCombo();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(String message) {

                                            // A failed upload still counts as a finished block, so
                                            // the save goes on without that block's images.
                                            countUploadBlockFail = countUploadBlockFail + 1;

                                            if (countUploadBlockSuccess + countUploadBlockFail >=countTotalBlockImage)
                                            {
                                                if (mType == TYPE_CREATE)
                                                {
                                                    sendRequestConfirm();
                                                }
                                                else if (mType == TYPE_EDIT)
                                                {
                                                    confirmEditCombo();
                                                }
                                            }
                                        }
                                    });
                                }
                            } else {
                                //cứ lỗi mặc định coi như thành công
                                countUploadBlockFail = countUploadBlockFail + 1;

                                if (countUploadBlockSuccess + countUploadBlockFail >=countTotalBlockImage)
                                {
                                    if (mType == TYPE_CREATE)
                                    {
                                        sendRequestConfirm();
                                    }
                                    else if (mType == TYPE_EDIT)
                                    {
                                        confirmEditCombo();
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String e) {

                        // A worker failure counts the block as failed, just as a failed upload
                        // does.
                        countUploadBlockFail = countUploadBlockFail + 1;

                        if (countUploadBlockSuccess + countUploadBlockFail >=countTotalBlockImage)
                        {
                            if (mType == TYPE_CREATE)
                            {
                                sendRequestConfirm();
                            }
                            else if (mType == TYPE_EDIT)
                            {
                                confirmEditCombo();
                            }
                        }
                    }
                });


            }
        } else


        {
            // With no new images to upload, the save starts at once.
            if (mType == TYPE_CREATE)
            {
                sendRequestConfirm();
            }
            else if (mType == TYPE_EDIT)
            {
                confirmEditCombo();
            }
        }
    }
    //endregion

    //region Call api part

    private void sendRequestConfirm() {

        // All combos are sent in one batch request, each turned into its payload by
        // getCreateComboResponse(true).
        CreateMultipleComboRequest createMultipleComboRequest = new CreateMultipleComboRequest();
        for (ComboProductDTO comboProductDTO : mListCombo)
        {
            createMultipleComboRequest.getRequestList().add(comboProductDTO.getCreateComboResponse(true));
        }

        mInteractor.createMultipleCombo(createMultipleComboRequest, new CallbackObj<CreateMultipleComboResponse>() {
            @Override
            public void onSuccess(CreateMultipleComboResponse object) {
                if (object.isSuccess())
                {
                    // On success one analytics event is logged per combo, carrying its code; a
                    // failure logs one event with no data.
                    mView.onCreateComboSuccess();

                    for (ComboProductDTO comboProductDTO:mListCombo)
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("combo_code",comboProductDTO.getCode());
                        LogUtils.logFirebaseEvent("san_pham_combo_tao_thanh_cong",bundle,getViewContext());
                    }

                }
                else
                {
                    mView.showAlertDialog(object.getMessage());
                    LogUtils.logFirebaseEvent("san_pham_combo_tao_loi",new Bundle(),getViewContext());
                }

                // Progress is hidden after success and after a server-side failure alike, so the
                // screen never stays blocked.
                mView.hideProgress();
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.showAlertDialog(message);
                LogUtils.logFirebaseEvent("san_pham_combo_tao_loi",new Bundle(),getViewContext());
            }
        });
    }


    /**
     * Edit mode saves only the first combo in mListCombo, under idCombo; an empty list sends
     * nothing and leaves the progress shown.
     */
    private void confirmEditCombo() {
        if (mListCombo.size()>0)
        {
            // Final because the callbacks read its code for analytics.
            final ComboProductDTO comboProductDTO = mListCombo.get(0);
            for (ImageDTO imageDTO : comboProductDTO.getListImageCombo())
            {
                // Type 1 images are sent by their URL and name without upload, and they are
                // appended after the type 2 images added by the upload callbacks.
                if (imageDTO.getType() == 1)
                {
                    ImageData imageData = new ImageData();
                    imageData.setPath(imageDTO.getUrl());
                    imageData.setName(imageDTO.getName());
                    comboProductDTO.getListImageRequest().add(imageData);
                }
            }

            // getCreateComboResponse(false) builds the update payload, whereas create passes true.
            mInteractor.updateCombo(String.valueOf(idCombo), comboProductDTO.getCreateComboResponse(false), new CallbackObj<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse object) {
                    // Progress is hidden before the result is checked, so it goes away whether the
                    // server accepts or rejects the update.
                    mView.hideProgress();
                    if (object.isSuccess())
                    {
                        mView.onEditComboSuccess();

                        Bundle bundle = new Bundle();
                        bundle.putString("combo_code",comboProductDTO.getCode());
                        LogUtils.logFirebaseEvent("san_pham_combo_update_thanh_cong",bundle,getViewContext());
                    }
                    else
                    {
                        mView.showAlertDialog(object.getMessage());
                        LogUtils.logFirebaseEvent("san_pham_combo_update_loi",new Bundle(),getViewContext());
                    }
                }

                @Override
                public void onError(String message) {

                    mView.hideProgress();
                    mView.showAlertDialog(message);
                    LogUtils.logFirebaseEvent("san_pham_combo_update_loi",new Bundle(),getViewContext());
                }
            });
        }
    }
    //endregion
}
