/*
 * Copies latitude and longitude from one LatLng type into the other package's LatLng.
 */
package yu

class LatLngConverter {
    companion object {

        fun convertList(latlngs: List<com.didi.map.outer.model.LatLng>): List<com.didi.common.map.model.LatLng> {
            // Each input point maps to one output, in order, so an empty input gives an empty
            // list.
            val mobLatLngList = ArrayList<com.didi.common.map.model.LatLng>()
            for (latlng in latlngs) {
                mobLatLngList.add(convert(latlng))
            }
            return mobLatLngList
        }

        fun convert(latlng: com.didi.map.outer.model.LatLng): com.didi.common.map.model.LatLng {
            return com.didi.common.map.model.LatLng(latlng.latitude, latlng.longitude)
        }
    }
}
