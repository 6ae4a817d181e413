/*
 * Holds the state of the combo-image dialog, which the caller supplies through chained setters
 * before the dialog is shown: the combo DTO, a confirm listener, a display type, a product type
 * and a combo position. The fragment reads this state back through the contract getters.
 * ConfirmImages() hands the combo's image list to the listener and then closes the screen with
 * back(). If setType and setTypeProduct are never called, the type is TYPE_CONFIG and the product
 * type is COMBO.
 */
package com.bradenex.product.ui.complexproduct.ImgaesComboDialog;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.product.ImageDTO;

import java.util.ArrayList;

public class ImageComboDialogPresenter extends Presenter<ImageComboDialogContract.View, ImageComboDialogContract.Interactor> implements ImageComboDialogContract.Presenter {
  private ComboProductDTO mComboProductDTO;
  private OnActionListener mOnActionListener;
  private int type=TYPE_CONFIG;
  private int typeProduct=COMBO;
  /**
   * This stays 0 until setCurrentComboPosition is called, and it is only stored and returned to
   * the view.
   */
  private int currentComboPosition;
  public static int TYPE_CONFIG = 1;
  public static int TYPE_ONLY_SHOW = 2;
  public static int TYPE_MERGE_PRODUCT = 3;
  public static int PRODUCT = 3;
  public static int COMBO = 4;

  public ImageComboDialogPresenter(ContainerView containerView) {
    super(containerView);
  }

  /**
   * Each setter returns this, so the whole configuration can be chained after the constructor.
   */
  public ImageComboDialogPresenter setComboProductDTO(
          ComboProductDTO comboProductDTO) {
    mComboProductDTO = comboProductDTO;
    return this;
  }

  public ImageComboDialogPresenter setOnActionListener(OnActionListener onActionListener){
    mOnActionListener = onActionListener;
    return this;
  }

  public ImageComboDialogPresenter setType(int type){
    this.type = type;
    return this;
  }
  public ImageComboDialogPresenter setTypeProduct(int typeProduct){
    this.typeProduct = typeProduct;
    return this;
  }
  public ImageComboDialogPresenter setCurrentComboPosition(int position){
    this.currentComboPosition = position;
    return this;
  }

  @Override
  public ImageComboDialogContract.View onCreateView() {
    // The view comes from the fragment's static getInstance() factory and not from a constructor.
    return ImageComboDialogFragment.getInstance();
  }

  @Override
  public ImageComboDialogContract.Interactor onCreateInteractor() {
    return new ImageComboDialogInteractor(this);
  }

  /**
   * There is nothing to load at start, because the presenter's data arrives through the setters.
   */
  @Override
  public void start() {

  }

  @Override
  public ComboProductDTO getComboProductDTO() {
    return mComboProductDTO;
  }

  @Override
  public int getCurrentComboPosition(){return currentComboPosition;}

  @Override
  public void ConfirmImages() {
    if(mOnActionListener != null){
      mOnActionListener.onConfirm(mComboProductDTO.getListImageCombo());
    }
    back();
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public int getTypeProduct() {
    return typeProduct;
  }

  public interface OnActionListener {
    void onConfirm(ArrayList<ImageDTO> list);
  }
}
