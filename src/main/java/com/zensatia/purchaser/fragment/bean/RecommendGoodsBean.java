/*
 * Holds a recommended-goods reply: paging links and meta data next to a list of goods items, each
 * item a flat set of string properties plus two string lists for images and details. The file has
 * no logic beyond getters and setters, so every field starts null and keeps whatever its setter
 * last stored, and readers must allow for null on any field the filling code left unset. Prices,
 * counts, flags and datetimes are all kept as text, so any arithmetic, comparison or date handling
 * needs the caller to parse the string first and deal with a value that does not parse.
 */
package com.zensatia.purchaser.fragment.bean;

import com.zensatia.purchaser.mine.bean.LinksDTO;
import com.zensatia.purchaser.mine.bean.MetaDTO;

import java.util.List;

/**
 * The outer object only groups the list with its links and meta; none of its accessors touches
 * ItemsDTO data.
 */
public class RecommendGoodsBean {

    /**
     * _links and _meta keep their leading underscore in the accessor names too (get_links,
     * set_meta), so renaming a field without renaming its accessors leaves the two out of step,
     * and renaming the accessors breaks every caller.
     */
    private LinksDTO _links;
    private MetaDTO _meta;
    /**
     * Null until setItems runs, not an empty list, so a loop over getItems() must test for null
     * first or it throws NullPointerException.
     */
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference itself, so later changes made to that list through the
     * caller show up through getItems, and the reverse.
     */
    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public LinksDTO get_links() {
        return _links;
    }

    public void set_links(LinksDTO _links) {
        this._links = _links;
    }

    public MetaDTO get_meta() {
        return _meta;
    }

    public void set_meta(MetaDTO _meta) {
        this._meta = _meta;
    }

    /**
     * Static nested, so an item can be built on its own, e.g. new RecommendGoodsBean.ItemsDTO(),
     * with no enclosing bean needed.
     */
    public static class ItemsDTO {

        /**
         * Identifiers such as id, shop_id and category_id are strings, so comparing two items must
         * use equals, not ==, which tests only whether both refer to the same String object.
         */
        private String id;
        private String shop_id;
        private String category_id;
        private String admin_order;
        private String name;
        private String describe;
        private String unit;
        private String specification;
        /**
         * price, recharge_member_price, rate and tools_price are text; a value like "12.50" must
         * be parsed, e.g. new BigDecimal("12.50"), before summing or comparing, and that
         * constructor throws NumberFormatException on "" or any non-numeric text.
         */
        private String price;
        private String recharge_member_price;
        /**
         * Each is_* flag, like isShopTools, is a plain string with no allowed set of values
         * enforced here, so code that tests one must compare against the exact text the source
         * sends and decide how to treat null.
         */
        private String is_recharge_member_favourable;
        /**
         * Counts are strings: Integer.parseInt("3") gives 3, while parseInt(null) or parseInt("")
         * throws NumberFormatException, so any check such as stock_count against least_buy_count
         * needs that parse guarded.
         */
        private String stock_count;
        private String sold_count;
        private String least_buy_count;
        private String is_review;
        private String review_user_id;
        /**
         * Datetime fields are unparsed strings; no format is checked, so sorting them as text
         * orders them correctly only if every value shares one fixed-width layout.
         */
        private String review_datetime;
        private String review_fail_reason;
        private String is_available;
        private String available_user_id;
        private String available_datetime;
        private String is_promote;
        private String is_promote_review;
        private String is_delete;
        private String create_datetime;
        private String update_datetime;
        private String tmp_old_id;
        private String is_image_downloaded;
        private String is_detail_downloaded;
        /**
         * These two use camelCase unlike the rest; the accessors follow each field name as
         * written, giving getShopToolsId and getIsShopTools beside getIs_rate.
         */
        private String shopToolsId;
        private String isShopTools;
        private String is_rate;
        private String rate;
        private String first_category_id;
        private String category_name;
        private String shop_name;
        private String shop_avatar;
        private String tools_name;
        private String tools_price;
        /**
         * image and detail are null until set and, like items, are stored by reference, so an
         * adapter should check for null before reading size() or get(0).
         */
        private List<String> image;
        private List<String> detail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getAdmin_order() {
            return admin_order;
        }

