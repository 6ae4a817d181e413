/*
 * Shows a paged list of products with their images and lets the user pick images in a numbered
 * order. getImage builds a request from the shared filter object (page, sort type, name text),
 * parses the product list into listProductsImage, and bindData refreshes the adapter and clears
 * isLoading after a short delay. A scroll listener asks for the next page once the list is
 * scrolled past half its rows. Adapter callbacks route taps to addImagePicked and
 * removeImagePicked, which renumber picked images, notify the affected rows and report the count
 * to OnSelectImageListener. Touches and scroll-to-top changes go to OnItemTouchEventListener, and
 * touches are held back while the bottom sheet is dragging or settling.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.BaseFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.xproject.model.FillterImageProductDTO;
import com.bradenex.gbusiness.xproject.model.Image;
import com.bradenex.gbusiness.xproject.model.ImageProductDTO;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.WrapContentLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhihu.moshopmatisse.GhtkBottomSheetBehavior;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageProductPicker extends BaseFragment {
  /**
   * Picked images in pick order; each picked image's index is its position here plus one, and an
   * image that is not picked has index 0.
   */
  ArrayList<Image> listPickedImage = new ArrayList<>();
  /**
   * Rows shown by the adapter; this same list object is given to ProductImageAdapter and returned
   * by getListProductsImage, so changes here appear once the adapter is notified.
   */
  ArrayList<ImageProductDTO> listProductsImage = new ArrayList<>();
  ProductImageAdapter mProductImageAdapter;
  OnSelectImageListener mOnSelectImageListener;
  /**
   * Shared by getImage, the search request and both reloads: holds the page counter, the sort type
   * and the name text sent as the "name" parameter.
   */
  FillterImageProductDTO mFillterImageProductDTO = new FillterImageProductDTO();
  BaseController baseControllerX;


  /**
   * Created on first use from the hosting activity, so the fragment must be attached by then.
   */
  public BaseController getBasControllerX() {
    if (null == baseControllerX) {
      baseControllerX = new BaseController(this.getActivity());
    }
    return baseControllerX;
  }

  @BindView(R.id.products_image_rv)
  RecyclerView mPoductsImageRV;
  @BindView(R.id.action_send_images_product_tv)
  GhtkTextView mActionSendImagesProductTV;


  private OnItemTouchEventListener mOnItemTouchEventListener;

  public ImageProductPicker setOnItemTouchEventListener(OnItemTouchEventListener onItemTouchEventListener) {
    mOnItemTouchEventListener = onItemTouchEventListener;
    return this;
  }

  public ImageProductPicker() {
    // Required empty public constructor
  }

  public static ImageProductPicker newInstance() {
    ImageProductPicker fragment = new ImageProductPicker();
    return fragment;
  }

  public ImageProductPicker setOnSelectImageListener(OnSelectImageListener onSelectImageListener) {
    this.mOnSelectImageListener = onSelectImageListener;
    return this;
  }

  /**
   * Builds a new list of URLs in pick order; an empty pick list gives an empty result.
   */
  public ArrayList<String> getListUrlPickedImage() {
    ArrayList<String> listImageReturn = new ArrayList<>();
    for (Image image : listPickedImage) {
      listImageReturn.add(image.getUrl());
    }
    return listImageReturn;
  }

  public int getCountPickedImage() {
    return listPickedImage.size();
  }

  /**
   * Does nothing before initLayout has created the adapter or when the context is not valid.
   * Otherwise it empties the pick list, unselects every product and resets every image's index to
   * 0, then redraws all rows.
   */
  public void clearAllImage() {
    if (!Utils.isValidContextForExecute(this.getContext())) return;
    if (mProductImageAdapter == null || listPickedImage == null) return;
    listPickedImage.clear();
    for (ImageProductDTO productDTO : listProductsImage) {
      productDTO.setSelect(false);
      for (Image image : productDTO.getImages()) {
        image.setIndex(0);
      }
    }
    mProductImageAdapter.notifyDataSetChanged();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initLayout();
  }

  @Override
  protected boolean needTranslationAnimation() {
    return false;
  }

  @Override
  protected void startPresent() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.product_image_picker_fragment;
  }

  private int firstVisibleInListview;

  private int hScreen;

  @Override
  public void initLayout() {
    super.initLayout();

    LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mRootView.getContext());
    mPoductsImageRV.setLayoutManager(layoutManager);
    mPoductsImageRV.setClipToPadding(false);
    mPoductsImageRV.setHasFixedSize(true);
    mPoductsImageRV.setItemViewCacheSize(20);

    mPoductsImageRV.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

      @Override
      public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // While the sheet is being dragged or settling, returning true takes the gesture away from
        // the rows. mBottomSheetBehavior is read without a null check, so setBottomSheetBehavior
        // must be called before the first touch.
        if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING ||
                mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING){
          return true;
        }
        // Each event that reaches this method is passed on, whatever its action.
        if(mOnItemTouchEventListener!=null){
          mOnItemTouchEventListener.onActionDown(e);
        }
        return false;
      }

      @Override
      public void onTouchEvent(RecyclerView rv, MotionEvent e) {

      }

      @Override
      public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

      }
    });

    mPoductsImageRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Direction comes from comparing the first visible position with the one saved at the last
        // state change: going from 3 to 7 gives directionDown true, and going from 7 to 3 gives
        // false.
        final int currentFirstVisible = layoutManager.findFirstVisibleItemPosition();

        final boolean directionDown = currentFirstVisible > firstVisibleInListview;

        firstVisibleInListview = currentFirstVisible;

        // canScrollVertically(-1) is false only when the list cannot move further up, that is,
        // when it is at the top.
        if (!recyclerView.canScrollVertically(-1)) {
          if (null != mOnItemTouchEventListener) {
            mOnItemTouchEventListener.onScrollToTop(true, directionDown);
          }
        } else {
          if (null != mOnItemTouchEventListener) {
            mOnItemTouchEventListener.onScrollToTop(false, directionDown);
          }
        }
      }

    });


    DisplayMetrics displayMetrics = new DisplayMetrics();
    this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    // hScreen receives the display width in pixels, which is then given to the adapter.
    hScreen = displayMetrics.widthPixels;
    mProductImageAdapter = new ProductImageAdapter(listProductsImage).sethScreen(hScreen);
    mProductImageAdapter.setOnPickImage(new ProductImageAdapter.OnPickImage() {
      @Override
      public void onPickImage(ImageProductDTO imageProductDTO, Image image) {
        // Picks are ignored while isLoading is set, which covers a page request and the 200 ms
        // after its rows are bound.
        if (isLoading) return;
        // Tapping an image that is already picked unpicks it, so a single tap toggles.
        if (listPickedImage.contains(image)) {
          removeImagePicked(listPickedImage.indexOf(image));
        } else {
          ArrayList<Image> images = new ArrayList<>();
          images.add(image);
          addImagePicked(images);
        }
      }

      @Override
      public void onPickMultiImage(ImageProductDTO imageProductDTO) {
        if (isLoading) return;
        ArrayList<Image> images = new ArrayList<>();
        // Only images not yet picked are added, so choosing a whole product never duplicates an
        // image and keeps the numbers already given out.
        for (Image image : imageProductDTO.getImages()) {
          if (!listPickedImage.contains(image)) {
            images.add(image);
          }
        }
        addImagePicked(images);
      }

      @Override
      public void unSelectAll(ImageProductDTO imageProductDTO) {
        if (isLoading) return;
        // Each removal renumbers the images picked after it, so the remaining ones stay
        // consecutive.
        for (Image image : imageProductDTO.getImages()) {
          if (listPickedImage.contains(image)) {
            removeImagePicked(listPickedImage.indexOf(image));
          }
        }
      }
    });
    mPoductsImageRV.setAdapter(mProductImageAdapter);
    mPoductsImageRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        /* Load more data. */
        if (isLoading || !isEnableLoadMore) return;
        // Only downward scrolling can trigger a load.
        if (dy <= 0) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        if (null == layoutManager) return;

        int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
        int count = mProductImageAdapter.getItemCount();
        // Loads the next page once the last fully visible row reaches half the item count and is
        // past the previous trigger. Example: with 20 rows, row 10 triggers (10 > 0, 10 >= 10) and
        // lastLoadPosition becomes 10; after 40 rows are loaded, the next load needs a row of at
        // least 20.
        if (lastItem > lastLoadPosition && lastItem >= count / 2) {
          lastLoadPosition = count / 2;
          // isLoading is set before the request goes out so that further scroll events do not send
          // a second request for the same page.
          isLoading = true;
          mFillterImageProductDTO.setPage(mFillterImageProductDTO.getPage() + 1);
          getImage();
        }
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }
    });


    getImage();
  }

  /**
   * Appends the images and numbers them from the old count plus one: with 2 picked, adding 3 gives
   * them indexes 3, 4 and 5. Each affected product row is notified once with the count payload,
   * and the listener gets the new total. An empty list changes nothing. mOnSelectImageListener
   * must be set.
   */
  public void addImagePicked(ArrayList<Image> images) {
    if (images.isEmpty()) return;
    int indexAfterAdd = listPickedImage.size();
    // A set, so that a row with several changed images is notified only once.
    HashSet<Integer> locationListImageProduct = new HashSet<>();
    listPickedImage.addAll(images);
    if (images.size() == 1) {
      // For one image this gives the same number the loop would: the new size equals indexAfterAdd
      // plus one.
      listPickedImage.get(indexAfterAdd).setIndex(listPickedImage.size());
      locationListImageProduct.add(listPickedImage.get(indexAfterAdd).getLocationInlistImageProduct());
    } else {
      for (int index = indexAfterAdd; index < listPickedImage.size(); index++) {
        listPickedImage.get(index).setIndex(index + 1);
        locationListImageProduct.add(listPickedImage.get(index).getLocationInlistImageProduct());
      }
    }
    for (int position : locationListImageProduct) {
      mProductImageAdapter.notifyItemChanged(position, mProductImageAdapter.NOTIFY_COUNT_IMAGE);
    }
    mOnSelectImageListener.onSelectImage(listPickedImage.size());
  }

  /**
   * index is a position in listPickedImage and must be in range. The removed image goes back to 0
   * and every later image moves down by one. Example: A=1, B=2, C=3; removing index 0 gives B=1
   * and C=2, and the rows of A, B and C are notified.
   */
  public void removeImagePicked(int index) {
    HashSet<Integer> locationListImageProduct = new HashSet<>();
    listPickedImage.get(index).setIndex(0);
    locationListImageProduct.add(listPickedImage.get(index).getLocationInlistImageProduct());
    listPickedImage.remove(index);
    for (int i = 0; i < listPickedImage.size(); i++) {
      // Images before the removed one keep their numbers, so only positions from index onward are
      // renumbered and notified.
      if (i < index) {
        continue;
      }
      listPickedImage.get(i).setIndex(i + 1);
      locationListImageProduct.add(listPickedImage.get(i).getLocationInlistImageProduct());
    }
    for (int position : locationListImageProduct) {
      mProductImageAdapter.notifyItemChanged(position, mProductImageAdapter.NOTIFY_COUNT_IMAGE);
    }
    mOnSelectImageListener.onSelectImage(listPickedImage.size());
  }

  /**
   * Half the item count at the last load-more trigger; set back to 0 whenever a list bound from
   * position 0 replaces the old one.
   */
  private int lastLoadPosition = 0;

  public void bindData(int positionStart, int insertCount) {
    // A start of 0 means the list was replaced, so the whole adapter is refreshed; otherwise only
    // the appended range is inserted.
    if (0 == positionStart) {
      lastLoadPosition = 0;
    }
    if (positionStart == 0) {
      mProductImageAdapter.notifyDataSetChanged();
    } else
      mProductImageAdapter.notifyItemRangeInserted(positionStart, insertCount);

    Handler handler = new Handler(Looper.getMainLooper());

    // define the code block to be executed
    Runnable runnableCode = new Runnable() {
      @Override
      public void run() {
        isLoading = false;
      }
    };

    // isLoading stays set for 200 ms after binding, so during that time scrolling does not load
    // more and taps do not pick images.
    handler.postDelayed(runnableCode, 200);
  }

  /**
   * isLoading starts true and is cleared only by bindData's delayed task or by a failed page
   * request. isEnableLoadMore stays false until a response brings at least 10 products.
   */
  private boolean isLoading = true;
  private boolean isEnableLoadMore = false;
  /**
   * Set by both reloads and by setSearchFlag; read only through isSearchFlag.
   */
  private boolean searchFlag = false;

  public void getImage() {
    isLoading = true;
    RequestParam param = new RequestParam();
    param.addParam("page", mFillterImageProductDTO.getPage());
    param.addParam("limit", "20");
    param.addParam("status", "ACTIVE");
    param.addParam("search_product_type", "ALL");
    param.addParam("check_image", "1");
    // Type 0 sorts by USED_AT, 1 by AVAILABLE, 2 by SELL (all descending) and 3 by FULL_NAME
    // ascending; any other value sends no sort.
    if (mFillterImageProductDTO.getTypeFilter() == 0) {
      param.addParam("sort_types", "DESC");
      param.addParam("sorts", "USED_AT");
    } else if (mFillterImageProductDTO.getTypeFilter() == 1) {
      param.addParam("sort_types", "DESC");
      param.addParam("sorts", "AVAILABLE");
    } else if (mFillterImageProductDTO.getTypeFilter() == 2) {
      param.addParam("sort_types", "DESC");
      param.addParam("sorts", "SELL");
    } else if (mFillterImageProductDTO.getTypeFilter() == 3) {
      param.addParam("sort_types", "ASC");
      param.addParam("sorts", "FULL_NAME");
    }
    // getIdProduct must not be null here; an empty text sends no name filter.
    if (!mFillterImageProductDTO.getIdProduct().isEmpty()) {
      param.addParam("name", mFillterImageProductDTO.getIdProduct());
    }
    getBasControllerX().doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_X,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "/api/fulfilment/v1/warehouse-service/products/list",
            param, new CallbackModel() {
              @Override
              public void onFinish(EComRequestResult value) {
                if (value.success) {
                  JSONObject _info_data = JsonGetDataResult.getJSONObjectFromJSON("data", value.jsonObject);
                  JSONArray listArr = JsonGetDataResult.getJSONArrayFromJSON("list", _info_data);
                  // Paging stays on while a page returns at least 10 products, although each
                  // request asks for 20.
                  isEnableLoadMore = listArr.length() >= 10 ? true : false;
                  // Page 0 replaces the list; positionStart is then 0, so bindData refreshes every
                  // row.
                  if (mFillterImageProductDTO.getPage() == 0) {
                    listProductsImage.clear();
                  }
                  int positionStart = listProductsImage.size();
                  for (int i = 0; i < listArr.length(); i++) {
                    JSONObject item = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, listArr);
                    if (null == item) continue;
                    JSONArray _imageListArr = JsonGetDataResult.getJSONArrayFromJSON("product_images", item);
                    ImageProductDTO imageProductDTO = new ImageProductDTO();
                    // At most the first four images of each product are kept.
                    for (int j = 0; j < _imageListArr.length() && j < 4; j++) {
                      String url = null;
                      try {
                        url = _imageListArr.getString(j);
                      } catch (JSONException e) {
                        e.printStackTrace();
                      }
                      if (null == url) continue;
                      Image image = new Image();
                      image.setUrl(url);
                      // Each image records the row index its product will take, which is the
                      // current list size, because only products that get added take a row.
                      image.setLocationInlistImageProduct(listProductsImage.size());
                      imageProductDTO.getImages().add(image);
                    }
                    // Products with no usable image are skipped, so they never take a row index.
                    if (imageProductDTO.getImages().size() > 0) {
                      JSONArray tagList = JsonGetDataResult.getJSONArrayFromJSON("tags", item);
                      for (int k = 0; k < tagList.length(); k++) {
                        Tag _tag = new Tag(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(k, tagList));
                        imageProductDTO.getTags().add(_tag);
                      }
                      imageProductDTO.setName(JsonGetDataResult.getStringFromJSON("full_name", item));
                      listProductsImage.add(imageProductDTO);
                    }
                  }
                  // The insert count is the number of rows this page added.
                  bindData(positionStart, listProductsImage.size() - positionStart);
                } else {
                  // An unsuccessful response steps the page back, never below 0, and frees
                  // isLoading so scrolling can retry.
                  if (mFillterImageProductDTO.getPage() > 0) mFillterImageProductDTO.setPage(mFillterImageProductDTO.getPage() - 1);
                  isLoading = false;
                }
              }

              @Override
              public void onFailure(String msg) {
                // On failure the page number advanced in onScrolled is stepped back.
                if (mFillterImageProductDTO.getPage() > 0) mFillterImageProductDTO.setPage(mFillterImageProductDTO.getPage() - 1);
                isLoading = false;
              }
            });
  }

  /**
   * Search requests send no page, limit or sort. They keep every image URL, and each image gets its
   * row location. Results go into the same shared list, and the callback receives that list
   * itself.
   */
  public void getImageSearch(FillterImageProductDTO findOrdered, CallbackObj<ArrayList<ImageProductDTO>> callback) {
    RequestParam param = new RequestParam();
    if (!findOrdered.getIdProduct().isEmpty()) {
      param.addParam("name", findOrdered.getIdProduct());
    }
    param.addParam("status", "ACTIVE");
    param.addParam("search_product_type", "ALL");
    param.addParam("check_image", "1");
    getBasControllerX().doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_X,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "/api/fulfilment/v1/warehouse-service/products/list",
            param, new CallbackModel() {
              @Override
              public void onFinish(EComRequestResult value) {
                if (value.success) {
                  JSONObject _info_data = JsonGetDataResult.getJSONObjectFromJSON("data", value.jsonObject);
                  JSONArray listArr = JsonGetDataResult.getJSONArrayFromJSON("list", _info_data);
                  // This request does not set isLoading, so picks and load-more are not blocked
                  // while it runs; bindData still clears the flag 200 ms after binding.
                  isEnableLoadMore = listArr.length() >= 10 ? true : false;
                  // reloadListProduct(text, callback) sets page 0 before calling, so a search from
                  // there replaces the list.
                  if (mFillterImageProductDTO.getPage() == 0) {
                    listProductsImage.clear();
                  }
                  int positionStart = listProductsImage.size();
                  for (int i = 0; i < listArr.length(); i++) {
                    JSONObject item = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, listArr);
                    if (null == item) continue;
                    JSONArray _imageListArr = JsonGetDataResult.getJSONArrayFromJSON("product_images", item);
                    ImageProductDTO imageProductDTO = new ImageProductDTO();
                    for (int j = 0; j < _imageListArr.length(); j++) {
                      String url = null;
                      try {
                        url = _imageListArr.getString(j);
                      } catch (JSONException e) {
                        e.printStackTrace();
                      }
                      if (null == url) continue;
                      Image image = new Image();
                      image.setUrl(url);
                      image.setLocationInlistImageProduct(listProductsImage.size());
                      imageProductDTO.getImages().add(image);
                    }
                    if (imageProductDTO.getImages().size() > 0) {
                      JSONArray tagList = JsonGetDataResult.getJSONArrayFromJSON("tags", item);
                      for (int k = 0; k < tagList.length(); k++) {
                        Tag _tag = new Tag(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(k, tagList));
                        imageProductDTO.getTags().add(_tag);
                      }
                      imageProductDTO.setName(JsonGetDataResult.getStringFromJSON("full_name", item));
                      listProductsImage.add(imageProductDTO);
                    }
                  }
                  bindData(positionStart, listProductsImage.size());
                  // After a successful search the page moves forward by one, from 0 to 1 when the
                  // call comes from reloadListProduct.
                  mFillterImageProductDTO.setPage(mFillterImageProductDTO.getPage() + 1);
                  callback.onSuccess(listProductsImage);
                } else {
                  callback.onError(value.msg);
                }
              }

              @Override
              public void onFailure(String msg) {
                callback.onError(msg);
              }
            });
  }

  private void updateButtonSendImages(int listPickedImageSize) {
    int p8 = (int) (8 * getContext().getResources().getDisplayMetrics().density);
    if (listPickedImageSize > 0) {
      mActionSendImagesProductTV.setText(String.format("G\u1eedi %d \u1ea3nh", listPickedImageSize));
      mActionSendImagesProductTV.setBackgroundResource(R.drawable.bg_green_bottom_left_radius_5dp);
    } else {
      mActionSendImagesProductTV.setText("G\u1eedi \u1ea3nh \u0111\u00e3 ch\u1ecdn");
      mActionSendImagesProductTV.setBackgroundResource(R.drawable.bg_gray_round_radius_5dp_press);

    }
    mActionSendImagesProductTV.setPadding(p8, p8, p8, p8);
  }

  public FillterImageProductDTO getFillterImageProductDTO() {
    return mFillterImageProductDTO;
  }

  /**
   * Resets the page to 0 and requests again with the current filter; a successful response
   * replaces the list.
   */
  public void reloadListProduct() {
    mFillterImageProductDTO.setPage(0);
    getImage();
    searchFlag=true;
  }

  public void reloadListProduct(String text, CallbackObj<ArrayList<ImageProductDTO>> callback) {
    // The text stays in the shared filter, so later getImage pages keep the same name filter.
    mFillterImageProductDTO.setIdProduct(text);
    mFillterImageProductDTO.setPage(0);
    searchFlag=true;
    getImageSearch(mFillterImageProductDTO,callback);
  }

  public void filterProductByCode(String code) {
    // Keeps only products whose code equals the given code; stepping i back re-checks the element
    // that moved into the removed slot.
    for (int i = 0; i < listProductsImage.size(); i++) {
      if (!listProductsImage.get(i).getCode().equals(code)) {
        listProductsImage.remove(i);
        i--;
      }
    }
    mProductImageAdapter.notifyDataSetChanged();
  }

  /**
   * Set through setBottomSheetBehavior, which takes GhtkBottomSheetBehavior; the assignment there
   * compiles only because that type is a BottomSheetBehavior.
   */
  private BottomSheetBehavior mBottomSheetBehavior;

  public void setBottomSheetBehavior(GhtkBottomSheetBehavior mBottomSheetBehavior) {
    this.mBottomSheetBehavior = mBottomSheetBehavior;
  }

  /**
   * Returns the live list that the adapter shows, not a copy.
   */
  public ArrayList<ImageProductDTO> getListProductsImage() {
    return listProductsImage;
  }

  public interface OnSelectImageListener {
    /**
     * Gets the total number of picked images after each add or remove.
     */
    void onSelectImage(int count);
  }

  public interface OnItemTouchEventListener {
    void onActionDown(MotionEvent motionEvent);

    /**
     * isTop is true when the list cannot scroll further up; it is sent after every scroll state
     * change together with the direction.
     */
    void onScrollToTop(boolean isTop, boolean directionDown);
  }

  public ImageProductPicker setSearchFlag(boolean searchFlag) {
    this.searchFlag = searchFlag;
    return this;
  }

  public boolean isSearchFlag() {
    return searchFlag;
  }
}
