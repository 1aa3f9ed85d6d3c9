package com.telmebex.module_common.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Home page data. department is an ArrayList because DepartmentClassificationSubView casts it to one.
 */
data class MainBean(
        var pro_name: String = "",
        var city_name: String = "",
        var department: ArrayList<Department> = arrayListOf(),
        var history: MutableList<History> = mutableListOf(),
        var hospital: MutableList<HospitalBean.Hospital.HospitalData> = mutableListOf()
) {
    /**
     * icon is a local drawable (0 for none) shown instead of img, as on the "more" cell.
     * Parcelable because ClassificationFragment passes lists of it in its arguments.
     */
    data class Department(
            var id: Int = 0,
            var pid: Int = 0,
            var icon: Int = 0,
            var img: String? = "",
            var name: String = "",
            var level: Int = 0,
            var sub: MutableList<Department>? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeInt(pid)
            dest.writeInt(icon)
            dest.writeString(img)
            dest.writeString(name)
            dest.writeInt(level)
            dest.writeTypedList(sub)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Department> {
                override fun createFromParcel(source: Parcel): Department = Department(
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readString(),
                        source.readString() ?: "",
                        source.readInt(),
                        source.createTypedArrayList(this)
                )

                override fun newArray(size: Int): Array<Department?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A browsed doctor (templateid 0) or the trailing find-doctor entry (templateid 1); the row type follows templateid.
     */
    data class History(
            var templateid: Int = 0,
            var doctor_id: String = "",
            var img: String = "",
            var avatar: String = "",
            var name: String = "",
            var custom_dept_name: String = "",
            var dept_name: String = "",
            var doctor_title: String = "",
            var hospital_name: String = "",
            var level_name: String = "",
            var score: String = "",
            var order_count: Int = 0,
            var min_price: String = "",
            var belong_hospital_count: Int = 0,
            var is_medical: Int = 0
    ) : MultiItemEntity {
        override val itemType: Int
            get() = templateid
    }
}
