/*
 * Top level of the region tree: a province name and code with its CityListBean cities, each of
 * which holds its districts.
 */
package com.rental.leasehold_base.model;

import java.util.List;

/**
 * 省，含其下的市
 */
public class CityResponse {
    private String name;
    private int code;
    private List<CityListBean> cityList;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }
}
