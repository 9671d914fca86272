/*
 * Read-only model of the confirm-order response: overall amounts, the freight options offered,
 * goods grouped by supplier shop, and the delivery shop with its address parts. Only a group's
 * remake can be changed in code, through its setter; every other value stays as loaded. Freight
 * options carry check state from CheckBean for the option list.
 */
package com.zensatia.purchaser.shopcart.bean;

import com.zensatia.purchaser.bean.CheckBean;
import java.util.List;

public class ConfirmeOrderBean {
    /**
     * firight, first_fright and first_money are ints while money is a double, so whole and
     * fractional amounts are mixed. Any total built from them must convert types.
     */
    private int firight;
    private int first_fright;
    private int first_money;
    /**
     * Both lists stay null when the data omits them; nothing here replaces them with empty lists.
     */
    private List<ConfirmeOrderBean.FreightBean> freight;
    private List<ConfirmeOrderBean.GoodsBean> goods;
    private int is_coupon;
    private String message;
    private double money;
    private ConfirmeOrderBean.ShopBean shop;

    public int getFiright() {
        return firight;
    }

    public int getFirst_fright() {
        return first_fright;
    }

    public int getFirst_money() {
        return first_money;
    }

    public List<ConfirmeOrderBean.FreightBean> getFreight() {
        return freight;
    }

    public List<ConfirmeOrderBean.GoodsBean> getGoods() {
        return goods;
    }

    public int getIs_coupon() {
        return is_coupon;
    }

    public String getMessage() {
        return message;
    }

    public double getMoney() {
        return money;
    }

    public ConfirmeOrderBean.ShopBean getShop() {
        return shop;
    }

    /**
     * Freight option whose check flag ConfirmeFrightAdapter shows as the row's selected state.
     * price is a whole-number int, shown with a "+¥" prefix.
     */
    public static class FreightBean extends CheckBean {
        private String id;
        private String name;
        private int price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }
    }

    /**
     * One supplier's goods in the order, with its own activity_money and a remake note. remake is
     * the only field this model lets code overwrite.
     */
    public static class GoodsBean {
        private String activity_money;
        private List<ConfirmeOrderBean.GoodsBean.GoodsItemBean> goods;
        private String remake;
        private String shop_avatar;
        private String shop_id;
        private String supplier_name;

        public String getActivity_money() {
            return activity_money;
        }

        public List<ConfirmeOrderBean.GoodsBean.GoodsItemBean> getGoods() {
            return goods;
        }

        public String getRemake() {
            return remake;
        }

        public String getShop_avatar() {
            return shop_avatar;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        /**
         * num and price are strings, such as "2" and "9.90", so they need parsing before any
         * multiplication.
         */
        public static class GoodsItemBean {
            private String id;
            private List<String> image;
            private String name;
            private String num;
            private String price;
            private String unit;

            public String getId() {
                return id;
            }

            public List<String> getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }
        }
    }

    /**
     * The address is split into province, city, district, town and detail parts, so showing a full
     * address means joining them.
     */
    public static class ShopBean {
        private String city_name;
        private String detail_address;
        private String district_name;
        private String province_name;
        private String shop_name;
        private String shop_phone;
        private String town_name;

        public String getCity_name() {
            return city_name;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public String getTown_name() {
            return town_name;
        }
    }
}
