/*
 * Enumerates categories of operator order lists and attaches behavior to each: a Vietnamese
 * display label through toString, an optional description, and two yes/no classifications. Every
 * lookup is a switch over this. A new constant therefore needs a case in each method that should
 * treat it specially; otherwise it falls to the default of an empty string or false. Every
 * constant that isInventoryType accepts is also accepted by checkNeedCustomerInfo.
 */
package com.example.gchat.internalchat.OrderDetail.Model;

/**
 * values() and ordinal() follow this declaration order, so inserting a constant shifts the
 * ordinals of every constant after it.
 */
public enum OperatorPackageType {
    CHUA_CO_GIO,
    DON_CAN_LUU_Y,
    CHUA_CO_GIO_LAY,
    CHUA_CO_GIO_GIAO,
    CHUA_CO_GIO_TRA,
    CHUA_TIEP_NHAN,
    BAO_MAT,
    CHI_THU_TIEN,
    QUA_HAN_GIAO,
    QUA_HAN_TRA,
    GIUC_GIAO,
    GIUC_TRA,
    SAI_THONG_TIN,
    DEN_NGAY_GIAO,
    DEN_NGAY_TRA,
    HEN_XA,
    TICKET,
    PHAN_HOI,
    DIEU_PHOI,
    CHUA_CO_VUNG_TINH_LUONG,
    CHUA_CO_VUNG_TINH_LUONG_LAY,
    CHUA_CO_VUNG_TINH_LUONG_TRA,
    QUA_HAN_LAY,
    GIUC_LAY,
    DEN_NGAY_LAY,
    MODULE,
    QUA_HAN_CHUYEN_KHO,
    QUA_HAN_CHUYEN_KHO_TRA,
    COD_CHUA_DONG_TIEN,
    QUA_HAN_CHUA_GAN_COD,
    QUA_HAN_CHUA_XAC_NHAN,
    LUU_KHO_CHO_TRA,
    HANG_TON_SHOP_BC,
    DON_GIAO_TOI_CAN_LAY,
    LY_DO_DELAY_KHAC,
    XAC_NHAN_LAY_HANG_BANG_XE_TAI,
    DH_CAN_GIAO_LAI,
    DH_CAN_GIAO_TIEP,
    DELAY_NEED_CONFIRM,
    KIEM_SOAT_BAO_XAU,
    THU_GON,
    BAO_CAN_KIEM,
    DON_QUA_HAN_CAN_TAO_BAO,
    BAO_QUA_HAN_CAN_XUAT,
    TICKET_BOI_HOAN,
    TICKET_THUA_THIEU,
    CHUA_TAO_BAO,
    DANG_TAO_BAO,
    DA_TAO_BAO,
    BAO_TRUNG_CHUYEN,
    DANG_VE_BC,
    KHACH_CHUA_NHAN,
    GIAO_LAI,
    DOI_DIA_CHI;

