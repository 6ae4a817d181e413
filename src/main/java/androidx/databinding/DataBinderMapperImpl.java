package androidx.databinding;

/**
 * The app's top mapper, which the data binding compiler writes and DataBindingUtil loads by name. In the
 * full app it adds vn.obtenia.ghtk_pro.DataBinderMapperImpl, whose dependencies bring in every module's
 * mapper; until the app part is in, it adds the module mappers that are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bradenex.common.DataBinderMapperImpl());
        addMapper(new com.bradenex.configservice.DataBinderMapperImpl());
        addMapper(new com.bradenex.common.base.DataBinderMapperImpl());
        addMapper(new com.bradenex.common.noibo.base.DataBinderMapperImpl());
        addMapper(new com.bradenex.shopbase.DataBinderMapperImpl());
        addMapper(new com.bradenex.ui.DataBinderMapperImpl());
        addMapper(new com.bradenex.addresscommon.DataBinderMapperImpl());
        addMapper(new vn.bradenex.epay.DataBinderMapperImpl());
        addMapper(new com.bradenex.orderprocess.DataBinderMapperImpl());
        addMapper(new com.bradenex.glogin.DataBinderMapperImpl());
        addMapper(new com.bradenex.shopwallet.DataBinderMapperImpl());
        addMapper(new com.bradenex.product.DataBinderMapperImpl());
        addMapper(new com.bradenex.campaign.DataBinderMapperImpl());
        addMapper(new com.example.gchat.DataBinderMapperImpl());
        addMapper(new com.bradenex.ghtk1001.DataBinderMapperImpl());
        addMapper(new com.bradenex.gbusiness.DataBinderMapperImpl());
        addMapper(new com.bradenex.sendrequireorder.DataBinderMapperImpl());
        addMapper(new vn.obtenia.ghtk_pro.DataBinderMapperImpl());
    }
}
