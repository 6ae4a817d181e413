package com.bradenex.orderprocess.neworderv3.fragment.constants;

/**
 * Codes have gaps (9, 10 and 12 to 17 are unused), so map to and from the server with getValue(),
 * never with ordinal().
 */
public enum CreateOrderType {
    CREATE_DRAFT_ORDER(1),// S1 : Gửi bản nháp - Bạn giao
    PUSH_ORDER_NORMAL(2),// S2 : Gửi đoàn X drop push normal
    SAVE_DRAFT_ORDER(3),// S3 : Lưu bản nháp live khong can channel
    PUSH_DRAFT_ORDER(4),// S5 : Từ form lưu bản nháp sang Đẩy đơn - Nhiều shop có demamd
    SAVE_DRAFT_OF_DRAFT_CHANNEL(5),//S7 : Đẩy đơn - Nhiều shop có demamd
    SAVE_ORDER_DEFAULT(6),//  DEFAULT : dùng chung cho nhiều màn hình
    SAVE_DRAFT_OF_DRAFT_LIVE(7),//  Gửi bản nháp live - đổi trạng thái từ bản  nháp >> bản nháp live
    SAVE_DRAFT_OF_DRAFT_NORMAL(8),//   Gửi bản nháp lại - trong màn danh sách đơn nháp
    PUSH_ORDER_APP_SHOP(11),//  Gửi đơn từ ghtk cho app móa
    SAVE_ORDER_TRA_HANG(18),//  Gửi đơn từ ghtk cho app móa - type trả hàng
    SAVE_ORDER_DOI_HANG(19),//  Gửi đơn từ ghtk cho app móa - type đổi hàng
    SAVE_ORDER_GIAO_KH_MOI(20); //  Gửi đơn từ ghtk cho app móa - type giao khách hàng mới

    private int value;

    public int getValue() {
        return value;
    }

    /**
     * Each constant's code is fixed here and never changes after construction.
     */
    CreateOrderType(int value){
        this.value = value;
    }
}
