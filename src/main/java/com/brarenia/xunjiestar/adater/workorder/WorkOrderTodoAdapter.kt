/*
 * Binds finished work orders to list rows: room and room type, executor or handler, service type,
 * create and accept times, duration, and, for delivery and repair orders, the service content. The
 * row is inflated in onCreateViewHolder and filled in onBindViewHolder, which reads mDataList
 * directly. Whether thirdOrderNo is empty decides both the label wording and the content source:
 * either the JSON itemList parsed into goods, or the yjItemList text shown as it is. The content
 * container is cleared on each bind and refilled by setGoodsItems or setRemark.
 */
package com.brarenia.xunjiestar.adater.workorder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.adater.workorder.GoodsItemAdapter.GoodsItem
import com.brarenia.xunjiestar.constant.ServiceType
import com.brarenia.xunjiestar.databinding.ItemOfWorkOrderFinishListBinding
import com.brarenia.xunjiestar.repository.bean.GoodsBean
import com.brarenia.xunjiestar.repository.response.workorder.ListElement
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.StringUtils
import com.brarenia.xunjiestar.utils.Utils
import com.orhanobut.logger.Logger

class WorkOrderTodoAdapter(context: Context) :
    BaseRecyclerViewAdapter<ItemOfWorkOrderFinishListBinding, ListElement, BaseViewHolder<ItemOfWorkOrderFinishListBinding>>(
        context
    ) {
    /**
     * Tag for the Logger output of the raw itemList JSON.
     */
    private val TAG = "WorkOrderTodoAdapter"

    /**
     * Inflates the row and wraps it in a plain BaseViewHolder that keeps no per-row state; all
     * data is applied in onBindViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemOfWorkOrderFinishListBinding> {
        val binding = ItemOfWorkOrderFinishListBinding
            .inflate(LayoutInflater.from(
                parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun iCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemOfWorkOrderFinishListBinding> {
        TODO("Not yet implemented")
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<ItemOfWorkOrderFinishListBinding>,
        position: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemOfWorkOrderFinishListBinding>,
        position: Int
    ) {
        val binding = holder.binding
        // mDataList must be non-null and must hold an element at position, otherwise this line
        // throws.
        val element = mDataList!![position]
        binding.tvRoomNum.text = element.roomNo
        // A room type name such as "Suite" becomes "(Suite)" beside the room number; a null or
        // empty name shows nothing.
        val roomType = if (!TextUtils.isEmpty(
                element.roomTypeName
            )
        ) String.format("(%s)", element.roomTypeName) else ""
        binding.tvRoomType.text = roomType
        if (TextUtils.isEmpty(element.thirdOrderNo)) {
            binding.tvExecutorLabel.text = "执行人:"
            binding.tvServiceDurationLabel.text = "服务耗时:"
        } else {
            binding.tvExecutorLabel.text = "处理人:"
            binding.tvServiceDurationLabel.text = "处理耗时:"
        }
        binding.tvExecutorName.text =
            StringUtils.convert(element.assignorUserName)
        // If fromCode yields null, null is set and the TextView shows no text.
        binding.tvServiceType.text = ServiceType.fromCode(element.serviceType)?.description
        binding.tvCreateTimeValue.text =
            DateUtils.processTime(element.createTime)
        binding.tvAcceptTimeValue.text =
            DateUtils.processTime(element.serviceStartTime)
        // A serviceTimeCount of 15 is shown as "15分钟"; the count is displayed as given, with no
        // conversion.
        binding.tvServiceDurationValue.text =
            element.serviceTimeCount
                .toString() + "分钟"

        val isDeliveryService =
            element.serviceType == ServiceType.DELIVERY.code
        // Only delivery and order-repair orders can show the content area, and only when at least
        // one of the two list strings is non-empty. The check looks at both strings, while the
        // content drawn below depends on thirdOrderNo.
        if (isDeliveryService || element.serviceType == ServiceType.ORDER_REPAIR.code) {
            if (TextUtils.isEmpty(element.itemList)
                && TextUtils.isEmpty(element.yjItemList)
            ) {
                binding.tvServiceContentLabel.visibility = View.GONE
                binding.llServiceContent.visibility =
                    View.GONE
            } else {
                binding.tvServiceContentLabel.visibility =
                    View.VISIBLE
                binding.llServiceContent.visibility = View.VISIBLE
            }
        } else {
            binding.tvServiceContentLabel.visibility = View.GONE
            binding.llServiceContent.visibility = View.GONE
        }

        // Rows are recycled, so the container is cleared before new views are added; without this,
        // views from earlier binds would pile up.
        binding.llServiceContent.removeAllViews()
        if (TextUtils.isEmpty(element.thirdOrderNo)) {
            if (!TextUtils.isEmpty(element.itemList)) {
                Logger.t(TAG).i(TAG + " itemList: " + element.itemList)
                // The JSON is parsed into GoodsBean, and each entry becomes a GoodsItem of name
                // and count. A failure is printed and leaves the container empty.
                try {
                    val goodsBean =
                        Gson().fromJson(
                            element.itemList, GoodsBean::class.java
                        )
                    val goodsItems: MutableList<GoodsItem> =
                        ArrayList()
                    for (j in goodsBean.itemList.indices) {
                        goodsItems.add(
                            GoodsItem(
                                goodsBean.itemList[j].itemName,
                                goodsBean.itemList[j].itemNum
                            )
                        )
                    }
                    setGoodsItems(binding.llServiceContent, goodsItems)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // For orders with a thirdOrderNo, the raw yjItemList text is shown as a single line;
            // an empty string still adds an empty TextView.
            if (element.yjItemList != null) {
                val remark = element.yjItemList
                setRemark(binding.llServiceContent, remark)
            }
        }
    }

    /**
     * Only forwards to the base class handling.
     */
    override fun onItemClickListener(
        holder: BaseViewHolder<ItemOfWorkOrderFinishListBinding>,
        view: View,
        position: Int,
        item: ListElement
    ) {
        super.onItemClickListener(holder, view, position, item)
    }

    /**
     * Adds one black, wrap-sized TextView holding the remark, with a 3dp bottom margin converted
     * by Utils.dp2px.
     */
    private fun setRemark(linearLayout: LinearLayout, remark: String?) {
        val textView = TextView(mContext)
        textView.text = remark
        textView.setTextColor(Utils.getColorId(R.color.black))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, Utils.dp2px(3))
        textView.layoutParams = layoutParams
        linearLayout.addView(textView)
    }

    /**
     * Adds one TextView per goods entry in list order, formatted as 【name*count】; a name "towel"
     * with count 2 gives "【towel*2】". Each view is tagged with its index and spaced like the one
     * from setRemark.
     */
    private fun setGoodsItems(linearLayout: LinearLayout, goodsItemList: List<GoodsItem>) {
        for (i in goodsItemList.indices) {
            val goodsItem = goodsItemList[i]
            val textView = TextView(mContext)
            textView.text =
                String.format("【%s*%s】", goodsItem.goodsName, goodsItem.goodsNum)
            textView.tag = i
            textView.setTextColor(Utils.getColorId(R.color.black))
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, Utils.dp2px(3))
            textView.layoutParams = layoutParams
            linearLayout.addView(textView)
        }
    }
}
