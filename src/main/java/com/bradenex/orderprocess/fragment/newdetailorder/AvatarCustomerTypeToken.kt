/*
 * Subclassing TypeToken captures Any as the runtime type Gson reads.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.google.gson.reflect.TypeToken

class AvatarCustomerTypeToken: TypeToken<Any>() {
}
