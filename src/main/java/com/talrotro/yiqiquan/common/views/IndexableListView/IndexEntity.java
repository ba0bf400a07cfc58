package com.talrotro.yiqiquan.common.views.IndexableListView;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * An entry of IndexableStickyListView. It is grouped under the first letter of its name: an ASCII
 * letter (upper-cased) or the pinyin initial of a Chinese character, otherwise "#". The search
 * matches name, mobile or company.
 */
public class IndexEntity {
    private String name;
    private String mobile;
    private String company;

    public IndexEntity() {
    }

    public IndexEntity(String name) {
        this.name = name;
    }

    public IndexEntity(String name, String mobile, String company) {
        this.name = name;
        this.mobile = mobile;
        this.company = company;
    }

    public String getName() {
        return name;
    }

    public String getFirstSpell() {
        char c = name == null || name.length() == 0 ? '#' : Character.toUpperCase(name.charAt(0));
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyin != null) {
            c = Character.toUpperCase(pinyin[0].charAt(0));
        }
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    boolean matches(String text) {
        return contains(name, text) || contains(mobile, text) || contains(company, text);
    }

    private static boolean contains(String value, String text) {
        return value != null && value.contains(text);
    }
}
