/*
 * Response pairing the CountInfo totals with the page of orders.
 */
package com.brarenia.xunjiestar.module.home.model

data class CleanOrderListRes(val countInfo: CountInfo, val page: CleanOrder)
