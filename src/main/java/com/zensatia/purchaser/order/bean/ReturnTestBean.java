/*
 * Holds a supplier-level summary together with a list of SupplierBean rows, as a plain data
 * carrier with no logic. The outer class keeps the supplier id, a count held as text, the name,
 * phone and avatar, and the supplier list. Each row carries a tool's id, name, images, price and
 * stock, both shops' contact and address text, and a long num that starts at 0. All fields are
 * public and also have getters and setters, so either route reads and writes the same storage, and
 * nothing is checked or copied.
 */
package com.zensatia.purchaser.order.bean;

import java.util.List;

/**
 * With only the implicit constructor, supplier_id starts at 0 and the String and List fields start
 * null. Equals and hashCode are not overridden, so instances compare by identity.
 */
public class ReturnTestBean {

    public int supplier_id;
    /**
     * supplier_count is a String although supplier_id is an int, so using it as a number needs
     * parsing, and it is not derived from the size of the supplier list.
     */
    public String supplier_count;
    public String supplier_name;
    public String supplier_phone;
    public String supplier_shop_avatar;
    /**
     * supplier holds a list of SupplierBean rows and stays null until set, so callers must check
     * for null before iterating.
     */
    public List<SupplierBean> supplier;

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_count() {
        return supplier_count;
    }

