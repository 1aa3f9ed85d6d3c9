/*
 * Stand-in for mcxtzhang's IndexBarDataHelperImpl: Chinese to upper-case pinyin (pinyin4j), index
 * tags A-Z or "#", sorting by pinyin with "#" last, and the list of tags in use.
 */
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexBarDataHelperImpl implements IIndexBarDataHelper {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private static final Comparator<BaseIndexPinyinBean> ORDER = (a, b) -> {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0 || !a.isNeedToPinyin()) {
            return rank;
        }
        return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
    };

    private static int rank(BaseIndexPinyinBean bean) {
        if (!bean.isNeedToPinyin()) {
            return 0;
        }
        return "#".equals(bean.getBaseIndexTag()) ? 2 : 1;
    }

    /** Pinyin of a text, reading its words from pinyin4j's phrase list (so 重庆 gives CHONGQING). */
    private static String pinyin(String text) {
        try {
            return PinyinHelper.toHanYuPinyinString(text, FORMAT, "", true).toUpperCase(Locale.ROOT);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            if (bean.isNeedToPinyin()) {
                bean.setBaseIndexPinyin(pinyin(bean.getTarget() == null ? "" : bean.getTarget()));
            }
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            if (bean.isNeedToPinyin()) {
                String py = bean.getBaseIndexPinyin();
                char first = py == null || py.isEmpty() ? '#' : py.charAt(0);
                bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            }
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas != null) {
            datas.sort(ORDER);
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> datas) {
        if (sourceDatas == null || datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (bean.isNeedToPinyin() && !datas.contains(bean.getBaseIndexTag())) {
                datas.add(bean.getBaseIndexTag());
            }
        }
        return this;
    }
}
