/*
 * Read-only region record that pairs an id with a name at each of five levels: province, city,
 * district, town and village.
 */
package com.zensatia.purchaser.mine.bean;

public class ProvinceCityDistrictBean {
    /**
     * Each id and its name are separate fields and nothing links them, so a name can be set while
     * its id is null.
     */
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String provinceId;
    private String provinceName;
    private String townId;
    private String townName;
    private String villageId;
    private String villageName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public String getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }
}
