/*
 * Holds a list of product records, each a flat bag of values with public getters and setters and
 * no logic, so data goes in through setters or reflection and comes back out through getters
 * unchanged. The outer class only wraps the list. Its nested ItemsDTO is a separate type from the
 * top-level ItemsDTO and from RecommendBean.ItemsDTO, even though many fields overlap. Field names
 * are spelled like the snake_case JSON keys instead of carrying @SerializedName, so a mapper that
 * matches keys to field names, as Gson does by default, fills them directly.
 */
package com.zensatia.purchaser.home.bean;

import java.util.List;

public class HomePageNewBean {

    /**
     * Stays null until setItems runs or a mapper fills it, so code that loops over getItems must
     * handle null as well as an empty list.
     */
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        // Returns the stored reference, so edits a caller makes to the list show up in this bean
        // too.
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        // Keeps the caller's list itself rather than a copy, so later changes on either side are
        // shared.
        this.items = items;
    }

    /**
     * Static, so it can be created without an outer HomePageNewBean instance, which lets a mapper
     * such as Gson build each item on its own.
     */
    public static class ItemsDTO {

        /**
         * Primitive ints have no null, so when a key is missing each int field stays 0, and a real
         * 0 can't be told apart from an absent value.
         */
        private int id;
        private int shop_id;
        private int category_id;
        private int admin_order;
        private String name;
        /**
         * Both lists stay null when unset, and the getters hand back the stored list, not a copy.
         */
        private List<String> image;
        private List<String> detail;
        private String describe;
        private String unit;
        private String specification;
        /**
         * A whole-number value with no unit or scale applied in this class; a JSON value with a
         * fraction such as 9.5 does not fit this int, and Gson would reject it.
         */
        private int price;
        /**
         * Kept beside price with no rule linking them; this class neither chooses between the two
         * prices nor reads is_recharge_member_favourable to decide.
         */
        private int recharge_member_price;
        private int is_recharge_member_favourable;
        /**
         * stock_count, sold_count and least_buy_count are stored as given; nothing checks that
         * they are non-negative or that least_buy_count fits within stock_count.
         */
        private int stock_count;
        private int sold_count;
        private int least_buy_count;
        private int is_review;
        private int review_user_id;
        /**
         * Date-times here are raw strings that are never parsed, so their format is whatever the
         * source sent, and sorting or display is up to callers.
         */
        private String review_datetime;
        private String review_fail_reason;
        private int is_available;
        private int available_user_id;
        private String available_datetime;
        /**
         * Set to 0 explicitly, which equals the int default, so is_promote and is_promote_review
         * read 0 whenever nothing else assigns them.
         */
        private int is_promote = 0;
        private int is_promote_review = 0;
        private int is_delete;
        private String create_datetime;
        private String update_datetime;
        private int tmp_old_id;
        private int is_image_downloaded;
        private int is_detail_downloaded;
        /**
         * shopToolsId and isShopTools use camelCase while their neighbours use snake_case, so a
         * name-matching mapper reads them from camelCase keys.
         */
        private int shopToolsId;
        private int isShopTools;
        private int rate;
        /**
         * An int here, while the top-level ItemsDTO and RecommendBean's item type hold
         * first_category_id as Object.
         */
        private int first_category_id;
        /**
         * Typed Object so any JSON shape is accepted; Gson yields a Double for a number, a String
         * for text and a map for an object, so check the type before casting.
         */
        private Object is_hot;
        private Object fresh;
        private int followed_id;
        private int is_rate;
        private int goods_level;
        /**
         * Also Object, so it needs the same runtime type test before use.
         */
        private Object key_word;
        private String thumb_image;
        /**
         * Text rather than int like the other is_ fields, and it has a getter with no setter, so
         * code outside the class can only read it.
         */
        private String is_shop_activity;
        private String category_name;
        private String shop_name;
        private String shop_avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getAdmin_order() {
            return admin_order;
        }

        public void setAdmin_order(int admin_order) {
            this.admin_order = admin_order;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns null rather than an empty list when no images were set.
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

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getRecharge_member_price() {
            return recharge_member_price;
        }

        public void setRecharge_member_price(int recharge_member_price) {
            this.recharge_member_price = recharge_member_price;
        }

        public int getIs_recharge_member_favourable() {
            return is_recharge_member_favourable;
        }

        public void setIs_recharge_member_favourable(int is_recharge_member_favourable) {
            this.is_recharge_member_favourable = is_recharge_member_favourable;
        }

        public int getStock_count() {
            return stock_count;
        }

        public void setStock_count(int stock_count) {
            this.stock_count = stock_count;
        }

        public int getSold_count() {
            return sold_count;
        }

        public void setSold_count(int sold_count) {
            this.sold_count = sold_count;
        }

        public int getLeast_buy_count() {
            return least_buy_count;
        }

        public void setLeast_buy_count(int least_buy_count) {
            this.least_buy_count = least_buy_count;
        }

        public int getIs_review() {
            return is_review;
        }

        public void setIs_review(int is_review) {
            this.is_review = is_review;
        }

        public int getReview_user_id() {
            return review_user_id;
        }

        public void setReview_user_id(int review_user_id) {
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

        public int getIs_available() {
            return is_available;
        }

        public void setIs_available(int is_available) {
            this.is_available = is_available;
        }

        public int getAvailable_user_id() {
            return available_user_id;
        }

        public void setAvailable_user_id(int available_user_id) {
            this.available_user_id = available_user_id;
        }

        public String getAvailable_datetime() {
            return available_datetime;
        }

        public void setAvailable_datetime(String available_datetime) {
            this.available_datetime = available_datetime;
        }

        public int getIs_promote() {
            return is_promote;
        }

        public void setIs_promote(int is_promote) {
            this.is_promote = is_promote;
        }

        public int getIs_promote_review() {
            return is_promote_review;
        }

        public void setIs_promote_review(int is_promote_review) {
            this.is_promote_review = is_promote_review;
        }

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

        public int getTmp_old_id() {
            return tmp_old_id;
        }

        public void setTmp_old_id(int tmp_old_id) {
            this.tmp_old_id = tmp_old_id;
        }

        public int getIs_image_downloaded() {
            return is_image_downloaded;
        }

        public void setIs_image_downloaded(int is_image_downloaded) {
            this.is_image_downloaded = is_image_downloaded;
        }

        public int getIs_detail_downloaded() {
            return is_detail_downloaded;
        }

        public void setIs_detail_downloaded(int is_detail_downloaded) {
            this.is_detail_downloaded = is_detail_downloaded;
        }

        public int getShopToolsId() {
            return shopToolsId;
        }

        public void setShopToolsId(int shopToolsId) {
            this.shopToolsId = shopToolsId;
        }

        public int getIsShopTools() {
            return isShopTools;
        }

        public void setIsShopTools(int isShopTools) {
            this.isShopTools = isShopTools;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getFirst_category_id() {
            return first_category_id;
        }

        public void setFirst_category_id(int first_category_id) {
            this.first_category_id = first_category_id;
        }

        /**
         * Hands back the Object as stored; a value deserialised from the number 1 is the Double
         * 1.0, so comparing it with Integer 1 by equals gives false.
         */
        public Object getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(Object is_hot) {
            this.is_hot = is_hot;
        }

        public Object getFresh() {
            return fresh;
        }

        public void setFresh(Object fresh) {
            this.fresh = fresh;
        }

        public int getFollowed_id() {
            return followed_id;
        }

        public void setFollowed_id(int followed_id) {
            this.followed_id = followed_id;
        }

        public int getIs_rate() {
            return is_rate;
        }

        public void setIs_rate(int is_rate) {
            this.is_rate = is_rate;
        }

        public int getGoods_level() {
            return goods_level;
        }

        public void setGoods_level(int goods_level) {
            this.goods_level = goods_level;
        }

        public Object getKey_word() {
            return key_word;
        }

        public void setKey_word(Object key_word) {
            this.key_word = key_word;
        }

        public String getThumb_image() {
            return thumb_image;
        }

        public void setThumb_image(String thumb_image) {
            this.thumb_image = thumb_image;
        }

        public String getIs_shop_activity() {
            return is_shop_activity;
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
    }
}
