/*
 * Gson-mapped city record whose JSON keys differ from the field names; extra has no mapping
 * annotation, so it is bound under its own name.
 */
package cities;

import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("name")
    public String cityName;

    @SerializedName("cityid")
    public int cityID;

    @SerializedName("tags")
    public String tags;

    public String extra;

    @SerializedName("open_wanliu")
    public int openCar = 0;
}
