/*
 * Created through newInstance, which links it to the fragment and calls the empty start hook;
 * setSelectedTab only records the tab index in posSelection.
 */
package vn.obtenia.ghtk_pro.Fragments.ManagerMoney;

public class ManagerMoneyV2Presenter implements ManagerMoneyV2Contact.Presenter {
  ManagerMoneyV2Fragment mView;
  private int posSelection = 0;

  public ManagerMoneyV2Presenter() {
  }

  public static ManagerMoneyV2Presenter newInstance(ManagerMoneyV2Fragment view) {
    ManagerMoneyV2Presenter presenter = new ManagerMoneyV2Presenter();
    presenter.mView = view;
    presenter.start();
    return presenter;
  }

  public void start() {

  }

  @Override
  public void setSelectedTab(int pos) {
    posSelection = pos;
  }
}
