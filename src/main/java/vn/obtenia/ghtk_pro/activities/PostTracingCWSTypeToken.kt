package vn.obtenia.ghtk_pro.activities

import com.google.gson.reflect.TypeToken

/** Kiểu để parse body của postTracingCWS. */
private class PostTracingCWSTypeToken : TypeToken<Any>()
