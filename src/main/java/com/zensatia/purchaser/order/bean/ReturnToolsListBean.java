/*
 * Holds one page of a listing as plain mutable data: a top-level object carries page links, paging
 * counters and a list of items, and each item carries its own list of detail rows. Each class
 * declared here only keeps what it is given, through public fields or matching get/set pairs, with
 * no validation, derivation or copying. Data goes in by setters or direct field writes and comes
 * out by getters, so the object graph is only as complete as whatever filled it. Unset references
 * stay null and unset numbers stay 0.
 */
package com.zensatia.purchaser.order.bean;

import java.util.List;

/**
 * No constructor is declared, so the default no-argument one is used and `_links`, `_meta` and
 * `items` all start as null until something assigns them.
 */
public class ReturnToolsListBean {

    /**
     * The public fields and their accessors reach the same storage, so a direct field write is
     * never seen or checked by the setter.
     */
    public LinksBean _links;
    public MetaBean _meta;
    /**
     * Null here, meaning never set, is a different state from an empty list, so code that loops
     * over `getItems()` has to handle both.
     */
    public List<ItemsBean> items;

    /**
     * Returns the stored list itself, so any change made through the returned reference also
     * changes this bean.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference as given, null included, so later changes the caller
     * makes to that list show up here too.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * The underscore is kept in the accessor name, so a bean-style property derived from
     * `get_links` is `_links`, and renaming either side changes that property name.
     */
    public LinksBean get_links() {
        return _links;
    }

    public void set_links(LinksBean _links) {
        this._links = _links;
    }

    public MetaBean get_meta() {
        return _meta;
    }

    public void set_meta(MetaBean _meta) {
        this._meta = _meta;
    }

    /**
     * Groups three link references of one shared type, each of which may independently be null.
     */
    public static class LinksBean {

        public SelfBean self;
        /**
         * `first` and `last` reuse the `SelfBean` type, so every link is just a single `href`
         * holder, whatever its role.
         */
        public SelfBean first;
        public SelfBean last;

        public SelfBean getSelf() {
            return self;
        }

        public void setSelf(SelfBean self) {
            this.self = self;
        }

        public SelfBean getFirst() {
            return first;
        }

        public void setFirst(SelfBean first) {
            this.first = first;
        }

        public SelfBean getLast() {
            return last;
        }

        public void setLast(SelfBean last) {
            this.last = last;
        }

        /**
         * Wraps one `href` string that is kept as raw text, never parsed or checked as a URL.
         */
        public static class SelfBean {

            public String href;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }
    }

    /**
     * The four counters are primitive ints that default to 0, so a counter that was never set
     * cannot be told apart from a real 0.
     */
    public static class MetaBean {

        public int totalCount;
        /**
         * `pageCount` is stored as given, not derived. For example, totalCount 45 with perPage 20
         * would call for 3 pages, but pageCount 7 is accepted just the same.
         */
        public int pageCount;
        /**
         * No bound is checked against `pageCount`, so currentPage 5 alongside pageCount 3 is kept
         * as is.
         */
        public int currentPage;
        public int perPage;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPerPage() {
            return perPage;
        }

        public void setPerPage(int perPage) {
            this.perPage = perPage;
        }
    }

    /**
     * One listing entry, built from ids, numeric flags, text timestamps, two parallel blocks of
     * shop contact and address text, and two nested lists. Like the outer class, it only stores
     * values and applies no rules.
     */
    public static class ItemsBean {

        public int id;
        public int supplier_shop_id;
        public int purchaser_shop_id;
        /**
         * Any int is accepted, and no set of allowed values is enforced here.
         */
        public int trade_type;
        public String tool_return_number;
        /**
         * Held as a whole-number int with no unit conversion or rounding here, and it cannot hold
         * anything beyond `Integer.MAX_VALUE`.
         */
        public int money;
        public String describe;
        public String keyword;
        /**
         * This flag and `is_received` and `is_delete` are ints rather than booleans, so any
         * integer is accepted and nothing here limits them to two values.
         */
        public int is_picked;
        public int picked_user_id;
        /**
         * Timestamps in this class stay as unparsed strings, so sorting or comparing them works on
         * the text, not on the times.
         */
        public String picked_datetime;
        public int is_received;
        public String received_datetime;
        public int is_delete;
        public String create_datetime;
        public String update_datetime;
        /**
         * The supplier and purchaser text fields are set one by one, and nothing ties a name,
         * phone or address to `supplier_shop_id` or `purchaser_shop_id`.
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
         * Declared with a wildcard element type, so reads give `Object` and callers must cast. By
         * contrast, `DetailBean.tool_image` is typed as `List<String>`.
         */
        public List<?> image;
        /**
         * Each `DetailBean` in this list is a separate object, and nothing checks its own shop ids
         * against this item's.
         */
        public List<DetailBean> detail;
        /**
         * Stored on its own and never computed from `detail`, so a detail list of 3 entries next
         * to a tool_kind_count of 2 is kept without complaint.
         */
        public int tool_kind_count;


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

