/*
 * Maps one page of evaluation records from a JSON response read by Gson, in the same _links, _meta
 * and items layout of page hrefs, paging counts and records. Each record ties a supplier shop, a
 * purchaser shop, an order and a goods entry to a comment with optional images and a reply with
 * its own images and time. It also carries both shops' names and avatars for display. Getters
 * only: values come from deserialization, and a missing key leaves ints at 0 and strings and lists
 * null.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluateDetailBean {

    @SerializedName("_links")
    private LinksDTO links;
    @SerializedName("_meta")
    private MetaDTO meta;
    @SerializedName("items")
    private List<ItemsDTO> items;

    public LinksDTO getLinks() {
        return links;
    }

    public MetaDTO getMeta() {
        return meta;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }


    /**
     * Self, first and last each hold a single href in their own wrapper class, one per nested
     * object under _links.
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

    /**
     * Paging figures are read straight from the _meta keys of the same names, with no check
     * against the length of items.
     */
    public static class MetaDTO {
        @SerializedName("totalCount")
        private int totalCount;
        @SerializedName("pageCount")
        private int pageCount;
        @SerializedName("currentPage")
        private int currentPage;
        @SerializedName("perPage")
        private int perPage;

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

    public static class ItemsDTO {

        /**
         * Declared as a String while the other ids are ints. Gson's String adapter also accepts a
         * JSON number here and stores its text, so either form of id deserializes.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("supplier_shop_id")
        private int supplierShopId;
        @SerializedName("purchaser_shop_id")
        private int purchaserShopId;
        @SerializedName("order_id")
        private int orderId;
        @SerializedName("goods_id")
        private int goodsId;
        /**
         * Unlike comment_content, this key is read as a number.
         */
        @SerializedName("comment")
        private int comment;
        @SerializedName("comment_content")
        private String commentContent;
        /**
         * Image lists are kept as received, so an absent key gives null rather than an empty list;
         * callers have to handle both cases.
         */
        @SerializedName("comment_image")
        private List<String> commentImage;
        @SerializedName("reply")
        private String reply;
        @SerializedName("reply_image")
        private List<String> replyImage;
        /**
         * The reply time and the create and update times stay unparsed strings.
         */
        @SerializedName("reply_datetime")
        private String replyDatetime;
        @SerializedName("is_delete")
        private int isDelete;
        @SerializedName("create_datetime")
        private String createDatetime;
        @SerializedName("update_datetime")
        private String updateDatetime;
        @SerializedName("supplier_shop_name")
        private String supplierShopName;
        @SerializedName("supplier_shop_avatar")
        private String supplierShopAvatar;
        @SerializedName("purchaser_shop_name")
        private String purchaserShopName;
        @SerializedName("purchaser_shop_avatar")
        private String purchaserShopAvatar;

        public String getId() {
            return id;
        }

        public int getSupplierShopId() {
            return supplierShopId;
        }

        public int getPurchaserShopId() {
            return purchaserShopId;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getComment() {
            return comment;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public List<String> getCommentImage() {
            return commentImage;
        }

        public String getReply() {
            return reply;
        }

        public List<String> getReplyImage() {
            return replyImage;
        }

        public String getReplyDatetime() {
            return replyDatetime;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public String getUpdateDatetime() {
            return updateDatetime;
        }

        public String getSupplierShopName() {
            return supplierShopName;
        }

        public String getSupplierShopAvatar() {
            return supplierShopAvatar;
        }

        public String getPurchaserShopName() {
            return purchaserShopName;
        }

        public String getPurchaserShopAvatar() {
            return purchaserShopAvatar;
        }
    }
}
