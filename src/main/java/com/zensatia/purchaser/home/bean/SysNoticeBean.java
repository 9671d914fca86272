/*
 * Models one page of the system-notice list as Gson parses it. It has the same "_links" and
 * "items" layout as the shop page, but its "_meta" totalCount is a nested object carrying both a
 * total and a read count as strings. Each notice item pairs its own read and delete flags with an
 * embedded order summary, one goods image record, and the shop's name and avatar. The classes
 * declare no setters, so Gson's reflection fills every field, and keys left out of the response
 * give 0 for ints and null for everything else.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SysNoticeBean {

    @SerializedName("_links")
    private LinksDTO links;
    @SerializedName("_meta")
    private MetaDTO meta;
    /**
     * getItems returns this list itself; it is null when "items" is missing from the response.
     */
    @SerializedName("items")
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    public LinksDTO getLinks() {
        return links;
    }

    public MetaDTO getMeta() {
        return meta;
    }

    /**
     * Same shape as ShopPageBean.LinksDTO but a distinct type, so the two cannot be exchanged.
     */
    public static class LinksDTO {
        @SerializedName("self")
        private SelfDTO self;
        @SerializedName("first")
        private FirstDTO first;
        @SerializedName("last")
        private LastDTO last;

        public SelfDTO getSelf() {
            return self;
        }

        public FirstDTO getFirst() {
            return first;
        }

        public LastDTO getLast() {
            return last;
        }

        public static class SelfDTO {
            @SerializedName("href")
            private String href;

            public String getHref() {
                return href;
            }
        }

        public static class FirstDTO {
            @SerializedName("href")
            private String href;

            public String getHref() {
                return href;
            }
        }

        public static class LastDTO {
            @SerializedName("href")
            private String href;

            public String getHref() {
                return href;
            }
        }
    }

    public static class MetaDTO {
        /**
         * totalCount must arrive as a JSON object with totalCount and read_num keys; a bare number
         * in this position makes Gson throw while reading the page.
         */
        @SerializedName("totalCount")
        private TotalCountDTO totalCount;
        @SerializedName("pageCount")
        private int pageCount;
        @SerializedName("currentPage")
        private int currentPage;
        @SerializedName("perPage")
        private int perPage;

        public TotalCountDTO getTotalCount() {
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

        /**
         * Both counts are strings, so arithmetic needs parsing first: "12" and "5" must each go
         * through Integer.parseInt before subtracting gives 7, and a null or non-numeric value
         * throws at that step.
         */
        public static class TotalCountDTO {
            @SerializedName("totalCount")
            private String totalCount;
            @SerializedName("read_num")
            private String readNum;

            public String getReadNum() {
                return readNum;
            }

            public String getTotalCount() {
                return totalCount;
            }
        }
    }

    /**
     * Top-level ids and order_state sit beside the nested order object; both come from the same
     * JSON entry, and nothing here ties orderId to the nested order's fields.
     */
    public static class ItemsDTO {
        @SerializedName("id")
        private int id;
        @SerializedName("is_read")
        private int isRead;
        /**
         * Typed Object, unlike createDatetime: a JSON null stays null and a string arrives as a
         * String, so its type has to be checked before use.
         */
        @SerializedName("update_datetime")
        private Object updateDatetime;
        @SerializedName("content")
        private String content;
        @SerializedName("is_delete")
        private int isDelete;
        @SerializedName("create_datetime")
        private String createDatetime;
        @SerializedName("order")
        private OrderDTO order;
        @SerializedName("order_image")
        private OrderImageDTO orderImage;
        @SerializedName("shop")
        private ShopDTO shop;
        /**
         * The getter for this field is named getrId, with a lower-case r, matching the field name
         * rId.
         */
        @SerializedName("r_id")
        private int rId;
        @SerializedName("order_id")
        private int orderId;
        @SerializedName("order_state")
        private int orderState;

        public int getId() {
            return id;
        }

        public int getrId() {
            return rId;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getContent() {
            return content;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public int getIsRead() {
            return isRead;
        }

        public Object getUpdateDatetime() {
            return updateDatetime;
        }

        public OrderDTO getOrder() {
            return order;
        }

        public ShopDTO getShop() {
            return shop;
        }

        public OrderImageDTO getOrderImage() {
            return orderImage;
        }

        public int getOrderState() {
            return orderState;
        }

        /**
         * Order summary flags are whole-number ints, and a key left out of the response reads as
         * 0, the same as an explicit 0.
         */
        public static class OrderDTO {
            @SerializedName("keyword")
            private String keyword;
            @SerializedName("order_number")
            private String orderNumber;
            @SerializedName("supplier_shop_id")
            private int supplierShopId;
            /**
             * Money is held as an int, so a fractional amount in the JSON makes Gson's integer
             * parsing fail for the whole notice page.
             */
            @SerializedName("goods_money_when_created")
            private int goodsMoneyWhenCreated;
            @SerializedName("is_pay")
            private int isPay;
            /**
             * Pay time stays as raw text and is null when the order JSON lacks the key.
             */
            @SerializedName("pay_datetime")
            private String payDatetime;
            @SerializedName("is_confirm_send")
            private int isConfirmSend;
            @SerializedName("is_cancel")
            private int isCancel;
            @SerializedName("is_picked")
            private int isPicked;
            @SerializedName("is_received")
            private int isReceived;
            @SerializedName("is_return_apply")
            private int isReturnApply;
            @SerializedName("is_settle_account")
            private int isSettleAccount;
            @SerializedName("is_delete")
            private int isDelete;
            @SerializedName("is_new_status")
            private int isNewStatus;
            @SerializedName("is_evaluation")
            private int isEvaluation;

            public int getSupplierShopId() {
                return supplierShopId;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getKeyword() {
                return keyword;
            }

            public int getGoodsMoneyWhenCreated() {
                return goodsMoneyWhenCreated;
            }

            public String getPayDatetime() {
                return payDatetime;
            }

            public int getIsPay() {
                return isPay;
            }

            public int getIsConfirmSend() {
                return isConfirmSend;
            }

            public int getIsCancel() {
                return isCancel;
            }

            public int getIsPicked() {
                return isPicked;
            }

            public int getIsReceived() {
                return isReceived;
            }

            public int getIsReturnApply() {
                return isReturnApply;
            }

            public int getIsSettleAccount() {
                return isSettleAccount;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public int getIsNewStatus() {
                return isNewStatus;
            }

            public int getIsEvaluation() {
                return isEvaluation;
            }
        }

        /**
         * Carries only the shop name and avatar, not the full shop record of ShopInfoBean.
         */
        public static class ShopDTO {
            @SerializedName("shop_name")
            private String shopName;
            @SerializedName("shop_avatar")
            private String shopAvatar;

            public String getShopName() {
                return shopName;
            }

            public String getShopAvatar() {
                return shopAvatar;
            }
        }

        /**
         * One image record per notice: a single goods name and specification alongside a list of
         * image strings.
         */
        public static class OrderImageDTO {
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("goods_specification")
            private String goodsSpecification;
            @SerializedName("goods_image")
            private List<String> goodsImage;

            /**
             * Returns the list Gson built, or null if goods_image was absent, so taking the first
             * image needs checks for null and for an empty list.
             */
            public List<String> getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsSpecification() {
                return goodsSpecification;
            }
        }
    }
}
