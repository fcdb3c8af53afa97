/*
 * Groups a type with its FilterEntity options and remembers which one is selected. The selection
 * is the only mutable part and starts as null.
 */
package com.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二级筛选：一个分类和它的筛选项
 */
public class FilterTwoEntity implements Serializable {
    private String type;
    private List<FilterEntity> list;
    /**
     * Not checked against list; any entity, or null, can be set.
     */
    private FilterEntity selectedFilterEntity;

    public FilterTwoEntity(String type, List<FilterEntity> list) {
        this.type = type;
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public List<FilterEntity> getList() {
        return list;
    }

    public FilterEntity getSelectedFilterEntity() {
        return selectedFilterEntity;
    }

    public void setSelectedFilterEntity(FilterEntity selectedFilterEntity) {
        this.selectedFilterEntity = selectedFilterEntity;
    }
}
