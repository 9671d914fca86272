/*
 * Read-only set of five region ids, from province down to village, each kept as text; it holds ids
 * only, with no names.
 */
package com.zensatia.purchaser.mine.bean;

public class MineInfoBean {
    private String cityId;
    private String districtId;
    private String provinceId;
    private String townId;
    private String villageId;

    public String getCityId() {
        return cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getTownId() {
        return townId;
    }

    public String getVillageId() {
        return villageId;
    }
}
