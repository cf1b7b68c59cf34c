// Stand-in for the package-download SDK's update answer: a downloaded package's record.
package com.didichuxing.pkg.download.pojo

import android.os.Parcel
import android.os.Parcelable

class UpdateBean {
    class PkgsBean() : Parcelable {
        var key: String = ""
        var type: String? = null

        constructor(parcel: Parcel) : this() {
            key = parcel.readString() ?: ""
            type = parcel.readString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeString(type)
        }

        override fun describeContents() = 0

        override fun toString() = "PkgsBean(key=$key, type=$type)"

        companion object CREATOR : Parcelable.Creator<PkgsBean> {
            override fun createFromParcel(parcel: Parcel) = PkgsBean(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PkgsBean>(size)
        }
    }
}
