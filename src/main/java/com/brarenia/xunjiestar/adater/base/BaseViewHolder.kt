/*
 * Holds a row's ViewBinding so adapters can reach its views through the holder.
 */
package com.brarenia.xunjiestar.adater.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<VB : ViewBinding>(var binding: VB) : RecyclerView.ViewHolder(binding.root) {

}