    public void setSupplier_count(String supplier_count) {
        this.supplier_count = supplier_count;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_phone() {
        return supplier_phone;
    }

    public void setSupplier_phone(String supplier_phone) {
        this.supplier_phone = supplier_phone;
    }

    public String getSupplier_shop_avatar() {
        return supplier_shop_avatar;
    }

    public void setSupplier_shop_avatar(String supplier_shop_avatar) {
        this.supplier_shop_avatar = supplier_shop_avatar;
    }

    /**
     * Returns the live list, so changes made through the result alter this bean; setSupplier
     * likewise keeps the caller's reference rather than copying it.
     */
    public List<SupplierBean> getSupplier() {
        return supplier;
    }

    public void setSupplier(List<SupplierBean> supplier) {
        this.supplier = supplier;
    }

    /**
     * As a static nested class it holds no reference to the enclosing bean, so its supplier_shop_
     * fields are independent of the outer supplier_name, supplier_phone and supplier_shop_avatar,
     * and nothing keeps them equal.
     */
    public static class SupplierBean {

        public int id;
        public int supplier_shop_id;
        public int purchaser_shop_id;
        public int tool_id;
        public String tool_name;
        /**
         * tool_image defaults to null, and getTool_image returns the stored list itself.
         */
        public List<String> tool_image;
        /**
         * tool_price and tool_stock_count are ints stored as given, and no method checks them
         * against num or against each other.
         */
        public int tool_price;
        public int tool_stock_count;
        public int is_delete;
        public String create_datetime;
        public String update_datetime;
        /**
         * The supplier and purchaser blocks each hold a name, avatar, phone and six address parts
         * as separate Strings, and no method combines them.
         */
        public String supplier_shop_name;
        public String supplier_shop_avatar;
        public String supplier_shop_phone;
        public String supplier_shop_province_name;
        public String supplier_shop_city_name;
        public String supplier_shop_district_name;
        public String supplier_shop_town_name;
        public String supplier_shop_village_name;
        public String supplier_shop_detail_address;
        public String purchaser_shop_name;
        public String purchaser_shop_avatar;
        public String purchaser_shop_phone;
        public String purchaser_shop_province_name;
        public String purchaser_shop_city_name;
        public String purchaser_shop_district_name;
        public String purchaser_shop_town_name;
        public String purchaser_shop_village_name;
        public String purchaser_shop_detail_address;

        /**
         * num is the only long field and the only one with an initializer. The explicit 0 matches
         * the default, so a new row starts at zero either way, and setNum accepts any long,
         * including a negative one.
         */
        public long num = 0;

        /**
         * getNum and setNum read and write the public field directly, with no bounds and no side
         * effects.
         */
        public long getNum() {
            return num;
        }

        public void setNum(long num) {
            this.num = num;
        }

        /**
         * The accessors from here down are one-line pass-throughs. The public fields can be
         * written without them, so a setter does not see every change.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSupplier_shop_id() {
            return supplier_shop_id;
        }

        public void setSupplier_shop_id(int supplier_shop_id) {
            this.supplier_shop_id = supplier_shop_id;
        }

        public int getPurchaser_shop_id() {
            return purchaser_shop_id;
        }

        public void setPurchaser_shop_id(int purchaser_shop_id) {
            this.purchaser_shop_id = purchaser_shop_id;
        }

        public int getTool_id() {
            return tool_id;
        }

        public void setTool_id(int tool_id) {
            this.tool_id = tool_id;
        }

        public String getTool_name() {
            return tool_name;
        }

        public void setTool_name(String tool_name) {
            this.tool_name = tool_name;
        }

        public List<String> getTool_image() {
            return tool_image;
        }

        /**
         * Stores the given list reference; null is accepted and clears the images.
         */
        public void setTool_image(List<String> tool_image) {
            this.tool_image = tool_image;
        }

        public int getTool_price() {
            return tool_price;
        }

        public void setTool_price(int tool_price) {
            this.tool_price = tool_price;
        }

        public int getTool_stock_count() {
            return tool_stock_count;
        }

        public void setTool_stock_count(int tool_stock_count) {
            this.tool_stock_count = tool_stock_count;
        }

        /**
         * is_delete is an int, not a boolean, and nothing in this class filters rows by its value.
         */
        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public void setCreate_datetime(String create_datetime) {
            this.create_datetime = create_datetime;
        }

        public String getUpdate_datetime() {
            return update_datetime;
        }

        public void setUpdate_datetime(String update_datetime) {
            this.update_datetime = update_datetime;
        }

        public String getSupplier_shop_name() {
            return supplier_shop_name;
        }

        public void setSupplier_shop_name(String supplier_shop_name) {
            this.supplier_shop_name = supplier_shop_name;
        }

        public String getSupplier_shop_avatar() {
            return supplier_shop_avatar;
        }

        public void setSupplier_shop_avatar(String supplier_shop_avatar) {
            this.supplier_shop_avatar = supplier_shop_avatar;
        }

        public String getSupplier_shop_phone() {
            return supplier_shop_phone;
        }

        public void setSupplier_shop_phone(String supplier_shop_phone) {
            this.supplier_shop_phone = supplier_shop_phone;
        }

        public String getSupplier_shop_province_name() {
            return supplier_shop_province_name;
        }

        public void setSupplier_shop_province_name(String supplier_shop_province_name) {
            this.supplier_shop_province_name = supplier_shop_province_name;
        }

        public String getSupplier_shop_city_name() {
            return supplier_shop_city_name;
        }

        public void setSupplier_shop_city_name(String supplier_shop_city_name) {
            this.supplier_shop_city_name = supplier_shop_city_name;
        }

        public String getSupplier_shop_district_name() {
            return supplier_shop_district_name;
        }

        public void setSupplier_shop_district_name(String supplier_shop_district_name) {
            this.supplier_shop_district_name = supplier_shop_district_name;
        }

        public String getSupplier_shop_town_name() {
            return supplier_shop_town_name;
        }

        public void setSupplier_shop_town_name(String supplier_shop_town_name) {
            this.supplier_shop_town_name = supplier_shop_town_name;
        }

        public String getSupplier_shop_village_name() {
            return supplier_shop_village_name;
        }

        public void setSupplier_shop_village_name(String supplier_shop_village_name) {
            this.supplier_shop_village_name = supplier_shop_village_name;
        }

        public String getSupplier_shop_detail_address() {
            return supplier_shop_detail_address;
        }

        public void setSupplier_shop_detail_address(String supplier_shop_detail_address) {
            this.supplier_shop_detail_address = supplier_shop_detail_address;
        }

        public String getPurchaser_shop_name() {
            return purchaser_shop_name;
        }

        public void setPurchaser_shop_name(String purchaser_shop_name) {
            this.purchaser_shop_name = purchaser_shop_name;
        }

        public String getPurchaser_shop_avatar() {
            return purchaser_shop_avatar;
        }

        public void setPurchaser_shop_avatar(String purchaser_shop_avatar) {
            this.purchaser_shop_avatar = purchaser_shop_avatar;
        }

        public String getPurchaser_shop_phone() {
            return purchaser_shop_phone;
        }

        public void setPurchaser_shop_phone(String purchaser_shop_phone) {
            this.purchaser_shop_phone = purchaser_shop_phone;
        }

        public String getPurchaser_shop_province_name() {
            return purchaser_shop_province_name;
        }

        public void setPurchaser_shop_province_name(String purchaser_shop_province_name) {
            this.purchaser_shop_province_name = purchaser_shop_province_name;
        }

        public String getPurchaser_shop_city_name() {
            return purchaser_shop_city_name;
        }

        public void setPurchaser_shop_city_name(String purchaser_shop_city_name) {
            this.purchaser_shop_city_name = purchaser_shop_city_name;
        }

        public String getPurchaser_shop_district_name() {
            return purchaser_shop_district_name;
        }

        public void setPurchaser_shop_district_name(String purchaser_shop_district_name) {
            this.purchaser_shop_district_name = purchaser_shop_district_name;
        }

        public String getPurchaser_shop_town_name() {
            return purchaser_shop_town_name;
        }

        public void setPurchaser_shop_town_name(String purchaser_shop_town_name) {
            this.purchaser_shop_town_name = purchaser_shop_town_name;
        }

        public String getPurchaser_shop_village_name() {
            return purchaser_shop_village_name;
        }

        public void setPurchaser_shop_village_name(String purchaser_shop_village_name) {
            this.purchaser_shop_village_name = purchaser_shop_village_name;
        }

        /**
         * The last purchaser address part; like the others it may be null, so any code joining the
         * address parts must handle missing ones.
         */
        public String getPurchaser_shop_detail_address() {
            return purchaser_shop_detail_address;
        }

        public void setPurchaser_shop_detail_address(String purchaser_shop_detail_address) {
            this.purchaser_shop_detail_address = purchaser_shop_detail_address;
        }
    }
}
