/*
 * A test screen with two buttons, each of which sends a sample network request through RemoteImp
 * and logs the response as JSON. onCreate loads the layout, makes this activity the click listener
 * for both views and creates remote. onClick chooses the request by view id, fills in its fields
 * and subscribes a BaseObserver. That observer logs the response the same way whether it reports
 * success or failure.
 */
package com.brarenia.xunjiestar.activity

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import com.brarenia.commonlibrary.utils.GsonUtils
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.http.RemoteImp
import com.brarenia.xunjiestar.repository.request.TestGetRequest
import com.brarenia.xunjiestar.repository.request.TestPostRequest
import com.brarenia.xunjiestar.repository.response.TestGetResponse
import com.brarenia.xunjiestar.repository.response.TestPostResponse
import com.orhanobut.logger.Logger

class TestActivity : ComponentActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate. Reading it before that throws UninitializedPropertyAccessException;
     * clicks can only arrive after onCreate has run.
     */
    lateinit var remote: RemoteImp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_net)
        findViewById<View>(R.id.tv_post).setOnClickListener(this)
        findViewById<View>(R.id.tv_get).setOnClickListener(this)
        remote = RemoteImp()
    }

    /**
     * Only the two ids registered in onCreate are routed here. Any other id falls through the when
     * and does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_post -> {
                val request = TestPostRequest()
                request.name = "Test User"
                request.email = "test.user@mail.example"
                request.appId = "YOUR_APP_ID"
                val testPostResponseObservable = remote.samplePostRequest(request)
                // BaseObserver decides whether onSuccess or onFail runs. Both log the serialized
                // response, so the log shows the payload either way.
                testPostResponseObservable.subscribe(object : BaseObserver<TestPostResponse>() {
                    override fun onSuccess(response: TestPostResponse) {
                        Logger.json(GsonUtils.toJson(response))
                    }

                    override fun onFail(response: TestPostResponse) {
                        Logger.json(GsonUtils.toJson(response))
                    }
                })
            }

            R.id.tv_get -> {
                val request = TestGetRequest()
                request.userId = 1
                val testGetResponseObservable = remote.sampleGetRequest(request)
                // The GET branch works the same way as the POST branch, with userId as its only
                // field.
                testGetResponseObservable.subscribe(object : BaseObserver<TestGetResponse>() {
                    override fun onSuccess(response: TestGetResponse) {
                        Logger.json(GsonUtils.toJson(response))
                    }

                    override fun onFail(response: TestGetResponse) {
                        Logger.json(GsonUtils.toJson(response))
                    }
                })
            }
        }
    }
}