        public int getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(int trade_type) {
            this.trade_type = trade_type;
        }

        public String getTool_return_number() {
            return tool_return_number;
        }

        public void setTool_return_number(String tool_return_number) {
            this.tool_return_number = tool_return_number;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        /**
         * Because the list is returned through `List<?>`, Java lets callers add only null through
         * this reference, although they can still remove or read elements.
         */
        public List<?> getImage() {
            return image;
        }

        /**
         * Accepts a list of any element type and stores that reference, which the caller still
         * shares.
         */
        public void setImage(List<?> image) {
            this.image = image;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public int getIs_picked() {
            return is_picked;
        }

        public void setIs_picked(int is_picked) {
            this.is_picked = is_picked;
        }

        public int getPicked_user_id() {
            return picked_user_id;
        }

        public void setPicked_user_id(int picked_user_id) {
            this.picked_user_id = picked_user_id;
        }

        public String getPicked_datetime() {
            return picked_datetime;
        }

        public void setPicked_datetime(String picked_datetime) {
            this.picked_datetime = picked_datetime;
        }

        public int getIs_received() {
            return is_received;
        }

        public void setIs_received(int is_received) {
            this.is_received = is_received;
        }

        public String getReceived_datetime() {
            return received_datetime;
        }

        public void setReceived_datetime(String received_datetime) {
            this.received_datetime = received_datetime;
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

        public String getPurchaser_shop_detail_address() {
            return purchaser_shop_detail_address;
        }

        public void setPurchaser_shop_detail_address(String purchaser_shop_detail_address) {
            this.purchaser_shop_detail_address = purchaser_shop_detail_address;
        }

        /**
         * Returns the live list, so adding or removing detail rows through it changes this item.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * Only returns the stored number and does not count `detail`.
         */
        public int getTool_kind_count() {
            return tool_kind_count;
        }

        public void setTool_kind_count(int tool_kind_count) {
            this.tool_kind_count = tool_kind_count;
        }

        /**
         * A static nested class, so it can be created without any `ItemsBean` instance. It keeps
         * its own copies of the shop ids instead of reading the enclosing item's.
         */
        public static class DetailBean {

            public int id;
            /**
             * A plain int rather than a reference to an `ItemsBean`, so no object link is kept,
             * and moving a row between lists does not update it.
             */
            public int tool_return_id;
            public int supplier_shop_id;
            public int purchaser_shop_id;
            public int tool_id;
            public String tool_name;
            /**
             * `tool_price` and `tool_return_count` are stored separately and no line total is
             * derived. For example, price 150 with count 4 gives 600, but that product is not kept
             * anywhere in this class.
             */
            public int tool_price;
            public int tool_return_count;
            public int is_delete;
            public String create_datetime;
            public String update_datetime;
            /**
             * A `List<String>`, so unlike the enclosing item's `image`, reads need no cast.
             */
            public List<String> tool_image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTool_return_id() {
                return tool_return_id;
            }

            public void setTool_return_id(int tool_return_id) {
                this.tool_return_id = tool_return_id;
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
             * Stores the given reference, so the caller and this row share one list.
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

            public int getTool_return_count() {
                return tool_return_count;
            }

            public void setTool_return_count(int tool_return_count) {
                this.tool_return_count = tool_return_count;
            }

            /**
             * An int flag on the row, separate from the enclosing item's `is_delete`. Changing one
             * never changes the other.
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

            /**
             * Returned as the stored text, and no ordering against `create_datetime` is checked.
             */
            public String getUpdate_datetime() {
                return update_datetime;
            }

            public void setUpdate_datetime(String update_datetime) {
                this.update_datetime = update_datetime;
            }
        }
    }
}
