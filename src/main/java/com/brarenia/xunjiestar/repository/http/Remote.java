/*
 * Declares the two sample calls. Each returns an RxJava Observable of its response type for the
 * caller to subscribe to, and RemoteImp supplies both.
 */
package com.brarenia.xunjiestar.repository.http;

import com.brarenia.xunjiestar.repository.request.TestGetRequest;
import com.brarenia.xunjiestar.repository.request.TestPostRequest;
import com.brarenia.xunjiestar.repository.response.TestGetResponse;
import com.brarenia.xunjiestar.repository.response.TestPostResponse;

import io.reactivex.Observable;

public interface Remote {

    Observable<TestGetResponse> sampleGetRequest(TestGetRequest request);

    Observable<TestPostResponse> samplePostRequest(TestPostRequest request);


}
