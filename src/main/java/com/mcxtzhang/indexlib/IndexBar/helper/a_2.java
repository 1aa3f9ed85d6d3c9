package com.mcxtzhang.indexlib.IndexBar.helper;

import java.util.List;

import indexbar.IndexBean;

/**
 * Every method returns an a_2, so calls can be chained on the result.
 */
public interface a_2 {
    a_2 a(List<? extends IndexBean> list);

    a_2 b(List<? extends IndexBean> list, List<String> list2);

    a_2 c(List<? extends IndexBean> list);

    a_2 d(List<? extends IndexBean> list);
}
