package com.brarenia.xunjiestar.repository.response

/** Reply of the sample POST request. */
class TestPostResponse : BaseResponse<Any>()