        public void setAdmin_order(String admin_order) {
            this.admin_order = admin_order;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this item's data.
         */
        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public List<String> getDetail() {
            return detail;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRecharge_member_price() {
            return recharge_member_price;
        }

        public void setRecharge_member_price(String recharge_member_price) {
            this.recharge_member_price = recharge_member_price;
        }

        /**
         * Accessors keep the underscores of their fields after the get or set prefix, so a lookup
         * of accessors by name must use that exact spelling.
         */
        public String getIs_recharge_member_favourable() {
            return is_recharge_member_favourable;
        }

        public void setIs_recharge_member_favourable(String is_recharge_member_favourable) {
            this.is_recharge_member_favourable = is_recharge_member_favourable;
        }

        public String getStock_count() {
            return stock_count;
        }

        public void setStock_count(String stock_count) {
            this.stock_count = stock_count;
        }

        public String getSold_count() {
            return sold_count;
        }

        public void setSold_count(String sold_count) {
            this.sold_count = sold_count;
        }

        public String getLeast_buy_count() {
            return least_buy_count;
        }

        public void setLeast_buy_count(String least_buy_count) {
            this.least_buy_count = least_buy_count;
        }

        public String getIs_review() {
            return is_review;
        }

        public void setIs_review(String is_review) {
            this.is_review = is_review;
        }

        public String getReview_user_id() {
            return review_user_id;
        }

        public void setReview_user_id(String review_user_id) {
            this.review_user_id = review_user_id;
        }

        public String getReview_datetime() {
            return review_datetime;
        }

        public void setReview_datetime(String review_datetime) {
            this.review_datetime = review_datetime;
        }

        public String getReview_fail_reason() {
            return review_fail_reason;
        }

        public void setReview_fail_reason(String review_fail_reason) {
            this.review_fail_reason = review_fail_reason;
        }

        public String getIs_available() {
            return is_available;
        }

        public void setIs_available(String is_available) {
            this.is_available = is_available;
        }

        public String getAvailable_user_id() {
            return available_user_id;
        }

        public void setAvailable_user_id(String available_user_id) {
            this.available_user_id = available_user_id;
        }

        public String getAvailable_datetime() {
            return available_datetime;
        }

        public void setAvailable_datetime(String available_datetime) {
            this.available_datetime = available_datetime;
        }

        public String getIs_promote() {
            return is_promote;
        }

        public void setIs_promote(String is_promote) {
            this.is_promote = is_promote;
        }

        public String getIs_promote_review() {
            return is_promote_review;
        }

        public void setIs_promote_review(String is_promote_review) {
            this.is_promote_review = is_promote_review;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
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

        public String getTmp_old_id() {
            return tmp_old_id;
        }

        public void setTmp_old_id(String tmp_old_id) {
            this.tmp_old_id = tmp_old_id;
        }

        /**
         * is_image_downloaded and is_detail_downloaded are flags held as text like the other is_*
         * fields; nothing here ties them to whether image or detail is filled.
         */
        public String getIs_image_downloaded() {
            return is_image_downloaded;
        }

        public void setIs_image_downloaded(String is_image_downloaded) {
            this.is_image_downloaded = is_image_downloaded;
        }

        public String getIs_detail_downloaded() {
            return is_detail_downloaded;
        }

        public void setIs_detail_downloaded(String is_detail_downloaded) {
            this.is_detail_downloaded = is_detail_downloaded;
        }

        public String getShopToolsId() {
            return shopToolsId;
        }

        public void setShopToolsId(String shopToolsId) {
            this.shopToolsId = shopToolsId;
        }

        public String getIsShopTools() {
            return isShopTools;
        }

        public void setIsShopTools(String isShopTools) {
            this.isShopTools = isShopTools;
        }

        public String getIs_rate() {
            return is_rate;
        }

        public void setIs_rate(String is_rate) {
            this.is_rate = is_rate;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * first_category_id is held apart from category_id, so the two can differ for one item;
         * each is read and set on its own.
         */
        public String getFirst_category_id() {
            return first_category_id;
        }

        public void setFirst_category_id(String first_category_id) {
            this.first_category_id = first_category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_avatar() {
            return shop_avatar;
        }

        public void setShop_avatar(String shop_avatar) {
            this.shop_avatar = shop_avatar;
        }

        public String getTools_name() {
            return tools_name;
        }

        public void setTools_name(String tools_name) {
            this.tools_name = tools_name;
        }

        /**
         * Last accessor pair; the class ends with no equals, hashCode or toString, so two items
         * with the same values are still unequal under equals and print as the default Object
         * form.
         */
        public String getTools_price() {
            return tools_price;
        }

        public void setTools_price(String tools_price) {
            this.tools_price = tools_price;
        }

    }

}
