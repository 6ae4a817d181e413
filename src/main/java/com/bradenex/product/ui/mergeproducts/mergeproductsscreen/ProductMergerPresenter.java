/*
 * Drives a screen that builds one merged product from several selected products: it pages through
 * active products from the server, keeps the ones the user has selected, loads tags, and fills the
 * merged product's form from a chosen source product. The search callbacks share listProduct,
 * mListProductSelected, mListSkuProductLoaded and page with the view, which reads them through the
 * getters rather than receiving copies. Confirming the merge validates the form first, then
 * uploads local images in blocks of five, writes the returned URLs back into mMergeProduct, and
 * sends the merge request only after every block has reported success or failure. start must run
 * first so that the tag list exists before updateInfoMergeProduct marks tags.
 */
package com.bradenex.product.ui.mergeproducts.mergeproductsscreen;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.ImageDataProductInCombo;
import com.bradenex.product.model.ImageItem;
import com.bradenex.product.model.ImagesResponse;
import com.bradenex.product.model.Product;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.combo.ListProductResponse;
import com.bradenex.product.model.merge.MergeProductResponse;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ImageProduct;
import com.bradenex.product.ui.complexproduct.ImgaesComboDialog.ImageComboDialogPresenter;
import com.bradenex.product.ui.mergeproducts.PickImageMergeProduct.PickImageMergeProductPresenter;
import com.bradenex.product.ui.mergeproducts.model.MergeProduct;
import com.bradenex.product.ui.mergeproducts.model.MergeProductsRequest;
import com.bradenex.product.utils.threadprocess.CallbackWorkerThread;
import com.bradenex.product.utils.threadprocess.ThreadProcess;
import com.bradenex.product.utils.threadprocess.WorkerThreadRunable;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Presenter for the merge screen; mListProductSelected holds the picked products keyed by product
 * id (getStrProducId), so searches can leave them out of new pages and confirmMergeProduct can
 * require at least two.
 */
public class ProductMergerPresenter extends Presenter<ProductMergerContract.View, ProductMergerContract.Interactor> implements ProductMergerContract.Presenter {    private HashMap<String, ProductInComboDTO> mListProductSelected = new HashMap<>();
    /**
     * Passed to the image picker presenter in showPickerImagesDialog and handed to the view
     * through getListImageProduct.
     */
    ArrayList<ImageDTO> mListImageProduct = new ArrayList<>();
    ArrayList<ImageDTO> mListImageLocal = new ArrayList<>();
    /**
     * Number of five-image upload blocks in the current confirm; upLoadImages resets it and the
     * upload callbacks compare finished blocks against it.
     */
    int countTotalBlockImage;
    /**
     * Keyword reused by loadMoreData and refereshData; while it is empty, each successful search
     * also refreshes totalProduct.
     */
    String keySearch = "";
    /**
     * danh sách máy mặt hàng
     */
    private List<ProductInComboDTO> listProduct = new ArrayList<>();
    /**
     * Danh sách tag mặt hàng đã chọn
     */
    private Map<String, Tag> listTagMapSelected = new HashMap<>();
    /**
     * Tổng số mặt hàng tìm được
     */
    long totalProduct = 0;
    /**
     * Danh sách tag
     */
    private ArrayList<Tag> tagList = new ArrayList<>();
    /**
     * Trạng thái check all
     */
    private boolean isCheckedAll = false;
    /**
     * Sản phẩm ghép
     */
    MergeProduct mMergeProduct = new MergeProduct();
    /**
     * Zero-based page index sent as "page"; page 0 rebuilds listProduct from scratch, while higher
     * pages append to it.
     */
    private int page=0;
    /**
     * Selected rows from the top of listProduct, saved before a page-0 search so they can be put
     * back at the top once the list is cleared.
     */
    ArrayList<ProductInComboDTO> mListCacheSelectedProduct = new ArrayList<>();
    /*
    Danh sách mã sản phẩm được load xuống để loại bỏ việc add cùng 1 mặt hàng vào Combo
     */
    HashSet<String> mListSkuProductLoaded = new HashSet<>();/*

    Mỗi lần load mới danh sách sản phẩm cần clear rồi add lại nên dùng biến đánh dấu khi add mặt hàng vào combo xong vẫn phải load lại danh sách mà ko clear
     */
    boolean isChangeProduct = false;public ProductMergerPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ProductMergerContract.View onCreateView() {
        return ProductMergerFragment.getInstance();
    }

