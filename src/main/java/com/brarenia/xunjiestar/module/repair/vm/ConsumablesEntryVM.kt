/*
 * Fetches a list of consumable items and exposes it through consumableList. getRepairList raises
 * the loading flag and sends a fixed request from launchOnIO. The repository callback then either
 * posts the list and clears the flag, or only clears the flag.
 */
package com.brarenia.xunjiestar.module.repair.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import java.util.ArrayList

class ConsumablesEntryVM : NewBaseViewModel() {

    /**
     * Stays empty until the first successful fetch, and a failed request leaves the previous list
     * in place.
     */
    var consumableList = MutableLiveData<ArrayList<ConsumableListResp>>()

    fun getRepairList() {
        launchOnIO {
            try {
                val body = JsonObject()
                // The body carries one fixed key property, and no argument of getRepairList
                // changes it.
                body.addProperty("key", "000003")
                isLoading().postValue(true)
                ApiRepository.getInstance().repairItemList(
                    body,
                    object : ApiCallback<ArrayList<ConsumableListResp>> {
                        override fun onSuccess(data: ArrayList<ConsumableListResp>) {
                            consumableList.postValue(data)
                            isLoading().postValue(false)
                        }

                        // A failure posts no list and shows nothing to the user, so observers only
                        // see the loading flag drop.
                        override fun onFailure(code: String, error: String) {
                            isLoading().postValue(false)
                        }
                    }
                )
            } catch (e: Exception) {
                // Exceptions thrown while building or sending the request are logged and clear the
                // loading flag. Errors reported by the server arrive through onFailure instead.
                LogUtil.d("异常:" + e.message)
                isLoading().postValue(false)
            }
        }
    }

}
