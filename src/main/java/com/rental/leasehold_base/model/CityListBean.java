/*
 * A city entry with a name, an integer code and its list of AreaListBean districts, forming the
 * middle level between province and district.
 */
package com.rental.leasehold_base.model;

import java.util.List;

/**
 * 市，含其下的区县
 */
public class CityListBean {
    private String name;
    private int code;
    private List<AreaListBean> areaList;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }
}
