package com.bradenex.orderprocess.fragment.operatorfragment;

/**
 * Values for the dashboard's three rows. Fields are package-private and read directly by
 * OperatorStatisticalFragment.updateData.
 */
public class FakeDataStatistical {
    //dòng thứ 1
    int incurred;//phát sinh
    int picked;//đã lấy
    int indexChanged;//độ tăng
    int deliver;//đang lưu chuyển
    int index2Changed;//độ tăng

    //dòng 2
    double feeService;
    double feeServiceChange; //phí dịch vụ
    double money; //thu hộ
    double moneyChange; //thu hộ

    //dòng 3
    int productbuy;//bán hàng
    int productBuyChange;
    int productSell;//mua hàng
    int productSellChange;
    int productTon;//tồn kho

    /**
     * Everything starts at zero, so a fresh instance shows "0 / 0 ĐH" in the first row and zero
     * counts in the others.
     */
    public FakeDataStatistical() {
         incurred = 0;
         picked = 0;
        indexChanged = 0;
        deliver = 0;
        index2Changed = 0;

        feeService = 0;
        feeServiceChange = 0; //phí dịch vụ
        money = 0; //thu hộ
        moneyChange = 0; //thu hộ

        //dòng 3
        productbuy = 0;//bán hàng
        productBuyChange = 0;
        productSell = 0;//mua hàng
        productSellChange = 0;
        productTon = 0;//tồn kho
    }
}
