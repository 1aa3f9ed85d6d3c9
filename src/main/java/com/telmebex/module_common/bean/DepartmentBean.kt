package com.telmebex.module_common.bean

/**
 * Departments with their sub-departments; a sub-department id is the dept_id doctors are filtered by.
 */
data class DepartmentBean(
        var department: MutableList<Department> = mutableListOf()
) {
    data class Department(
            var name: String = "",
            var sub: MutableList<Sub> = mutableListOf(),
            var isChoose: Boolean = false
    ) {
        data class Sub(
                var id: Int = 0,
                var name: String = "",
                var isChoose: Boolean = false
        )
    }
}
