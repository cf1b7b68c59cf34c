/*
 * Shows a list of level items in a RecyclerView, styling each row by its selected flag: a row with
 * the value 1 gets a rounded gradient from BusinessApi's start and end colours with white text,
 * and any other value gets a drawable resource with dark text. Tapping an unselected row saves its
 * title through DestStore, clears the flag on every item, sets it on the tapped one and rebinds
 * the whole list. The adapter changes the caller's list in place, so selection state lives in
 * those shared items.
 */
package obmezo

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.modesettings.DestStore
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.RealItems

class ObmeZoAdapter(
    private val context: Context,
    private val list: ArrayList<RealItems.IsDirect>
) :
    RecyclerView.Adapter<ObmeZoAdapter.LevelViewHolder>() {
    companion object {
        /**
         * Corner radius in dp, converted to pixels on each bind for all four corners.
         */
        const val defaultRadiusDp = 10f
    }

    class LevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val levelTitleTV: TextView
        val levelDescTV: TextView

        init {
            levelTitleTV = itemView.findViewById(R.id.dest_level_title)
            levelDescTV = itemView.findViewById(R.id.dest_level_desc)
        }
    }

    /**
     * With a null list or fewer than two entries the drawable gets one solid colour; with two or
     * more it gets a gradient, so ["#FF0000", "#0000FF"] blends across the row.
     */
    private fun GradientDrawable.styleDrawable(
        colorStrList: List<String?>?,
        gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.RIGHT_LEFT,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f
    ): GradientDrawable {
        // 单色情况
        if (colorStrList == null || colorStrList.size < 2) {
            // A null or empty list gives getOrNull(0) a null, which parseColor turns into 0, a
            // transparent fill.
            setColor(colorStrList?.getOrNull(0).parseColor())
        }
        // 渐变色要求2个及以上
        else {
            setColors(colorStrList.map { it.parseColor() }.toIntArray())
        }
        orientation = gradientOrientation
        // cornerRadii takes eight values, an x/y pair for each corner, clockwise from top-left.
        cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius,
        )
        return this
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val levelItem = list[position]
        holder.levelTitleTV.text = levelItem.title
        holder.levelDescTV.text = levelItem.desc
        // 高等级
        if (levelItem.selected == 1) {
            // Only a selected value of exactly 1 reaches this branch; every other value falls
            // through to the low-level style.
            holder.itemView.background = GradientDrawable().styleDrawable(
                BusinessApi.instance().run { arrayOf(startColor, endColor).asList() },
                topLeftRadius = dpToPx(defaultRadiusDp),
                topRightRadius = dpToPx(defaultRadiusDp),
                bottomRightRadius = dpToPx(defaultRadiusDp),
                bottomLeftRadius = dpToPx(defaultRadiusDp),
            )
            holder.levelTitleTV.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // 低等级
        else {
            holder.itemView.setBackgroundResource(R.drawable.hh_modesettings_on_way_level_low_bg)
            holder.levelTitleTV.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_black
                )
            )
            holder.levelDescTV.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_969699
                )
            )
        }
        // The listener captures this row's item and acts only when it is 0, so tapping the already
        // selected row does nothing.
        holder.itemView.setOnClickListener {
            // Select the tapped item and clear all others
            if (levelItem.selected == 0) {
                // The title is stored before the flags change, while levelItem is still the tapped
                // row.
                DestStore.saveTitle(levelItem.title)
                list.forEach {
                    it.selected = 0
                }
                levelItem.selected = 1
                // The position of the previously selected row is not tracked, so every row is
                // rebound to clear its old styling.
                notifyDataSetChanged()
            }
        }
    }

    private fun String?.parseColor(
        @ColorInt defaultColor: Int = 0
    ): Int {
        if (this == null) return defaultColor
        // A string that Color.parseColor rejects, such as "red1", throws, and runCatching returns
        // defaultColor instead.
        return runCatching {Color.parseColor(this)}.getOrDefault(defaultColor)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        return LevelViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.hh_modesettings_dest_level_item_layout, parent, false)
        )
    }

    /**
     * Uses the system display metrics, so at a density of 3 the 10dp radius becomes 30px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, Resources.getSystem().displayMetrics
        )
    }

}
