/*
 * Maps one page of account records with paging counts; ReflectHistoryAdapter reads each Item to
 * build its rows. The fields carry no annotations, so their snake_case names are what get matched
 * to the JSON keys.
 */
package com.zensatia.purchaser.mine.bean;

import java.util.List;

public class ReflectHistoryBean {


    private List<Item> items;

    private Meta _meta;

    /**
     * A non-static inner class, like Meta below, with getters only, so records are read-only after
     * parsing.
     */
    public class Item {

        int shop_id;
        int trade_type;
        String withdraw_number;
        String shop_bank_type;
        String shop_bank_name;
        /**
         * The adapter calls length() on this, so it must be non-null; once it has four or more
         * characters, only the last four are shown.
         */
        String shop_bank_card_number;
        /**
         * The adapter turns this int into text and puts a minus sign in front, e.g. 1500 is passed
         * to moneyFormat as "1500".
         */
        int money;
        /**
         * The adapter maps 0, 1 and 2 to the reflect_pending, reflect_adopt and reflect_refuse
         * icons; other values get no icon.
         */
        int is_review;
        int review_user_id;
        String review_datetime;
        /**
         * Shown by the adapter only when is_review is 2.
         */
        String review_fail_reason;
        String bank_serial_number;
        int is_delete;
        int id;
        String create_datetime;
        /**
         * The adapter shows this timestamp as the row time, not create_datetime.
         */
        String update_datetime;

        public int getId() {
            return id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public int getTrade_type() {
            return trade_type;
        }

        public String getWithdraw_number() {
            return withdraw_number;
        }

        public String getShop_bank_type() {
            return shop_bank_type;
        }

        public String getShop_bank_name() {
            return shop_bank_name;
        }

        public String getShop_bank_card_number() {
            return shop_bank_card_number;
        }

        public int getMoney() {
            return money;
        }

        public int getIs_review() {
            return is_review;
        }

        public int getReview_user_id() {
            return review_user_id;
        }

        public String getReview_datetime() {
            return review_datetime;
        }

        public String getReview_fail_reason() {
            return review_fail_reason;
        }

        public String getBank_serial_number() {
            return bank_serial_number;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public String getUpdate_datetime() {
            return update_datetime;
        }
    }

    /**
     * A separate type from the package-level MetaDTO, read through get_meta.
     */
    public class Meta {
        int totalCount;
        int pageCount;
        int currentPage;
        int perPage;

        public int getTotalCount() {
            return totalCount;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPerPage() {
            return perPage;
        }
    }

    public List<Item> getItems() {
        return items;
    }

    public Meta get_meta() {
        return _meta;
    }
}
