/*
 * The setters only store views, style and providers; onCreateView reads them, so call them before
 * the dialog is shown. onStart places the window at the bottom. initPickerView fills the wheels
 * column by column and keeps each column's items, so selected indexes map back to items. When
 * dispatchSelection runs, subclasses receive the result through onColumnSelected.
 */
package picker

import android.graphics.Outline
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.R

/**
 * A bottom dialog of wheel columns between a header and a bottom view. Each column's items come
 * from its provider; dispatchSelection hands the picked items and indexes to onColumnSelected.
 */
abstract class BasePickerDialog<T> : DialogFragment() {

    private var headerView: View? = null
    private var bottomView: View? = null
    private var style = DialogStyle()
    private var providers: List<ColumnDataProvider<T>> = emptyList()
    /**
     * The items of each column, parallel to pickerViews: columns[i] backs wheel i.
     */
    private val columns = mutableListOf<List<T>>()

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var contentView: View
        private set

    var pickerViews: List<WheelView>? = null
        private set

    fun setHeaderView(view: View) {
        headerView = view
    }

    fun setBottomView(view: View) {
        bottomView = view
    }

    fun setDialogStyle(style: DialogStyle) {
        this.style = style
    }

    fun setColumnDataProviders(vararg providers: ColumnDataProvider<T>) {
        this.providers = providers.toList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentView = inflater.inflate(R.layout.picker_dialog, container, false)
        // detached removes a header or bottom view from any earlier parent, because adding a child
        // that already has a parent throws.
        headerView?.let { contentView.findViewById<FrameLayout>(R.id.picker_header).addView(it.detached()) }
        bottomView?.let { contentView.findViewById<FrameLayout>(R.id.picker_bottom).addView(it.detached()) }
        if (style.backgroundRes != 0) {
            contentView.setBackgroundResource(style.backgroundRes)
        }
        // All four corners are rounded. clipToOutline makes the content follow the outline, and a
        // radius of 0 leaves square corners.
        val radius = style.cornerRadius.toFloat()
        contentView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        contentView.clipToOutline = true
        initPickerView()
        return contentView
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; with bottom gravity, y lifts the dialog offset
        // pixels above the screen's bottom edge.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes = it.attributes.apply { y = style.offset }
        }
    }

    /** Builds one wheel a provider, each filled from the items picked before it. */
    open fun initPickerView() {
        val container = contentView.findViewById<LinearLayout>(R.id.time_picker)
        // Clearing both the container and columns first lets this run again without stacking
        // wheels or mixing in old items.
        container.removeAllViews()
        columns.clear()
        val wheels = providers.map { WheelView(requireContext()) }
        providers.forEachIndexed { i, provider ->
            val items = provider.provideColumnData(picked(wheels, i))
            columns.add(items)
            wheels[i].setItems(items.map { it.toString() })
            // Width 0 with weight 1 splits the row evenly among the wheels.
            container.addView(wheels[i], LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        pickerViews = wheels
    }

    /**
     * Null for the first column. Example: count 2 gives the picked items of columns 0 and 1. An
     * index past a column's end is dropped, so the list can be shorter than count.
     */
    private fun picked(wheels: List<WheelView>, count: Int): List<T>? =
        if (count == 0) null else (0 until count).mapNotNull { columns[it].getOrNull(wheels[it].getSelectedIndex()) }

    /**
     * Empty before the wheels exist.
     */
    fun getSelectedIndexes(): IntArray = pickerViews?.map { it.getSelectedIndex() }?.toIntArray() ?: IntArray(0)

    /** Hands the picked item and index of every column to onColumnSelected. */
    fun dispatchSelection() {
        val indexes = getSelectedIndexes()
        val items = indexes.mapIndexed { column, index -> columns[column][index] }
        onColumnSelected(items, indexes)
    }

    abstract fun onColumnSelected(columnData: List<T>?, columnIndex: IntArray?)

    private fun View.detached(): View = apply { (parent as? ViewGroup)?.removeView(this) }
}
