package com.brarenia.xunjiestar.repository.response

/** Reply of the sample GET request. */
class TestGetResponse : BaseResponse<Any>()
