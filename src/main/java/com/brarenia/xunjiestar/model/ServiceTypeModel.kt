package com.brarenia.xunjiestar.model

/**
 * A service kind and its count in the service statistics.
 */
data class ServiceTypeModel(
    var serviceName: String?,
    var serviceNum: Int?
)
