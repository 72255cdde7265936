/*
 * Mutable holder of three nullable strings, each defaulting to null, so an instance can be built
 * empty and filled later.
 */
package com.brarenia.xunjiestar.module.repair.model

data class PublicAreaCatalogItem(
    var catalogKey: String? = null,
    var catalogItemKey: String? = null,
    var catalogItemName: String? = null
)
