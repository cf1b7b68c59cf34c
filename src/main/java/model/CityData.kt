package model

import java.io.Serializable

/** A city of the city list: its address, which the picker hands back. */
class CityData(val address: Address?) {

    /** A city's address: its name and id. */
    class Address(val cityName: String?, val cityId: Int) : Serializable
}
