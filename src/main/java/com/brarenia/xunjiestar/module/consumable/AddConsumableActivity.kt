/*
 * Shows a form to add a consumable item or, when a ConsumableInfo was passed in, to edit one.
 * initView sets the title, wires the status switch, the preset checkbox and the type picker, and
 * fills the form from the passed item. The chosen type is kept as a code in consumableType, while
 * its label is shown in tvTypeName. saveData checks the inputs, builds a ConsumableSaveReq and
 * hands it to the view model. The addSuccess observer then shows a toast, posts a list refresh and
 * closes the screen.
 */
package com.brarenia.xunjiestar.module.consumable

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.utils.TextUtils
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutAddConsumableBinding
import com.brarenia.xunjiestar.dialog.ConsumablePresetsDetailDialog
import com.brarenia.xunjiestar.dialog.ConsumableTypeDialog
import com.brarenia.xunjiestar.module.consumable.model.ConsumableInfo
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSaveReq
import com.brarenia.xunjiestar.module.consumable.vm.ConsumableSettingVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast

class AddConsumableActivity :
    NewBaseActivity<ConsumableSettingVM, LayoutAddConsumableBinding>(ConsumableSettingVM::class.java) {

    // 是否启用
    private var isSelected: Boolean = true

    // 是否设为预设
    private var isCheck: Boolean = false

    // 物品类型
    private var consumableType: String? = null

    /**
     * A new dialog is created only when none exists or the previous one is no longer added, so
     * repeated taps do not stack copies.
     */
    private var dialog: ConsumablePresetsDetailDialog? = null

    private var consumableTypeDialog: ConsumableTypeDialog? = null

    @Autowired
    @JvmField
    var consumableInfo: ConsumableInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_add_consumable
    }

    override fun initialize() {

        initView()

    }

    private fun initView() {

        if (consumableInfo != null)
            binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.edit_consumables)
        else
            binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.add_consumables)

        // The view's isSelected state is what saveData reads, so the field and the view are
        // flipped together on every tap.
        binding.statusSwitch.isSelected = isSelected
        binding.statusSwitch.setOnClickListener {
            isSelected = !isSelected
            binding.statusSwitch.isSelected = isSelected
        }

        binding.tvTypeName.setOnClickListener {
            // 选择物品类别
            showConsumableTypeDialog()
        }

        binding.tvSave.setOnClickListener {
            saveData()
        }

        binding.tvCancel.setOnClickListener { finish() }

        binding.getDetail.setOnClickListener {
            showDetailDialog()
            AnalyticsManager.trackAddConsumableViewDiagramEnter()
        }

        binding.clCheckBox.setOnClickListener {
            isCheck = !isCheck
            binding.checkBox.isChecked = isCheck
            AnalyticsManager.trackAddConsumableSetPresetsEnter()
        }

        // Codes follow the save rules, where "0" means enabled or preset; for example, itemStatus
        // "1" sets isSelected to false and turns the switch off.
        consumableInfo?.let { info ->
            binding.etConsumableName.setText(info.itemName)
            binding.etConsumableUnit.setText(info.unit)
            isSelected = info.itemStatus == "0"
            binding.statusSwitch.isSelected = isSelected
            isCheck = info.isPresets == "0"
            binding.checkBox.isChecked = isCheck
            binding.tvTypeName.text = info.typeName
            binding.checkBox.isSelected = info.isPresets == "0"
            // Reverses the code-to-label mapping used by the type dialog; any other label gives a
            // null consumableType.
            consumableType = when (info.typeName) {
                "布草" -> "2"
                "巾类" -> "4"
                "易耗品" -> "5"
                else -> null
            }
        }

        // In edit mode the name cannot be changed and is shown greyed out.
        if (consumableInfo != null) {
            binding.etConsumableName.isEnabled = false
            binding.etConsumableName.setTextColor(Color.parseColor("#CCCCCC"))
        } else binding.etConsumableName.isEnabled = true

    }

    override fun initObservers() {

        // Fires after viewModel.saveConsumable succeeds; the toast wording depends on whether this
        // was an edit or an add.
        viewModel.addSuccess.observe(this) {
            if (consumableInfo != null) {
                JToast.show("编辑耗品成功！")
            } else JToast.show("新增耗品成功！")

            // Posts true on this key so that any subscriber can reload its consumable list before
            // this screen closes.
            LiveEventBus.get().with("REFRESH_NEW_CONSUMABLE_LIST").postValue(true)
            finish()
        }

    }

    override fun initData() {

    }

    override fun initEvents() {

    }

    fun showConsumableTypeDialog() {
        // Guards against showing the type dialog twice; the same check is used in
        // showDetailDialog.
        if (consumableTypeDialog == null || consumableTypeDialog?.isAdded == false) {
            consumableTypeDialog = ConsumableTypeDialog()
            consumableTypeDialog?.apply {
                setOnStatusClickListener { statusSelected ->
                    this@AddConsumableActivity.consumableType = statusSelected
                    // An empty selection clears both the code and the label; a code other than
                    // "2", "4" or "5" is stored but leaves the label unchanged.
                    if (TextUtils.isEmpty(statusSelected))
                        this@AddConsumableActivity.binding.tvTypeName.text = ""
                    else {
                        when (statusSelected) {
                            "2" ->
                                this@AddConsumableActivity.binding.tvTypeName.text = "布草"

                            "4" ->
                                this@AddConsumableActivity.binding.tvTypeName.text = "巾类"

                            "5" ->
                                this@AddConsumableActivity.binding.tvTypeName.text = "易耗品"
                        }
                    }
                }
            }
            consumableTypeDialog?.show(supportFragmentManager, "consumableTypeDialog")
        }
    }

    fun showDetailDialog() {
        if (dialog == null || dialog?.isAdded == false) {
            dialog = ConsumablePresetsDetailDialog()
            dialog?.show(supportFragmentManager, "ConsumablePresetsDetailDialog")


        }


    }

    private fun saveData() {

        // The checks run in order, and the first failing one shows its toast and stops the save.
        if (binding.etConsumableName.text.isEmpty()) {
            JToast.show("请输入物品名称！")
            return
        }

        if (binding.etConsumableUnit.text.isEmpty()) {
            JToast.show("请输入物品单位！")
            return
        }

        // The type check tests the visible label, not consumableType, so a prefilled label with an
        // unmapped name passes with a null itemType.
        if (binding.tvTypeName.text.isEmpty()) {
            JToast.show("请选择物品类别！")
            return
        }

        // 是否启用 1不启用 0：启用
        val status = if (binding.statusSwitch.isSelected) "0" else "1"
        // 是否设为预设 1:否 0：是
        val isPresets = if (!binding.checkBox.isChecked) "1" else "0"

        // status and isPresets above come from the view states, not the fields; for example, a
        // switch that is on and an unchecked box give status "0" and isPresets "1".
        val req = ConsumableSaveReq()
        req.apply {

            hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
            hotelName = LocalRepositoryHelper.getInstance().getHotelName()
            itemName = binding.etConsumableName.text.toString()
            itemType = consumableType
            itemStatus = status
            this.isPresets = isPresets
            unit = binding.etConsumableUnit.text.toString()
            // A null id is sent for a new item, and the existing id is sent when editing.
            id = consumableInfo?.id

        }

        // There is no direct return value; the result comes back through the addSuccess observer
        // in initObservers.
        viewModel.saveConsumable(req)

    }

}
