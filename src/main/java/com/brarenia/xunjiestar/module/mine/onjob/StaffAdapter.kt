/*
 * Shows departments as expandable group rows with their staff as child rows in one RecyclerView.
 * setData stores the departments, carries over each one's expanded flag by id, and rebuilds
 * flatList. flatList is the only list the position-based methods read. Tapping a group flips its
 * flag and rebuilds the list. Tapping a staff row's button passes that user to the listener
 * registered with setClickListener.
 */
package com.brarenia.xunjiestar.module.mine.onjob

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.R

class StaffAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ForceOnlineClickListener {
        fun forceOnLineClick(user: User)
    }

    /**
     * Null until setClickListener is called, so button taps before then do nothing.
     */
    private var forceOnlineClickListener: ForceOnlineClickListener? = null
    private var TYPE_GROUP = 0
    private val TYPE_CHILD = 1

    private val departments = mutableListOf<Department>()
    fun setData(newDepartments: List<Department>) {
        // Keyed by department id. Departments sharing an id all take the state of the last one
        // recorded, and ids not seen before start collapsed.
        val expandedMap = mutableMapOf<Any, Boolean>()

        // 记录旧数据的展开状态
        departments.forEach { oldDept ->
            expandedMap[oldDept.id] = oldDept.isExpanded
        }

        departments.clear()
        departments.addAll(newDepartments)

        // 给新数据恢复展开状态，没有记录的默认false
        departments.forEach { dept ->
            dept.isExpanded = expandedMap[dept.id] ?: false
        }

        // flatList must be rebuilt before notifying, or positions would still index the old data.
        rebuildFlatList()
        notifyDataSetChanged()
    }

    // 扁平化的列表：包含Department（可展开）和User
    private val flatList = mutableListOf<Any>()

    fun setClickListener(
        forceOnlineClickListener: ForceOnlineClickListener
    ) {
        this.forceOnlineClickListener = forceOnlineClickListener
    }

    override fun getItemViewType(position: Int): Int {
        return if (flatList[position] is Department) TYPE_GROUP else TYPE_CHILD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_GROUP) {
            GroupViewHolder(inflater.inflate(R.layout.layout_item_group, parent, false))
        } else {
            ChildViewHolder(inflater.inflate(R.layout.layout_item_child, parent, false))
        }
    }

    override fun getItemCount(): Int = flatList.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupViewHolder) {
            val dept = flatList[position] as Department
            // Shows the on-duty and total counts, e.g. "name(2/3)"; the arrow is turned 180
            // degrees while the group is expanded.
            holder.tvGroupName.text = "${dept.name}(${dept.online}/${dept.total})"
            holder.ivArrow.rotation = if (dept.isExpanded) 180f else 0f

            holder.itemView.setOnClickListener {
                // dept is the same object held in departments, so the toggle survives rebuilds and
                // is what the next setData reads back.
                dept.isExpanded = !dept.isExpanded
                rebuildFlatList()
                notifyDataSetChanged()
            }
        } else if (holder is ChildViewHolder) {
            // clockStatus "0" means on duty: the online avatar and a gray "force off duty" button.
            // Any other value gets the offline avatar and a green "force on duty" button.
            val user = flatList[position] as User
            holder. tvName.text = user.name
            holder.tvRole.text = user.role
            // 设置头像
            holder.ivAvatar.setImageResource(
                if (user.clockStatus == "0") {
                    R.drawable.ic_avatar_list_online
                } else {
                    R.drawable.ic_avatar_list_offline
                }
            )
            holder.btnForceOnline.text = if (user.clockStatus == "0") {
                "强制下班"
            } else "强制上班"
            holder.btnForceOnline.setBackgroundResource(
                if (user.clockStatus == "0") {
                    R.drawable.bg_button_gray
                } else R.drawable.bg_button_green
            )
            // 按钮点击事件
            holder.btnForceOnline.setOnClickListener {
                forceOnlineClickListener?.forceOnLineClick(user)
            }
        }
    }

    // 重建扁平列表，每次展开/收起后更新
    private fun rebuildFlatList() {
        // Clearing first stops rows from being appended twice across rebuilds.
        flatList.clear()
        departments.forEach { dept ->
            flatList.add(dept)
            if (dept.isExpanded) {
                flatList.addAll(dept.users)
            }
        }
    }

    /**
     * Child views are looked up once when the holder is created and reused on every bind.
     */
    class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvGroupName: TextView = view.findViewById(R.id.tvGroupName)
        val ivArrow: ImageView = view.findViewById(R.id.ivArrow)
    }

    class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val btnForceOnline: TextView = view.findViewById(R.id.btnForceOnline)
    }
}
