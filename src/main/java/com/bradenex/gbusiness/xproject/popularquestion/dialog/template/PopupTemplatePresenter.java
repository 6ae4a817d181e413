/*
 * Holds the state behind the template popup: the tap point, the product image, an id used in a
 * button URL and the currently chosen question. Callers chain the setters, then start() rebuilds
 * the four fixed templates and marks those that match the given PopularQuestion as selected. The
 * fragment reads the list and the offset tap point, and reports a pick through selectedData to the
 * listener.
 */
package com.bradenex.gbusiness.xproject.popularquestion.dialog.template;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.shopservice.data.remote.request.social.ButtonsQuestion;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.shopservice.data.remote.request.social.TemplateQuestion;
import com.bradenex.utils.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupTemplatePresenter
    extends Presenter<PopupTemplateContract.View, PopupTemplateContract.Interactor>
    implements PopupTemplateContract.Presenter {

  private int x = 0;
  private int y = 0;
  private String imageProduct = "";
  private String mPid = "";

  private PopularQuestion model;
  /**
   * Shared with the fragment's adapter through getListData, which returns this same instance.
   */
  private List<TemplateQuestion> listTemplate = new ArrayList<>();
  private PopupTemplatePresenter.OnMessageActionEventListener listener;
  /**
   * Set when any template matches model in initTemplateQuestion.
   */
  private boolean hasTemplateSelect = false;

  public PopupTemplatePresenter(ContainerView containerView) {
    super(containerView);
  }

  @Override
  public PopupTemplateContract.View onCreateView() {
    return PopupTemplateFragment.getInstance();
  }

  @Override
  public void start() {
    initTemplateQuestion();
  }

  private void initTemplateQuestion() {
    // Cleared first so that a repeated start() does not append the templates twice.
    listTemplate.clear();

    // mPid, imageProduct and model are read while the templates are built, so their setters only
    // take effect if called before start().
    ButtonsQuestion buttonsQuestion = new ButtonsQuestion();
    buttonsQuestion.setUrl("https://www.facebook.com/" + mPid);
    buttonsQuestion.setLabel("Xem thêm sản phẩm khác");

    TemplateQuestion model1 = new TemplateQuestion(1, "Shop đang có sản phẩm mới nào?",
        "Xin chào {{user_first_name}}, Shop đang có mẫu ABC mới về với đầy đủ size và màu sắc, bạn cho shop xin chiều cao - cân nặng để shop tư vấn size vừa xinh với bạn nhé!", false,
        imageProduct, null);
    listTemplate.add(model1);

    TemplateQuestion model2 = new TemplateQuestion(2, "Shop đang có những chương trình khuyến mại gì?",
        "Chào bạn! Các mặt hàng của shop đang sale đồng giá 350k + freeship toàn quốc, bạn vui lòng để lại SĐT và địa chỉ để shop ship hàng ngay cho bạn nhé!", false, "", null);
    listTemplate.add(model2);

    TemplateQuestion model3 = new TemplateQuestion(3, "Có được kiểm tra hàng trước thanh toán nhận hàng không?",
        "Dạ, bạn được kiểm tra hàng trước thanh toán, nếu bạn không ưng hay không nhận hàng vui lòng thanh toán 30k phí ship để shop hoàn hàng về ạ!", false, "", null);
    listTemplate.add(model3);

    TemplateQuestion model4 = new TemplateQuestion(4, "Mình muốn đặt mua sản phẩm thì cần để lại thông tin gì?",
        "Dạ, bạn vui lòng cho shop xin địa chỉ cụ thể và SĐT để shop ship hàng tận nơi cho bạn nhé!", false, "", null);
    listTemplate.add(model4);

    for (TemplateQuestion template : listTemplate) {
      // checkSameDataPopularQuestion compares each template against model; the result becomes the
      // template's selected flag, which the fragment's item tap reads.
      template.selected = template.checkSameDataPopularQuestion(model);
      if (template.selected) {
        hasTemplateSelect = true;
      }
    }
  }

  @Override
  public void selectedData(TemplateQuestion data) {
    // Without a listener the pick is dropped silently; data may be null, meaning the selection was
    // cleared.
    if (listener != null) {
      listener.onAction(data);
    }
  }

  @Override
  public List<TemplateQuestion> getListData() {
    return listTemplate;
  }

  @Override
  public PopupTemplateContract.Interactor onCreateInteractor() {
    return new PopupTemplateInteractor(this);
  }

  /**
   * Each setter returns this, so the popup can be configured in one chained call.
   */
  public PopupTemplatePresenter setSelectedItem(PopularQuestion model) {
    this.model = model;
    return this;
  }

  public PopupTemplatePresenter setListener(PopupTemplatePresenter.OnMessageActionEventListener listener) {
    this.listener = listener;
    return this;
  }

  public PopupTemplatePresenter setImageProduct(String imageProduct) {
    this.imageProduct = imageProduct;
    return this;
  }

  public PopupTemplatePresenter setPid(String pid) {
    this.mPid = pid;
    return this;
  }

  @Override
  public float getPositionX() {
    // Shifts the raw tap x left by 20dp; the fragment uses the result as the button row's x before
    // clamping it.
    return x - DimensionUtils.dpToPx(getViewContext(), 20.0F);
  }

  @Override
  public float getPositionY() {
    // Shifts the raw tap y up by 5dp; the result is the button row's y and the anchor for placing
    // the list.
    return y - DimensionUtils.dpToPx(getViewContext(), 5.0F);
  }

  @Override
  public boolean isHasTemplateSelect() {
    return hasTemplateSelect;
  }

  /**
   * Stores the raw x and y; the offsets are applied only when they are read through getPositionX
   * and getPositionY.
   */
  public PopupTemplatePresenter setItemInfor(int x, int y) {
    this.x = x;
    this.y = y;
    return this;
  }

  public interface OnMessageActionEventListener {
    void onAction(TemplateQuestion template);
  }
}