    @Override
    public void start() {
        mView.showLoadingFirstTime();
        searchProduct("",null);
        getListTagForProduct();
    }

    @Override
    public ProductMergerContract.Interactor onCreateInteractor() {
        return new ProductMergerInteractor(this);
    }

    @Override
    public void searchProduct(String name, CallbackObj<ArrayList<ProductInComboDTO>> callback) {
        // A call made while the view reports a load in progress is dropped, so overlapping scroll
        // and refresh requests cannot interleave their list edits.
        if (mView.isLoading())
            return;

        mView.updateLoadingStatus(true);

        RequestParam param = new RequestParam();
        param.addParam("name", name);
        param.addParam("page", page);
        // Each request asks for 20 products, filtered below to active plain products searched for
        // the merge function.
        param.addParam("page_size", 20);
        // Nếu là trang đầu tụ add mặt hàng đã chọn lên đầu
        mListCacheSelectedProduct.clear();
        // On page 0 the selected rows at the top of listProduct are saved. When the selection
        // count is between 1 and the list size, the first N rows are taken; for example 2 selected
        // in [A*, B*, C] saves [A, B]. Otherwise the loop keeps everything before the first
        // unselected row, and it saves nothing if row 0 is unselected or every row is selected.
        if (page==0){
            mListSkuProductLoaded.clear();
            if ((mListProductSelected.size()>0)&&(mListProductSelected.size()<=listProduct.size())){
                mListCacheSelectedProduct.addAll(listProduct.subList(0,mListProductSelected.size()));
            }else{
                for (int i=0;i<listProduct.size();i++){
                    if (!listProduct.get(i).isSelected()){
                        if (i>0){
                            mListCacheSelectedProduct.addAll(listProduct.subList(0,i));
                        }
                        break;
                    }
                }
            }
        }
        param.addParam("search_product_type", "PRODUCT");
        param.addParam("status", "ACTIVE");
        param.addParam("search_product_function", "MERGE_PRODUCT");

        mInteractor.getListProduct(param, new CallbackObj<ListProductResponse>() {
            @Override
            public void onSuccess(ListProductResponse response) {
                if (response.getSuccess()) {
                    // The list rebuild is handed to ThreadProcess; the map returned from run
                    // arrives in onFinish, and an exception path arrives in onError.
                    ThreadProcess<Object> threadProcess = new ThreadProcess<>();
                    threadProcess.process(new WorkerThreadRunable<Object>() {
                        @Override
                        public Object run() {
                            int startIndex = 0;
                            int countResult=0;
                            // On page 0, startIndex is 0 because it is read after the clear, and
                            // the saved selected rows go back in first. On later pages, startIndex
                            // is the old size, which is where the new rows will start.
                            if (page == 0) {
                                listProduct.clear();
                                startIndex= listProduct.size();
                                if (!mListCacheSelectedProduct.isEmpty())
                                    listProduct.addAll(mListCacheSelectedProduct);
                            }else{
                                startIndex= listProduct.size();
                            }


                            if (response.getDataProduct() != null) {
                                if (response.getDataProduct().getProduct() != null) {
                                    for (Product item : response.getDataProduct().getProduct()) {
                                        ProductInComboDTO productInComboDTO = new ProductInComboDTO(
                                                item);
                                        // thêm vào danh sách gồm các mã sản phẩm đã load để loại bỏ trùng lặp khi add vào combo
                                        mListSkuProductLoaded.add(productInComboDTO.getStrProducId());

                                        // Products already in the selection map are skipped
                                        // because their rows are already pinned at the top, so
                                        // countResult counts only the rows actually appended.
                                        if (!mListProductSelected.containsKey(productInComboDTO.getStrProducId())){
                                            listProduct.add(productInComboDTO);
                                            countResult++;
                                        }
                                    }
                                }
                            }

                            if (StringUtils.isEmpty(keySearch) && response.getDataProduct() != null)
                                totalProduct = response.getDataProduct().getTotal();
                            // count_total is the number of rows appended, count_result is the raw
                            // size of the server page, and start_index is where the appended rows
                            // begin in listProduct.
                            HashMap<String, Integer> mapReturn = new HashMap<>();

                            mapReturn.put("start_index", startIndex);
                            mapReturn.put("count_total", countResult);
                            mapReturn.put("count_result", (response.getDataProduct() != null && response.getDataProduct().getProduct() != null) ? response.getDataProduct().getProduct().size() : 0);
                            mapReturn.put("page", page);
                            return mapReturn;
                        }
                    }, new CallbackWorkerThread<Object>() {
                        @Override
                        public void onFinish(Object result) {
                            if (result instanceof HashMap) {
                                mView.hideLoading();
                                HashMap<String, Integer> map = (HashMap<String, Integer>) result;
                                Integer mStart_index = map.get("start_index");
                                Integer countTotal = map.get("count_total");
                                Integer countResult = map.get("count_result");
                                Integer mPage = map.get("page");

                                // A later page that returned anything is inserted as a range. For
                                // example, a list of 20 rows plus a page of 20 with 2 already
                                // selected gives bindListCombo(20, 18). Page 0, or an empty page,
                                // rebinds the whole list instead.
                                if ((countResult> 0)&&mPage>0) {
                                    mView.updateCountLabel();
                                    mView.bindListCombo(mStart_index==null?0:mStart_index,countTotal==null?0:countTotal);
                                } else {
                                    mView.updateCountLabel();
                                    mView.reBindListProduct();
                                }
                            }
                            mView.updateProcessSearchProduct(false);
                        }

                        @Override
                        public void onError(String ex) {
                            mView.hideLoading();
                            mView.updateProcessSearchProduct(false);
                            mView.updateLoadingStatus(false);
                        }
                    });

                } else {
                    mView.hideLoading();
                    mView.updateProcessSearchProduct(false);
                    mView.updateLoadingStatus(false);
                    if (callback != null)
                        callback.onError(response.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                mView.hideLoading();
                mView.updateLoadingStatus(false);
                mView.showAlertDialog(msg);
            }
        });
    }
    @Override
    public List<ProductInComboDTO> getListProduct() {
        return listProduct;
    }

    @Override
    public void loadMoreData() {
        // Moves to the next page and repeats the current keyword; the search appends its results
        // at the end of listProduct.
        page++;
        searchProduct(keySearch,null);
    }

    @Override
    public void refereshData() {
        // Going back to page 0 makes searchProduct save the selected rows and rebuild the list
        // around them.
        page=0;
        searchProduct(keySearch,null);
    }


    @Override
    public Long getTotalProduct() {
        return totalProduct;
    }

    @Override
    public Map<String, Tag> getListTagMap() {
        return listTagMapSelected;
    }

    @Override
    public void addNewTag(String tagName) {
        // The tag is added to the selected-tag map and to the merged product only when its id is
        // not there yet; the view is told about the tag in both cases.
        mInteractor.addNewTag(tagName, new CallbackObj<Tag>() {
            @Override
            public void onSuccess(Tag tag) {
                // Thêm tag vào mathong được chọn
                if (!listTagMapSelected.containsKey(tag.getId())) {
                    listTagMapSelected.put(tag.getId(), tag);
                    mMergeProduct.getListTags().put(tag.getId(), tag);
                }
                mView.updateNewTag(tag);
            }

            @Override
            public void onError(String msg) {
                mView.showAlertDialog(msg);
            }
        });
    }

    /**
     * Lấy danh sách tag để tìm kiếm mặt hàng theo tag
     */
    private void getListTagForProduct() {
        // The whole tag list is replaced with the server result, and the view gets the same list
        // instance that updateInfoMergeProduct later marks as selected or not.
        mInteractor.getListTag(listTagMapSelected,new CallbackObj<List<Tag>>() {
            @Override
            public void onSuccess(List<Tag> tags) {
                tagList.clear();
                tagList.addAll(tags);
                mView.updateTag(tagList);
            }

            @Override
            public void onError(String msg) {
                mView.showAlertDialog(msg);
            }
        });
    }

    @Override
    public MergeProduct getMergeProduct() {
        return mMergeProduct;
    }

    @Override
    public HashMap<String, ProductInComboDTO> getListProductSelected() {
        return mListProductSelected;
    }

    @Override
    public void updateInfoMergeProduct(ProductInComboDTO productInComboDTO) {
        if (productInComboDTO!=null) {
            mMergeProduct.setName(productInComboDTO.getFullName());
            mMergeProduct.setCost(productInComboDTO.getCost());
            mMergeProduct.setRetailPrice(productInComboDTO.getRetailPrices());
            mMergeProduct.setSku(productInComboDTO.getSku());
            mMergeProduct.setCode(productInComboDTO.getCode());

            // Locale.ROOT keeps a dot as the decimal separator whatever the device locale is, so a
            // weight of 1.5 becomes "1.50".
            mMergeProduct.setWeight(String.format(Locale.ROOT,"%.2f",productInComboDTO.getWeigh()));
            mMergeProduct.getListTags().clear();
            mMergeProduct.getSpecialTag().clear();

            // Đối tượng select, unselect trên tag ghép
            for (Tag tag : tagList) {
                tag.setSelected(false);
            }

            // Tag
            for (Tag item:productInComboDTO.getListTag()){
                // Tags with isSpecial 0 are stored by id as ordinary tags; any other value keeps
                // only the tag code in the special-tag collection.
                if (item.getIsSpecial()==0){
                    mMergeProduct.getListTags().put(item.getId(),item);
                }else{
                    mMergeProduct.getSpecialTag().add(item.getCode());
                }
            }

            // Set lại tag đã chọn cho mặt hàng
            for (Tag itemTagSelected:mMergeProduct.getListTags().values()){
                for (Tag item:tagList){
                    if (itemTagSelected.getId().equals(item.getId())){
                        item.setSelected(true);
                        break;
                    }
                }
            }
            for (String itemTagSelected:mMergeProduct.getSpecialTag()){
                for (Tag item:tagList){
                    if (itemTagSelected.equals(item.getCode())){
                        item.setSelected(true);
                        break;
                    }
                }
            }

            //Hình ảnh
            {
                // The source's images are copied with type 1, which upLoadImages treats as already
                // on the server; only type 2 images are uploaded there.
                mMergeProduct.getImageProduct().clear();
                for(ImageDataProductInCombo item : productInComboDTO.getImagesResponses()){
                    ImageProduct image = new ImageProduct();
                    image.setPath(item.getPath());
                    image.setmName(item.getName());
                    image.setType(1);
                    mMergeProduct.getImageProduct().add(image);
                }
            }

        }else{
            mMergeProduct.setName("");
            mMergeProduct.setCost(0L);
            mMergeProduct.setRetailPrice(0L);
            mMergeProduct.setSku("");
            mMergeProduct.setCode("");
            mMergeProduct.setWeight(String.format(Locale.ROOT,"%.2f",0f));
            mMergeProduct.getListTags().clear();
            mMergeProduct.getSpecialTag().clear();

            // Đối tượng select, unselect trên tag ghép
            for (Tag tag : tagList) {
                tag.setSelected(false);
            }
        }
        isChangeProduct = true;
        mView.bindDataProduct();
    }

    @Override
    public boolean isChangeProduct() {
        return isChangeProduct;
    }

    @Override
    public ProductMergerPresenter setChangeProduct(boolean changeProduct) {
        isChangeProduct = changeProduct;
        return this;
    }

    @Override
    public ArrayList<ImageDTO> getListImageProduct() {
        return mListImageProduct;
    }

    @Override
    public void showPickerImagesDialog() {
        new PickImageMergeProductPresenter(mContainerView).setListImageProduct(mListImageProduct).pushView();
    }

    @Override
    public ArrayList<ImageDTO> getListImageLocal() {
        return mListImageLocal;
    }

    @Override
    public void confirmMergeProduct() {
        // Fewer than two selected products returns silently. A non-empty message from
        // ValidateMergeProduct is shown and stops the confirm before any upload.
        if (mListProductSelected.size()<2)
            return;
        if (!StringUtils.isEmpty(mMergeProduct.ValidateMergeProduct())){
            mView.showAlertDialog(mMergeProduct.ValidateMergeProduct());
            return;
        }

        // The progress indicator shown here is hidden only in the merge request callbacks.
        mView.showProgress();
        upLoadImages();
    }

    /**
     * Count finished upload blocks; the merge request fires when success plus fail reaches
     * countTotalBlockImage.
     */
    int countUploadBlockSuccess=0;
    int countUploadBlockFail=0;
    private void upLoadImages() {
            countUploadBlockSuccess=0;
        countUploadBlockFail=0;
        countTotalBlockImage = 0;
        ArrayList<ImageProduct> listImageProduct = new ArrayList<>();
        int i=0;
        // Only type 2 images are collected, and setLocation records each one's index in the full
        // image list so the uploaded URL can be written back there. For example, in [type1, type2,
        // type1] the local image gets location 1.
        for(ImageProduct item:mMergeProduct.getImageProduct()){
            if (item.getType()==2){
                item.setLocation(i);
                listImageProduct.add(item);
            }
            i++;
        }
        // Ảnh cần upload được chia thành từng khối 5 ảnh
        int count = listImageProduct.size();
        // Rounds up to whole blocks of five: 12 images give 2 + 1 = 3 blocks, and 10 give exactly
        // 2.
        countTotalBlockImage = (count / 5) + (count % 5 == 0 ? 0 : 1);

        if (countTotalBlockImage>0) {
            i=0;
            while (i < countTotalBlockImage) {
                // i is incremented before use, so block i covers indices (i-1)*5 to (i-1)*5+4;
                // block 3 of 12 images takes only 10 and 11.
                i++;
                final ArrayList<String> mListImagePath = new ArrayList<>();
                final ArrayList<ImageProduct> finalImageProducts = new ArrayList<>();
                for (int j = 0; j <= 4; j++) {
                    int index = (i - 1) * 5 + j;
                    if (index < listImageProduct.size()) {
                        finalImageProducts.add(listImageProduct.get(index));
                        mListImagePath.add(listImageProduct.get(index).getPath());
                    }
                }

                ThreadProcess<Object> threadProcess = new ThreadProcess<Object>();
                // run only packs the block's image objects and paths into a map under the keys
                // read in onFinish, including the "isSucess" flag spelled the same on both sides.
                threadProcess.process(new WorkerThreadRunable<Object>() {
                    @Override
                    public Object run() {
                        HashMap<String, Object> map = new HashMap<>();
                        try {
                            map.put("msg", "thay đổi file thành công");
                            map.put("list_imageproduct", finalImageProducts);
                            map.put("list_imagepatch", mListImagePath);
                            map.put("isSucess", true);
                        } catch (Exception e) {
                            map.put("msg", "Có lỗi xảy ra");
                            map.put("isSucess", false);
                        }
                        return map;
                    }
                }, new CallbackWorkerThread<Object>() {
                    @Override
                    public void onFinish(Object result) {
                        if (result instanceof HashMap) {
                            HashMap<String, Object> map = (HashMap<String, Object>) result;

                            if (map.containsKey("isSucess")) {
                                boolean isSuccess = (boolean) map.get("isSucess");
                                if (isSuccess) {
                                    ArrayList<ImageProduct> listImageProduct = null;
                                    if (map.containsKey("list_imageproduct") && map.get("list_imageproduct") instanceof ArrayList<?>) {
                                        try {
                                            listImageProduct = (ArrayList<ImageProduct>) map.get("list_imageproduct");
                                        } catch (Exception ignored) {

                                        }
                                    }
                                    if (map.containsKey("list_imagepatch") && map.get("list_imagepatch") instanceof ArrayList<?>) {
                                        ArrayList<String> listImagePatch = (ArrayList<String>) map.get("list_imagepatch");
                                        ArrayList<ImageProduct> finalImageProducts = listImageProduct;
                                        // The response items are matched to the block's images by
                                        // position: the k-th returned URL is written to the k-th
                                        // image's recorded location, and that image becomes type 1
                                        // so it is not uploaded again.
                                        mInteractor.uploadImage(listImagePatch, new CallbackObj<ImagesResponse>() {
                                                    @Override
                                                    public void onSuccess(ImagesResponse imagesResponse) {
                                                        ArrayList<ImageItem> items = new ArrayList<>();
                                                        items.addAll(imagesResponse.getData());

                                                        if (finalImageProducts != null && !finalImageProducts.isEmpty()) {
                                                            for (int k = 0; k < finalImageProducts.size(); k++) {
                                                                // The location check skips images whose index is no
                                                                // longer inside the current image list.
                                                                if (finalImageProducts.get(k).getLocation()<mMergeProduct.getImageProduct().size()) {
                                                                    mMergeProduct.getImageProduct().get(finalImageProducts.get(k).getLocation()).setType(1);
                                                                    mMergeProduct.getImageProduct().get(finalImageProducts.get(k).getLocation()).setPath(items.get(k).getUrl());
                                                                }
                                                            }
                                                        }
                                                        // Once every block has finished, the merge request
                                                        // is sent even if some blocks failed. For example,
                                                        // with 3 blocks, 2 successes and 1 failure fire it
                                                        // on the third callback, and images in the failed
                                                        // block keep type 2 and their local path.
                                                        countUploadBlockSuccess++;
                                                        if (countUploadBlockSuccess+countUploadBlockFail>=countTotalBlockImage)
                                                            mMergeProduct();
                                                    }

                                                    @Override
                                                    public void onError(String ex) {
                                                        countUploadBlockFail++;
                                                        if (countUploadBlockSuccess+countUploadBlockFail>=countTotalBlockImage)
                                                            mMergeProduct();
                                                    }
                                                }
                                        );
                                    }
                                }
                            } else {
                                countUploadBlockFail++;
                                if (countUploadBlockSuccess+countUploadBlockFail>=countTotalBlockImage)
                                    mMergeProduct();
                            }
                        }
                    }

                    @Override
                    public void onError(String ex) {
                        countUploadBlockFail++;
                        if (countUploadBlockSuccess+countUploadBlockFail>=countTotalBlockImage)
                            mMergeProduct();
                    }
                });
            }
        }else{
            // With no local images there is nothing to upload, so the merge request is sent right
            // away.
            mMergeProduct();
        }
    }

    private void mMergeProduct() {
        // The request is built from the merged product and the selected products; progress is
        // hidden on every outcome, and a server failure or transport error is shown as an alert.
        MergeProductsRequest request = mMergeProduct.createObjRequest(mListProductSelected);
        mInteractor.mergeProducts(request,new CallbackObj<MergeProductResponse>() {

            @Override
            public void onSuccess(MergeProductResponse mergeProductResponse) {
                mView.hideProgress();
                if (mergeProductResponse.isSuccess()){
                    mView.onMergeProductSuccess();
                }else{
                    mView.showAlertDialog(mergeProductResponse.getMessage());
                }
            }

            @Override
            public void onError(String ex) {
                mView.hideProgress();
                mView.showAlertDialog(ex);
            }
        });
    }

    @Override
    public String getKeySearch() {
        return keySearch;
    }

    @Override
    public ProductMergerPresenter setKeySearch(String keySearch) {
        // Only the keyword is stored; page is left as it is, so the caller sets it through setPage
        // before searching.
        this.keySearch = keySearch;
        return this;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public HashSet<String> getListSkuProductLoaded() {
        return mListSkuProductLoaded;
    }

    @Override
    public ArrayList<Tag> getTagList() {
        return tagList;
    }

    @Override
    public void showAllImage() {
        // Converts the merged product's images to ImageDTO for the dialog, keeping types 1 and 2;
        // any other type is left at the ImageDTO default.
        ComboProductDTO comboProductDTO = new ComboProductDTO();
        for (ImageProduct item : mMergeProduct.getImageProduct()) {
            ImageDTO image = new ImageDTO();
            image.setUrl(item.getPath());
            if (item.getType() == 1) {
                image.setType(1);
            } else if (item.getType() == 2) {
                image.setType(2);
            }
            image.setName(item.getmName());
            comboProductDTO.getListImageCombo().add(image);
        }
        ImageComboDialogPresenter presenter = new ImageComboDialogPresenter(mContainerView);
        presenter.setComboProductDTO(comboProductDTO).setOnActionListener(new ImageComboDialogPresenter.OnActionListener() {
            @Override
            public void onConfirm(ArrayList<ImageDTO> listImage) {
                // Confirming in the dialog replaces the whole image list with the returned one,
                // converted back with the same type mapping, and then rebinds the image view.
                mMergeProduct.getImageProduct().clear();

                for(ImageDTO item:listImage ){
                    ImageProduct image = new ImageProduct();
                    image.setPath(item.getUrl());
                    image.setmName(item.getName());
                    if (item.getType() == 1) {
                        image.setType(1);
                    } else if (item.getType() == 2) {
                        image.setType(2);
                    }
                    mMergeProduct.getImageProduct().add(image);
                }
                mView.bindListImage();
            }
        }).setCurrentComboPosition(0).setType(ImageComboDialogPresenter.TYPE_MERGE_PRODUCT)
                .setTypeProduct(ImageComboDialogPresenter.PRODUCT).pushView();
    }
}
