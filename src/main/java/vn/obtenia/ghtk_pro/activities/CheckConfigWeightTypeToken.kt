package vn.obtenia.ghtk_pro.activities

import com.bradenex.orderprocess.common.ProhibitionData
import com.google.gson.reflect.TypeToken

/** Kiểu để parse body của checkConfigWeight (list [ProhibitionData]). */
private class CheckConfigWeightTypeToken : TypeToken<List<ProhibitionData>>()
