/*
 * Mutable request payload pairing the creator's identity with a hotel and a room type code and
 * name.
 */
package com.brarenia.xunjiestar.module.roomtypeset.model

data class EditSuiteReqModel(

        var createUser: String? = "",

        var createUserName: String? = "",

        var createUserRole: String? = "",

        var hotelNo: String? = "",

        var roomTypeCode: String? = "",

        var roomTypeName: String? = ""

)
