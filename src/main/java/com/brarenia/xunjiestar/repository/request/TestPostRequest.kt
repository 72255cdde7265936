package com.brarenia.xunjiestar.repository.request

/** Body of the sample POST request. */
data class TestPostRequest(
    var name: String? = null,
    var email: String? = null,
    var appId: String? = null
) : BaseTestRequest()
