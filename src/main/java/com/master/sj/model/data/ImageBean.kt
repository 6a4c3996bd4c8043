package com.master.sj.model.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** An image the app saved: its name, modification time (epoch seconds), size in bytes, media-store uri and file path. */
data class ImageBean(
    val name: String,
    val time: Long,
    val size: Long,
    val uri: Uri,
    val path: String,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A Parcel has no field names, so createFromParcel must read the fields in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(time)
        parcel.writeLong(size)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<ImageBean> {
        /**
         * The non-null asserts make a parcel without its name, uri or path throw here.
         */
        override fun createFromParcel(parcel: Parcel) = ImageBean(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            @Suppress("DEPRECATION") parcel.readParcelable(Uri::class.java.classLoader)!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<ImageBean>(size)
    }
}
