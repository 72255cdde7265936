/*
 * Renders third-party message entries, choosing a layout by view type. Types 4 and 7 use the HTML
 * layout, which has a time field, and every other registered type uses the plain text layout.
 * convert fills the holder according to its view type, and for types 4, 6 and 7 it also attaches a
 * click that opens the entry's targetUrl in WebViewActivity with the entry title. Only those click
 * lambdas use the context passed in.
 */
package com.brarenia.xunjiestar.module.messageCenter.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.activity.WebViewActivity
import com.brarenia.xunjiestar.module.messageCenter.model.ThirdMsgSecondModel
import com.brarenia.xunjiestar.utils.MarkdownUtils
import com.brarenia.xunjiestar.utils.Utils

class MsgCenterSecondAdapter(
    data: MutableList<ThirdMsgSecondModel>,
    context: Context): BaseMultiItemQuickAdapter<ThirdMsgSecondModel, BaseViewHolder>(data) {
    /**
     * Each view type must be registered here before it can be bound. Types 0–3, 5 and 6 share the
     * text layout, so convert reads only tv_title and tv_msg for them.
     */
    init {
        addItemType(0, R.layout.item_of_msg_second_text)
        addItemType(1, R.layout.item_of_msg_second_text)
        addItemType(2, R.layout.item_of_msg_second_text)
        addItemType(3, R.layout.item_of_msg_second_text)
        addItemType(4, R.layout.item_of_msg_second_html)
        addItemType(5, R.layout.item_of_msg_second_text)
        addItemType(6, R.layout.item_of_msg_second_text)
        addItemType(7, R.layout.item_of_msg_second_html)
    }
    override fun convert(holder: BaseViewHolder, item: ThirdMsgSecondModel) {
        when(holder.itemViewType) {
            0 -> {
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvMsg = holder.getView<TextView>(R.id.tv_msg)
                tvTitle.text = item.title
                tvMsg.text = item.content
            }
            // Both HTML types pass the content through Utils.fromHtml into tv_content. On click
            // they open the page with no check on targetUrl, unlike type 6.
            4, 7 -> {
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val tvMsg = holder.getView<TextView>(R.id.tv_content)
                tvTitle.text = item.title
                tvTime.text = item.createTime
                tvMsg.text = Utils.fromHtml(item.content)
                holder.itemView.setOnClickListener { v ->
                    WebViewActivity.startActivity(context, item.targetUrl, item.title)
                }
            }
            6 -> {
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvMsg = holder.getView<TextView>(R.id.tv_msg)
                tvTitle.text = item.title
                // Type 6 content is treated as Markdown: it is converted to an HTML string, then
                // parsed into styled text with compact spacing.
                val html = MarkdownUtils.markdownToHtml(item.content.toString())
                val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
                tvMsg.text = spanned
                // The click opens the page only when targetUrl is non-empty. The listener is set
                // on every bind, so it replaces the one left by the holder's previous item.
                holder.itemView.setOnClickListener { v ->
                    if (!TextUtils.isEmpty(item.targetUrl)) {
                        WebViewActivity.startActivity(context, item.targetUrl, item.title)
                    }
                }
            }
            else -> {
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvMsg = holder.getView<TextView>(R.id.tv_msg)
                tvTitle.text = item.title
                tvMsg.text = item.content
            }
        }
    }
}
