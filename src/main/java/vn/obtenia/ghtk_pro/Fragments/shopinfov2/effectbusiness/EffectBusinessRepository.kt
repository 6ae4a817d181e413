/*
 * Declares the suspend calls that fetch business-efficiency figures, their details and a profit
 * trend, each for a range given as two time strings. Every call wraps its result in a Resource
 * whose status callers check before using data.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness

import gchat.ghtk.gservice.service.v2.Resource
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyDetailsModel
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyModel
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.ProfitTrendModel

interface EffectBusinessRepository {

    suspend fun getBusinessEfficiency(
        form: String,
        to: String
    ): Resource<BusinessEfficiencyModel>

    suspend fun getBusinessEfficiencyDetails(
        form: String,
        to: String
    ): Resource<BusinessEfficiencyDetailsModel?>

    /**
     * Both the list and each entry may be null, so callers must allow for missing days or no data.
     */
    suspend fun getProfitTrending(
        form: String,
        to: String
    ): Resource<MutableList<ProfitTrendModel?>?>

}
