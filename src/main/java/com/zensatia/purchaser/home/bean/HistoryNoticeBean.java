/*
 * Maps one page of history notices from a JSON response read by Gson. Page hrefs sit under _links,
 * paging counts under _meta, and the notices under items. Each notice has a title, content, read
 * and delete flags and two timestamps. Getters only; missing keys leave ints at 0 and references
 * null.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryNoticeBean {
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
     * Each of self, first and last is its own one-href class, matching the nested objects under
     * _links.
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
     * Paging figures are read from the _meta keys of the same names and are not checked against
     * the size of items.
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
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        /**
         * Both timestamps here are typed as String, unlike the Object update time in
         * AtyNoticeBean. Gson accepts a string, number or boolean here, but a JSON object or array
         * makes deserialization fail.
         */
        @SerializedName("create_datetime")
        private String createDatetime;
        @SerializedName("is_delete")
        private int isDelete;
        /**
         * is_read and is_delete are ints, not booleans, and callers compare them as numbers.
         */
        @SerializedName("is_read")
        private int isRead;
        @SerializedName("update_datetime")
        private String updateDatetime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public String getUpdateDatetime() {
            return updateDatetime;
        }
    }
}
