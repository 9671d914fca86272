/*
 * Maps one page of notice records from a JSON response that Gson reads. _links carries hrefs for
 * the current, first and last pages, _meta carries paging counts, and items holds the records
 * themselves. Every class has getters only, so objects are filled by deserialization and only read
 * afterwards. A key missing from the JSON leaves its reference field null and its int field 0.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AtyNoticeBean {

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
     * Self, first and last are each wrapped in their own small class holding one href string,
     * matching the nested objects under _links.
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
     * Paging figures are read straight from the _meta keys of the same names; nothing here checks
     * them against the size of items.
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

        @SerializedName("id")
        private int id;
        @SerializedName("activity_id")
        private int activityId;
        @SerializedName("activity_time")
        private String activityTime;
        @SerializedName("content")
        private String content;
        @SerializedName("pic_url")
        private String picUrl;
        /**
         * Typed as Object, so Gson fills it with whatever JSON type arrives: a String, a Double
         * for numbers, a Boolean, a List, a LinkedTreeMap for objects, or null. Callers must check
         * the runtime type before use.
         */
        @SerializedName("link")
        private Object link;
        @SerializedName("create_datetime")
        private String createDatetime;
        @SerializedName("is_delete")
        private int isDelete;
        /**
         * is_read and is_delete arrive as ints, not booleans.
         */
        @SerializedName("is_read")
        private int isRead;
        /**
         * Read as an untyped value, in the same way as link.
         */
        @SerializedName("update_datetime")
        private Object updateDatetime;

        public int getId() {
            return id;
        }

        public int getActivityId() {
            return activityId;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public String getContent() {
            return content;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public Object getLink() {
            return link;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsRead() {
            return isRead;
        }

        public Object getUpdateDatetime() {
            return updateDatetime;
        }
    }
}
