/*
 * Serializable holder for three filter lists with plain accessors. No list is copied or defaulted,
 * so unset ones read as null.
 */
package com.main.util;

import com.main.bean.FilterEntity;
import com.main.bean.FilterTwoEntity;

import java.io.Serializable;
import java.util.List;

public class FilterData implements Serializable{
    /**
     * Has a getter but no setter, so nothing in this class assigns it.
     */
    private List<FilterTwoEntity> twoFilters;
    private List<FilterEntity> filters;
    private List<FilterEntity> subFilters;

    public List<FilterTwoEntity> getTwoFilters() {
        return twoFilters;
    }

    public void setFilters(List<FilterEntity> filters) {
        this.filters = filters;
    }


    public List<FilterEntity> getFilters() {
        return filters;
    }

    public void setSubFilters(List<FilterEntity> subFilters) {
        this.subFilters = subFilters;
    }

    public List<FilterEntity> getSubFilters() {
        return subFilters;
    }



}
