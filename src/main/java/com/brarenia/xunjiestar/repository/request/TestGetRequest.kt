package com.brarenia.xunjiestar.repository.request

/** Parameters of the sample GET request. */
data class TestGetRequest(var userId: Int = 0) : BaseTestRequest()
