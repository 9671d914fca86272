/*
 * Holds one page of saved bank cards: the card list plus paging links and counts.
 */
package com.zensatia.purchaser.mine.bean;

import java.util.List;

public class BankManagerBean {

    private List<Item> items;

    /**
     * LinksDTO and MetaDTO resolve to same-package types, not to the nested classes inside
     * DiscountBean.
     */
    private LinksDTO _links;

    private MetaDTO _meta;

    public List<Item> getItems() {
        return items;
    }

    public LinksDTO get_links() {
        return _links;
    }

    public MetaDTO get_meta() {
        return _meta;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing BankManagerBean
     * instance. It adds bank_card_number and id to the four fields that BankBean holds.
     */
    public class Item {
        String bank_background_image;
        String bank_card_number;
        String bank_logo;
        String bank_name;
        String bank_type;
        int id;

        public String getBank_background_image() {
            return bank_background_image;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }

        public String getBank_logo() {
            return bank_logo;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_type() {
            return bank_type;
        }

        public int getId() {
            return id;
        }
    }

}
