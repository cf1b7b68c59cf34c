/*
 * Binds a city row by showing the city name; a click returns the city's address to the host
 * Activity as an OK result and closes that Activity.
 */
package citylist

import android.app.Activity
import android.content.Intent
import android.view.View
import databinding.ItemCityBinding
import model.CityData

/**
 * 城市列表 Item ViewHolder：显示城市名称，点击后返回所选城市信息给请求 Activity
 */
class CityViewHolder(private val binding: ItemCityBinding) : ItemHolder(binding.root) {
    override fun bind(itemData: ItemHolder.ItemData?, position: Int) {
        // A null item or a non-CityData payload yields a null city, so the name is set to null.
        val city = itemData?.data as? CityData
        binding.cityName.text = city?.address?.cityName
        binding.root.setOnClickListener { v -> onItemClick(this, city, v) }
    }

    companion object {
        private fun onItemClick(holder: CityViewHolder, city: CityData?, view: View) {
            val context = holder.binding.root.context
            // If the view's context is not an Activity, the click does nothing.
            val activity = context as? Activity ?: return
            val data = Intent()
            data.putExtra("result_city_data", city?.address)
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
    }
}
