/*
 * Builds new lists of filter options for sorting and for type, each pairing a display label with a
 * numeric string code starting at "0". A new list is made on each call, so callers may change it
 * without affecting later calls.
 */
package com.main.util;

import com.main.bean.FilterEntity;

import java.util.ArrayList;
import java.util.List;

public class ModelUtil {

    public static List<FilterEntity> getSortFilters() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("默认排序", "0"));
        list.add(new FilterEntity("最新发布", "1"));
        list.add(new FilterEntity("单价最高", "2"));
        list.add(new FilterEntity("审核最快", "3"));
        return list;
    }

    public static List<FilterEntity> getTypeFilters() {
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("全部类型", "0"));
        list.add(new FilterEntity("分享类型", "1"));
        list.add(new FilterEntity("体验类型", "2"));
        list.add(new FilterEntity("转发类型", "3"));
        list.add(new FilterEntity("长期类型", "4"));
        return list;
    }

}
