/*
 * Stand-in for mcxtzhang's IndexBar BaseIndexPinyinBean: an item indexed by the pinyin of its
 * target text (getTarget()); items that return false from isNeedToPinyin() (e.g. a header row) are
 * left unindexed.
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public boolean isNeedToPinyin() {
        return true;
    }

    public abstract String getTarget();
}
