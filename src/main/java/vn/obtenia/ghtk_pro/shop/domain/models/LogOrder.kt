/*
 * Carries four mutable nullable strings, each null unless supplied at construction.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class LogOrder(var created:String?=null,
                    var desc:String?=null,
                    var action:String?=null,
                    var pickImage:String?=null)
