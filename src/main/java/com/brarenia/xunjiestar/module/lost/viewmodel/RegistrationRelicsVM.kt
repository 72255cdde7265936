/*
 * Collects the fields of a lost-and-found registration into a map, sends it as JSON through
 * ApiRepository on an IO coroutine, and reports the outcome through LiveData. A caller builds the
 * map with createRequestParams and can shrink photos first with compressImage. It then passes the
 * map to addRegistrationRelics, whose callback posts the result to addPhotoResultLiveData and
 * clears the loading flag.
 */
package com.brarenia.xunjiestar.module.lost.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.utils.ImageUtils
import java.io.File

class RegistrationRelicsVM : NewBaseViewModel() {
    /**
     * One repository instance per ViewModel, reused by every addRegistrationRelics call.
     */
    private val repository = ApiRepository()
    val addPhotoClickLiveData = MutableLiveData<Boolean>()
    /**
     * Receives true after a successful submit and false after a failed one, so observers tell the
     * two outcomes apart by this value.
     */
    val addPhotoResultLiveData = MutableLiveData<Boolean>()

    fun loadData() {
        launchOnIO {

        }
    }

    fun addRegistrationRelics(map:Map<String,Any?>){
        launchOnIO {
            // The loading flag is raised before the request and lowered in both callback branches,
            // so it does not stay on after a reply. postValue can be called from any thread, which
            // matters because this block runs through launchOnIO.
            isLoading().postValue(true)
            repository.addRegistrationRelics(JsonUtils.mapToJson(map), object :
                AnyApiCallback {
                override fun onSuccess(data: Any) {
                    addPhotoResultLiveData.postValue(true)
                    isLoading().postValue(false)
                }

                override fun onFailure(code: String, error: String) {
                    // The server's error text is shown as a toast before the false result is
                    // posted.
                    ToastUtil.show(error)
                    addPhotoResultLiveData.postValue(false)
                    isLoading().postValue(false)
                }
            })
        }
    }

    /**
     * 创建添加失物招领的请求参数
     * @param hotelNo 酒店编号
     * @param roomNo 房间号
     * @param remainType 物品类型
     * @param handType 处理方式
     * @param handStatus 处理状态
     * @param remark 备注
     * @param createUser 创建人工号
     * @param createUserName 创建人姓名
     * @param fileIds 文件ID字符串
     * @param serviceRegion 物品所在区域
     * @param publicRegionCode 公共区域编码
     * @param publicRegionName 公共区域名字
     * @param buildingNo 楼栋编号
     * @param floorNo 楼层编号
     * @param storageLocationRemark 存放位置备注
     * @return 请求参数Map
     */
    fun createRequestParams(
        hotelNo: String,
        roomNo: String,
        remainType: String,
        handType: String,
        handStatus: String,
        remark: String? = null,
        createUser: String,
        createUserName: String,
        fileIds: String? = null,
        serviceRegion: String,
        publicRegionCode: String? = null,
        publicRegionName: String? = null,
        buildingNo: String? = null,
        floorNo: String? = null,
        storageLocationRemark: String? = null
    ): Map<String, Any?> {
        // mapOf keeps the keys in the order listed and keeps entries whose value is null, so
        // optional fields the caller leaves out still appear as keys with null values.
        return mapOf(
            "hotelNo" to hotelNo,
            "roomNo" to roomNo,
            "remainType" to remainType,
            "handType" to handType,
            "handStatus" to handStatus,
            "remark" to remark,
            "createUser" to createUser,
            "createUserName" to createUserName,
            "fileIds" to fileIds,
            "serviceRegion" to serviceRegion,
            "publicRegionCode" to publicRegionCode,
            "publicRegionName" to publicRegionName,
            "buildingNo" to buildingNo,
            "floorNo" to floorNo,
            "storageLocationRemark" to storageLocationRemark
        )
    }


    fun compressImage(fileList: List<File>): List<File> {
        LogUtil.d("----开始压缩图片---")
        val compressImageList = mutableListOf<File>()
        fileList.forEach { file ->
            val compressImage = ImageUtils.compressImage(file, 500)
            if (compressImage != null) {
                compressImageList.add(compressImage)
            }
        }
        return compressImageList
    }

}
