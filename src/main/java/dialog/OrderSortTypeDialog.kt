/*
 * Shows a one-column picker dialog for choosing an order sort type, built on BasePickerDialog. The
 * init block builds the header, the cancel and confirm buttons and the dialog style, and
 * showDialog supplies the list and shows the fragment. A selection requested while the view is not
 * visible is parked in tempSelectIndex and applied after onViewCreated. Confirm dismisses and then
 * calls dispatchSelection, and onColumnSelected passes the first column's item and index to the
 * listener. Cancel stores the opening selection so the next display restores it.
 */
package dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager

import background.applyBackground
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.foundation.tools.getDimensionPx
import com.didi.sdk.foundation.tools.getResString
import com.didi.sdk.foundation.tools.inflateLayout
import com.didi.sdk.tools.widgets.KfTextView

import picker.BasePickerDialog
import picker.ColumnDataProvider
import picker.DialogStyle

class OrderSortTypeDialog(private var selectedListener: SelectedListener? = null) :
    BasePickerDialog<OrderSelectorSortType>(), View.OnClickListener {

    /**
     * Selection at the moment the view was created. Cancel copies it back into tempSelectIndex, so
     * a later display resets the wheel to this value and not to the one the user scrolled to.
     */
    private var initSelectIndex: Int? = null

    // 视图未显示时暂存的选中位置，待 onViewCreated 后再应用
    private var tempSelectIndex: Int? = null

    private val cancelBtn: KfTextView

    private val confirmBtn: KfTextView

    override fun initPickerView() {
        (contentView.findViewById<View>(R.id.time_picker) as? ViewGroup)?.let {
            it.updateLayoutParams<ViewGroup.LayoutParams> {
                height = getDimensionPx(R.dimen._167_5_dp)
            }
        }
        super.initPickerView()
    }

    /**
     * selectedListener dialog选中回调
     */
    override fun onColumnSelected(columnData: List<OrderSelectorSortType>?, columnIndex: IntArray?) {
        selectedListener?.let {
            // Only the first column is read, because setSortTypes gives a single list.
            val selectedItem: OrderSelectorSortType = columnData!![0]
            it.onSortTypeSelected(selectedItem, columnIndex!![0])
        }
    }

    override fun dismiss() {
        // Does nothing when the fragment is not attached or is hidden. Any exception thrown by the
        // base dismiss is caught and dropped.
        if (!isAdded || isHidden) return
        runCatching {
            super.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside no longer closes the dialog, but isCancelable stays true, so the back
        // key still can.
        dialog?.setCanceledOnTouchOutside(false)
        // A parked index becomes the baseline and is applied in a post after layout, then cleared.
        // Example: setSelection(2) before display gives initSelectIndex = 2 and wheels at 2.
        // Without a parked index, the baseline is the wheel's current selection.
        tempSelectIndex?.let {
            initSelectIndex = it
            view.post {
                setSelection(it)
                tempSelectIndex = null
            }
        } ?: let {
            initSelectIndex = getSelectedIndexes()[0]
        }
    }

    fun setSelection(selectIndex: Int) {
        // Before the dialog is visible, or while it is being removed, the index is only stored for
        // onViewCreated.
        if (!isVisible || isRemoving) {
            tempSelectIndex = selectIndex
            return
        }
        pickerViews?.let {
            for (wheelView in it) {
                wheelView.setSelectedIndex(selectIndex)
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view maps to 0, which matches no branch, so the click is ignored.
        when (v?.id ?: 0) {
            R.id.confirmBtn -> {
                dismiss()
                dispatchSelection()
            }

            R.id.cancelBtn -> {
                tempSelectIndex = initSelectIndex
                dismiss()
            }
        }
    }

    /**
     * data 填入订单列表中排序列表数据
     */
    fun setSortTypes(data: List<OrderSelectorSortType>) {
        // The provider ignores its argument and always returns the same list.
        setColumnDataProviders(object : ColumnDataProvider<OrderSelectorSortType> {
            override fun provideColumnData(list: List<OrderSelectorSortType>?): List<OrderSelectorSortType> {
                return data
            }
        })
    }

    /**
     * selectedListener 弹窗　选中某项　回调函数
     */
    fun setSelectedListener(selectedListener: SelectedListener? = null) {
        this.selectedListener = selectedListener
    }

    init {
        setHeaderView(
            inflateLayout(
                R.layout.hh_orderselector_layout_order_sort_type_dialog_header,
                null,
                false
            ).apply {
                findViewById<KfTextView>(R.id.titleView).text =
                    getResString(R.string.hh_orderselector_pls_select_order_rank_type)
            }
        )

        val bottomView = inflateLayout(
            R.layout.hh_orderselector_layout_reserve_picker_dialog_bottom,
            null,
            false
        )
        cancelBtn = bottomView.findViewById<KfTextView>(R.id.cancelBtn).apply {
            setOnClickListener(this@OrderSortTypeDialog)
        }
        // Both buttons get a background drawable after their views are taken from the bottom
        // layout.
        applyBackground(cancelBtn, R.drawable.hh_shape_bg_btn_normal, false, 3)
        confirmBtn = bottomView.findViewById<KfTextView>(R.id.confirmBtn).apply {
            text = resources?.getString(R.string.confirm)
            setOnClickListener(this@OrderSortTypeDialog)
        }
        applyBackground(confirmBtn, R.drawable.hh_shape_bg_btn_highlight, false, 3)
        setBottomView(bottomView)

        isCancelable = true
        setDialogStyle(DialogStyle().apply {
            backgroundRes = R.drawable.hh_bg_intercept_dialog
            offset = 0
            cornerRadius = getDimensionPx(R.dimen._17_5_dp)
        })
    }

    companion object {
        /**
         * fragmentManager
         * data　排序列表数据
         * selectedListener　选中某项回调函数
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            data: List<OrderSelectorSortType>,
            selectedListener: SelectedListener
        ): OrderSortTypeDialog {
            // The dialog is returned, so a caller can call setSelection right away. That index is
            // parked until the view exists.
            return OrderSortTypeDialog(selectedListener).apply {
                setSortTypes(data)
                show(fragmentManager, "orderRankDialog")
            }
        }
    }

    interface SelectedListener {
        /**
         * The returned value is not used by onColumnSelected.
         */
        fun onSortTypeSelected(item: OrderSelectorSortType, index: Int): Any
    }
}
