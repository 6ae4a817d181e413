/*
 * Holds one shop rating metric: an integer id, a title derived from that id, and a content string
 * supplied by the caller. The constructor computes the title once through the static getTextTitle
 * lookup. getContent swaps an empty content for "-" and writes that dash back into the field, so
 * the first read changes the stored state. Ids 8 and 9 share one label.
 */
package vn.obtenia.ghtk_pro.Objects.ShopInfor;

import gchat.ghtk.gservice.model.BaseObj;

public class RateShopInfo extends BaseObj {
    public static final int ID_CUSTOMER_RETURN =2;
    public static final int ID_FEEDBACK =6;
    public static final int ID_ORDER =5;
    public static final int ID_PREPARE_ORDER =3;
    public static final int ID_PRODUCT =7;
    /**
     * ID_RATE_HAPPY and ID_RATE_SAD map to the same title and differ only by id.
     */
    public static final int ID_RATE_HAPPY =8;
    public static final int ID_RATE_SAD =9;
    public static final int ID_SINIORITY =1;
    public static final int ID_SUCCESS =4;
    private String content = "";
    private String title = "";
    private int id = 0;
    /**
     * content must be non-null, because getContent calls equals on it.
     */
    public RateShopInfo(int id,String content){
        this.id = id;
        this.title = getTextTitle(id);
        this.content = content;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        // An empty content is replaced in place, e.g. new RateShopInfo(ID_SUCCESS, "") returns "-"
        // here and keeps "-" afterwards.
        if (this.content.equals("")){
            this.content = "-";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    /**
     * An unknown id, such as 0 or 10, falls through every case and returns "".
     */
    public static String getTextTitle(int idAction){
        String str = "";
        switch (idAction){
            case RateShopInfo.ID_SINIORITY:
                str = "Thâm niên";
                break;
            case RateShopInfo.ID_CUSTOMER_RETURN:
                str = "Khách quay lại";
                break;
            case RateShopInfo.ID_PREPARE_ORDER:
                str = "Chuẩn bị hàng";
                break;
            case RateShopInfo.ID_SUCCESS:
                str = "Thành công";
                break;
            case RateShopInfo.ID_ORDER:
                str = "Đặt mua";
                break;
            case RateShopInfo.ID_FEEDBACK:
                str = "Phản hồi";
                break;
            case RateShopInfo.ID_PRODUCT:
                str = "Sản phẩm";
                break;
            case RateShopInfo.ID_RATE_HAPPY:
            case RateShopInfo.ID_RATE_SAD:
                str = "Đánh giá";
                break;


        }
        return str;
    }
}