    /**
     * PHAN_HOI, DIEU_PHOI, MODULE and HANG_TON_SHOP_BC have no case and return an empty string.
     * Labels are not unique, so a label cannot be mapped back to one constant; name() gives a
     * stable key.
     */
    @Override
    public String toString() {
        switch (this){
            case CHUA_CO_GIO: return "Chưa có giờ";
            case CHUA_CO_GIO_LAY: return "Chưa có giờ lấy";
            case CHUA_CO_GIO_GIAO: return "Chưa có giờ giao";
            case CHUA_CO_GIO_TRA: return "Chưa có giờ trả";
            case CHUA_TIEP_NHAN: return "Chưa tiếp nhận";
            case BAO_MAT: return "Kiểm kho";
            case CHI_THU_TIEN: return "Chỉ thu tiền";
            case QUA_HAN_GIAO: return "Quá hạn giao";
            case GIUC_GIAO: return "Giục giao (Gấp)";
            case GIUC_TRA: return "Giục trả (Gấp)";
            case SAI_THONG_TIN: return "Sai thông tin";
            case DEN_NGAY_GIAO: return "Đến ngày giao";
            case DEN_NGAY_TRA: return "Đến ngày trả";
            case HEN_XA: return "Hẹn xa";
            case TICKET: return "Ticket gửi cho tôi";
            case CHUA_CO_VUNG_TINH_LUONG: return "Chưa có vùng tính lương";
            case QUA_HAN_LAY: return "Quá hạn lấy";
            case GIUC_LAY: return "Giục lấy";
            case DEN_NGAY_LAY: return "Đến ngày lấy";
            // Both constants fall through to one label, so QUA_HAN_CHUYEN_KHO.toString() equals
            // QUA_HAN_CHUYEN_KHO_TRA.toString().
            case QUA_HAN_CHUYEN_KHO:
            case QUA_HAN_CHUYEN_KHO_TRA:
                return "Quá hạn chuyển kho";
            case QUA_HAN_TRA: return "Quá hạn trả";
            case COD_CHUA_DONG_TIEN: return "DS COD chưa đóng tiền";
            case CHUA_CO_VUNG_TINH_LUONG_LAY: return "Đơn lấy chưa có vùng tính lương";
            case CHUA_CO_VUNG_TINH_LUONG_TRA: return "Đơn trả chưa có vùng tính lương";
            case QUA_HAN_CHUA_GAN_COD: return "Quá hạn chưa gán COD";
            case QUA_HAN_CHUA_XAC_NHAN: return "Quá hạn chưa xác nhận";
            case DON_CAN_LUU_Y: return "Đơn hàng cần lưu ý";
            case LUU_KHO_CHO_TRA: return "Lưu kho chờ trả";
            case DON_GIAO_TOI_CAN_LAY: return "Đơn giao tới cần lấy";
            case LY_DO_DELAY_KHAC: return "Lý do delay khác";
            case XAC_NHAN_LAY_HANG_BANG_XE_TAI: return "Xác nhận lấy hàng bằng xe tải";
            case DH_CAN_GIAO_LAI: return "ĐH cần giao lại";
            case DH_CAN_GIAO_TIEP: return "ĐH giao tiếp cho KH mới";
            case THU_GON: return "Thu gọn";
            case BAO_CAN_KIEM: return "Bao cần kiểm";
            case DON_QUA_HAN_CAN_TAO_BAO: return "Đơn quá hạn cần tạo bao";
            case BAO_QUA_HAN_CAN_XUAT: return "Bao quá hạn cần xuất";
            case TICKET_BOI_HOAN: return "Ticket bồi hoàn";
            case TICKET_THUA_THIEU: return "Ticket thừa thiếu";
            case CHUA_TAO_BAO: return "Chưa tạo bao";
            case DANG_TAO_BAO: return "Đang tạo bao";
            case DA_TAO_BAO: return "Đã tạo bao";
            case BAO_TRUNG_CHUYEN: return "Bao trung chuyển";
            case DANG_VE_BC: return "Đang mang về BC";
            case KHACH_CHUA_NHAN: return "Khách chưa nhận";
            case GIAO_LAI: return "Giao lại";
            case DOI_DIA_CHI: return "Xác nhận đơn đổi địa chỉ";
            case DELAY_NEED_CONFIRM:return "Delay cần shop kiểm tra";
            case KIEM_SOAT_BAO_XAU:return "Kiểm soát báo xấu";
            default: return "";
        }
    }

    /**
     * Only CHI_THU_TIEN has a description. Every other constant returns an empty string, so
     * callers can test isEmpty() to decide whether to show any text.
     */
    public String getDescription() {
        switch (this){
            case CHI_THU_TIEN: return "Không có hàng, COD đến chỉ thu tiền";
            default: return "";
        }
    }

    /**
     * Returns true for the twelve listed constants and false for all others, including related
     * ones such as GIUC_TRA, CHUA_CO_GIO_LAY and DEN_NGAY_TRA.
     */
    public boolean checkNeedCustomerInfo(){
        switch (this){
            case CHUA_CO_GIO_GIAO:
            case BAO_MAT:
            case CHI_THU_TIEN:
            case QUA_HAN_GIAO:
            case QUA_HAN_TRA:
            case GIUC_GIAO:
            case SAI_THONG_TIN:
            case DEN_NGAY_GIAO:
            case HEN_XA:
            case CHUA_CO_VUNG_TINH_LUONG:
            case QUA_HAN_LAY:
            case DANG_VE_BC:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true for eight constants, each of which is also true in checkNeedCustomerInfo.
     * BAO_MAT, CHI_THU_TIEN, CHUA_CO_GIO_GIAO and CHUA_CO_VUNG_TINH_LUONG need customer info but
     * are not inventory types here.
     */
    public boolean isInventoryType(){
        switch (this){
            case QUA_HAN_GIAO:
            case SAI_THONG_TIN:
            case QUA_HAN_LAY:
            case QUA_HAN_TRA:
            case DEN_NGAY_GIAO:
            case HEN_XA:
            case DANG_VE_BC:
            case GIUC_GIAO:
                return true;
                default:return false;
        }
    }

}
