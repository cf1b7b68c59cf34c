/*
 * Gson-mapped response that carries a version number and a list of named groups, each holding its
 * own list of City entries.
 */
package cities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityResponse {
    @SerializedName("version")
    public int version;

    @SerializedName("groups")
    public ArrayList<Group> list;

    public boolean isValid() {
        return true;
    }

    /**
     * Non-static inner class, so each Group instance belongs to an enclosing CityResponse.
     */
    public class Group {

        @SerializedName("name")
        public String groupName;

        @SerializedName("cities")
        public ArrayList<City> allList;
    }
}
