/*
 * Four nullable strings defaulting to empty; implementing Serializable allows Java serialization
 * of instances.
 */
package com.brarenia.xunjiestar.repository.response.workorder

import java.io.Serializable

data class AIJsonElement(
        var asrResult: String?="",
        var ttsResult: String?="",
        var role: String?="",
        var content:String?=""

) : Serializable
