/*
 * Base ViewModel that runs suspend blocks in viewModelScope on a chosen dispatcher, catches any
 * Exception they throw and signals completion afterwards. A caught exception goes through
 * handleException into two LiveData streams: the exception itself and a readable message. Every
 * launch helper then emits Unit on finally_, whether the block succeeded or failed, so observers
 * can end loading states. Loading flags are plain MutableLiveData that subclasses set themselves.
 */
package com.brarenia.commonlibrary.base.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class NewBaseViewModel : ViewModel(), LifecycleObserver {
    /**
     * The JvmName renames the generated getter, which would otherwise share the JVM signature of
     * the isLoading() function below.
     */
    @get:JvmName("isLoadingLiveData")
    val isLoading = MutableLiveData<Boolean>()
    @get:JvmName("isLoadingLayoutLiveData")
    val isLoadingLayout = MutableLiveData<Boolean>()
    fun isLoading() = isLoading
    fun isLoadingLayout() = isLoadingLayout
    fun getErrorLiveData() = errorLiveData
    fun getError() = error
    fun getFinally() = finally

    private val _error = MutableLiveData<Exception>()
    /**
     * Renamed for the same reason: the default getter getErrorLiveData() would clash with the
     * function of that name.
     */
    @get:JvmName("errorLiveDataValue")
    val errorLiveData = MutableLiveData<String>()
    internal val finally_ = MutableLiveData<Unit>()

    // finally 回调接口
    @get:JvmName("finallyLiveData")
    val finally: androidx.lifecycle.LiveData<Unit>
        get() = finally_

    @get:JvmName("errorValue")
    val error: androidx.lifecycle.LiveData<Exception>
        get() = _error

    /**
     * finally_ is set with value=, which LiveData allows only on the main thread, so this relies
     * on the default Main context.
     */
    fun launchUI(coroutineContext: CoroutineContext = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(coroutineContext) {
            try {
                block()
            } catch (e: Exception) {
                handleException(e)
            } finally {
                finally_.value = Unit
            }
        }
    }

    fun launchOnMain(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            try {
                block()
            } catch (e: Exception) {
                handleException(e)
            } finally {
                finally_.value = Unit
            }
        }
    }

    /**
     * Off the main thread, so completion must use postValue; value= would throw here.
     */
    fun launchOnIO(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                handleException(e)
            } finally {
                finally_.postValue(Unit)
            }
        }
    }
    
    fun launchOnDefault(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(kotlinx.coroutines.Dispatchers.Default) {
            try {
                block()
            } catch (e: Exception) {
                handleException(e)
            } finally {
                finally_.postValue(Unit)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
    
    /**
     * LinkedHashMap keeps insertion order: ("a.mp3", "") gives {audioUrl=a.mp3}, while ("a.mp3",
     * "mp3") also adds format=mp3.
     */
    fun buildRequestParams(audioUrl: String, fileType: String): Map<String, Any> {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map.put("audioUrl", audioUrl)
        if (fileType.isNotEmpty()) {
            map.put("format", fileType)
        }
        return map
    }

    /**
     * postValue lets this run from any dispatcher; when message is null, toString() supplies the
     * text.
     */
    internal fun handleException(ex: Exception) {
        _error.postValue(ex)
        errorLiveData.postValue(ex.message ?: ex.toString())
    }
}
