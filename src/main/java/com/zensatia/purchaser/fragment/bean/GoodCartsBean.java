/*
 * Models a cart as a list of groups, where each group carries a full-reduce bean, supplier and
 * avatar text and its own list of goods lines. Both the group type and the line type extend
 * CheckBean, so each level carries that base type's state separately, one copy per group and one
 * per line. Lines are non-static inner classes, so every line is tied to the group object that
 * created it. Aside from a starting value of 1 for num, nothing here derives or checks values.
 * Setters only assign, and the only link between fields is whatever callers keep.
 */
package com.zensatia.purchaser.fragment.bean;

import com.zensatia.purchaser.bean.CheckBean;
import com.zensatia.purchaser.bean.FullReduceBean;

import java.util.List;

/**
 * Only wraps the group list. Every other value lives in ItemsDTO and GoodsDTO.
 */
public class GoodCartsBean {


    /**
     * Stays null until setItems is called or the field is filled reflectively, so iteration needs
     * a null check first.
     */
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    /**
     * Inherits whatever CheckBean declares, so a group carries that state independently of the
     * same base state on each of its GoodsDTO lines. Only shop_avatar has a setter at this level.
     * The other group fields can change only reflectively or from inside the class.
     */
    public static class ItemsDTO extends CheckBean {

        /**
         * Returned as is by getFullreduce. It is null unless assigned, so callers must check
         * before reading from it.
         */
        private FullReduceBean fullreduce;
        private String supplier_name;
        private String shop_avatar;
        /**
         * Kept as a String at group level, while each GoodsDTO has its own is_shop_activity field.
         * No method here copies one into the other, so the two can disagree.
         */
        private String is_shop_activity;

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getShop_avatar() {
            return shop_avatar;
        }

        public void setShop_avatar(String shop_avatar) {
            this.shop_avatar = shop_avatar;
        }

        public String getIs_shop_activity() {
            return is_shop_activity;
        }

        /**
         * Declared after the getters but still an ordinary instance field. With no setter it stays
         * null until filled reflectively, so getGoods can return null.
         */
        private List<GoodsDTO> goods;

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public FullReduceBean getFullreduce() {
            return fullreduce;
        }

        /**
         * As a non-static inner class, each instance holds a reference to an enclosing ItemsDTO
         * and can only be created through one, as in group.new GoodsDTO(). It also extends
         * CheckBean, so its base state is separate from the group's copy of that state.
         */
        public class GoodsDTO extends CheckBean {

            private int id;
            private int shop_id;
            private int category_id;
            private int admin_order;
            private String name;
            private String describe;
            private String unit;
            private String specification;
            /**
             * Prices are plain ints with no arithmetic in this class, so their unit and scale are
             * set by whatever fills them.
             */
            private int price;
            private int recharge_member_price;
            private int is_recharge_member_favourable;
            /**
             * The stock, sold and buy-limit counts are unchecked ints. Nothing here keeps
             * least_buy_count at or below most_buy_count, or keeps num inside those limits.
             * Setting least to 10 and most to 5 stores both values as given.
             */
            private int stock_count;
            private int sold_count;
            private int least_buy_count;
            private int most_buy_count;
            /**
             * The review, availability, promote and delete markers are ints, and their companion
             * user ids and datetimes are kept as separate fields. No setter updates one field when
             * another changes.
             */
            private int is_review;
            private int review_user_id;
            private String review_datetime;
            private String review_fail_reason;
            private int is_available;
            private int available_user_id;
            private String available_datetime;
            private int is_promote;
            private int is_promote_review;
            private int is_delete;
            private String create_datetime;
            private String update_datetime;
            private int tmp_old_id;
            private int is_image_downloaded;
            private int is_detail_downloaded;
            /**
             * These two names are camelCase, unlike their snake_case siblings. Any name-based
             * mapping must use them exactly as written.
             */
            private int shopToolsId;
            private int isShopTools;
            private int is_rate;
            private int rate;
            /**
             * Typed as Object, so this field and the two shop_tool fields keep whatever value they
             * are given. Callers must check the runtime type before casting.
             */
            private Object first_category_id;
            private String category_name;
            private Object shop_tool_name;
            private Object shop_tool_price;
            /**
             * Set only through setCart_id or reflectively. Nothing here links it to the enclosing
             * group or to the id field.
             */
            private int cart_id;
            private String is_shop_activity;
            /**
             * The image and detail lists stay null unless assigned, so callers check before
             * indexing. Their setters store the given list reference directly.
             */
            private List<String> image;
            private List<String> detail;
            /**
             * The initializer runs for every instance built through a constructor, so a line that
             * nothing updates reports 1 from getNum. It is a long, while inputnum is an int.
             */
            private long num = 1;
            /**
             * Independent of num. setNum never touches inputnum and setInputnum never touches num,
             * so any syncing between the two is done by callers.
             */
            private int inputnum;

            public int getMost_buy_count() {
                return most_buy_count;
            }

            public void setMost_buy_count(int most_buy_count) {
                this.most_buy_count = most_buy_count;
            }

            public int getInputnum() {
                return inputnum;
            }

            public void setInputnum(int inputnum) {
                this.inputnum = inputnum;
            }

            /**
             * This setter and the ones that follow assign their argument with no range or null
             * check. setId(-1) or setName(null) is stored exactly as given.
             */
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

            /**
             * Kept as an int marker next to recharge_member_price. No method here chooses between
             * price and recharge_member_price based on it.
             */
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

            /**
             * Stores any int, including values above most_buy_count or below zero. Each limit is
             * checked by the code that reads it, not here.
             */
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

            /**
             * The review fail reason is free text held as given. Nothing clears it when
             * setIs_review changes.
             */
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

            public int getIs_rate() {
                return is_rate;
            }

            public void setIs_rate(int is_rate) {
                this.is_rate = is_rate;
            }

            public int getRate() {
                return rate;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public Object getFirst_category_id() {
                return first_category_id;
            }

            /**
             * Accepts any object, so a later getFirst_category_id may return a number, a string or
             * null depending on what was stored.
             */
            public void setFirst_category_id(Object first_category_id) {
                this.first_category_id = first_category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            /**
             * Returns 1 unless setNum or reflection has changed it.
             */
            public long getNum() {
                return num;
            }

            /**
             * Accepts any long, including 0 and negatives, with no lower or upper bound.
             */
            public void setNum(long num) {
                this.num = num;
            }

            public Object getShop_tool_name() {
                return shop_tool_name;
            }

            public void setShop_tool_name(Object shop_tool_name) {
                this.shop_tool_name = shop_tool_name;
            }

            public Object getShop_tool_price() {
                return shop_tool_price;
            }

            public void setShop_tool_price(Object shop_tool_price) {
                this.shop_tool_price = shop_tool_price;
            }

            public int getCart_id() {
                return cart_id;
            }

            public void setCart_id(int cart_id) {
                this.cart_id = cart_id;
            }

            /**
             * Has no setter, so this value comes only from reflection or from code inside the
             * class.
             */
            public String getIs_shop_activity() {
                return is_shop_activity;
            }
        }
    }
}
