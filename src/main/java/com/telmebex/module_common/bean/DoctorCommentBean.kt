/*
 * A page of doctor reviews nested under comment_list, paged by skip and psize like the other list
 * beans.
 */
package com.telmebex.module_common.bean

data class DoctorCommentBean(
        var comment_list: CommentList = CommentList()
) {
    data class CommentList(
            var list: MutableList<CommentData> = mutableListOf(),
            var skip: Int = 0,
            var psize: Int = 0
    ) {
        /**
         * score is the star count.
         */
        data class CommentData(
                var name: String = "",
                var date: String = "",
                var content: String = "",
                var score: Int = 0
        )
    }
}
