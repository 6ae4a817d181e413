package vn.obtenia.ghtk_pro.Fragments.ShopConfig

/**
 * The body of the add-note request (ShopInfoController.addNote): the note's name and content, the
 * order type it applies to, and the pick addresses and provinces it is limited to. The controller
 * sends the object as JSON, so the field names are the request's keys.
 */
class NoteObj {
    var name: String? = null
    var content: String? = null
    var order_type: Int = -1
    var address: List<String>? = null
    var address_id: List<Int>? = null
    var province: List<String>? = null
    var province_id: List<Int>? = null
}
