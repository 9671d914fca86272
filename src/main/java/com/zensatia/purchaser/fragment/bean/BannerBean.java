/*
 * Wraps a list of item records, each a flat set of ids, text, integer flags and timestamp strings
 * that is read back through getters only. Nothing here validates, parses or converts a value, so
 * whatever fills the fields decides what callers see.
 */
package com.zensatia.purchaser.fragment.bean;

import java.util.List;

public class BannerBean {

    /**
     * Stays null until setItems is called or the field is filled reflectively, so callers must
     * check for null before iterating.
     */
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    /**
     * Has no setters, so its fields can only be assigned reflectively or from inside the class.
     * Any value never assigned stays at the Java default: 0 for the int fields and null for the
     * strings.
     */
    public static class ItemsDTO {

        private int id;
        private int operator_id;
        private int shop_type;
        private String position;
        private String title;
        private String image;
        private String type;
        private String param;
        /**
         * Flags such as is_enable and is_delete are plain ints rather than booleans, so callers
         * compare them against numbers.
         */
        private int is_enable;
        /**
         * The effective window bounds are kept as raw strings and never parsed here, so any date
         * comparison or range check is left to the caller.
         */
        private String effective_datetime_start;
        private String effective_datetime_end;
        private int is_delete;
        private String create_datetime;
        private String update_datetime;
        private String href;


        public int getId() {
            return id;
        }

        public int getOperator_id() {
            return operator_id;
        }

        public int getShop_type() {
            return shop_type;
        }

        public String getPosition() {
            return position;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getParam() {
            return param;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public String getEffective_datetime_start() {
            return effective_datetime_start;
        }

        public String getEffective_datetime_end() {
            return effective_datetime_end;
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

        public String getHref() {
            return href;
        }
    }
}
