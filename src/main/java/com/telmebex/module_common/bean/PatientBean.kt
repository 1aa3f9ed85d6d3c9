/*
 * Patients under patient_lists, each with id, uname, gender, age and a local isChoose flag.
 */
package com.telmebex.module_common.bean

data class PatientBean(
        var patient_lists: MutableList<PatientLists> = mutableListOf()
) {
    data class PatientLists(
            var id: String = "",
            var uname: String = "",
            var gender: String = "",
            var age: String = "",
            var isChoose: Boolean = false
    )
}
