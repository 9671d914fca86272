/*
 * A read-only holder for one goods item's details: shop, prices, purchase limits, stock and sale
 * counts, location and image lists, each exposed through a getter.
 */
package com.zensatia.purchaser.fragment.bean;

import java.util.List;

public class GoodsDetailsBean {
    /**
     * There are no setters or constructor, so these fields can only be filled by reflection, as a
     * JSON parser does by matching field names. Renaming a field therefore changes which key fills
     * it.
     */
    private String category_id;
    private String city_name;
    private String describe;
    /**
     * The detail and image lists stay null until filled, so check them before iterating.
     */
    private List<String> detail;
    private String district_name;
    private String followed_id;
    private String fresh;
    private List<String> image;
    private int is_recharge_member_favourable;
    /**
     * is_shop_activity is a String while is_recharge_member_favourable is an int, so checks on
     * these flags compare in different ways.
     */
    private String is_shop_activity;
    /**
     * The purchase limits mix types: least_buy_count is an int, while most_buy_count and
     * stock_count are longs.
     */
    private int least_buy_count;
    private String miaosha_id;
    private long most_buy_count;
    private String ms_price;
    private String name;
    private String price;
    private String recharge_member_price;
    private String shop_avatar;
    private String shop_goods_num;
    private String shop_id;
    private String shop_name;
    private String shop_num;
    /**
     * Counts such as sold_count and shop_goods_num are strings and need parsing before any
     * arithmetic.
     */
    private String sold_count;
    private String specification;
    private long stock_count;
    private String unit;

    public String getCategory_id() {
        return category_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDescribe() {
        return describe;
    }

    public List<String> getDetail() {
        return detail;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getFollowed_id() {
        return followed_id;
    }

    public String getFresh() {
        return fresh;
    }

    public List<String> getImage() {
        return image;
    }

    public int getIs_recharge_member_favourable() {
        return is_recharge_member_favourable;
    }

    public String getIs_shop_activity() {
        return is_shop_activity;
    }

    public int getLeast_buy_count() {
        return least_buy_count;
    }

    public String getMiaosha_id() {
        return miaosha_id;
    }

    public long getMost_buy_count() {
        return most_buy_count;
    }

    public String getMs_price() {
        return ms_price;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getRecharge_member_price() {
        return recharge_member_price;
    }

    public String getShop_avatar() {
        return shop_avatar;
    }

    public String getShop_goods_num() {
        return shop_goods_num;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_num() {
        return shop_num;
    }

    public String getSold_count() {
        return sold_count;
    }

    public String getSpecification() {
        return specification;
    }

    public long getStock_count() {
        return stock_count;
    }

    public String getUnit() {
        return unit;
    }
}
