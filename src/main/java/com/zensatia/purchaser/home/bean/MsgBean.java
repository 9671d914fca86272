/*
 * Holds a notification summary read through Gson: a count and a list of notices, with each notice
 * field bound to its JSON key by @SerializedName. Values only flow out through getters, since
 * neither class has setters.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgBean {

    /**
     * count : 12
     * notice : [{"activity_title":"系统通知","activity_message":"您还有一个未读的订单，请注意查收","activity_time":"2022-01-18 18:43:50","activitys":0,"activity_image":"https://xxxxxxxxxxxx.jpg","activity_href":"aaaaaaaaaaaaaaaa"}]
     */

    @SerializedName(value = "count")
    private int count;
    /**
     * Left null when the key is missing; count is stored as sent and is not checked against this
     * list's size.
     */
    @SerializedName(value = "notice")
    private List<NoticeDTO> notice;

    public int getCount() {
        return count;
    }

    public List<NoticeDTO> getNotice() {
        return notice;
    }

    /**
     * Static nested, so Gson can build each notice without an outer MsgBean.
     */
    public static class NoticeDTO {
        /**
         * activity_title : 系统通知
         * activity_message : 您还有一个未读的订单，请注意查收
         * activity_time : 2022-01-18 18:43:50
         * activitys : 0
         * activity_image : https://xxxxxxxxxxxx.jpg
         * activity_href : aaaaaaaaaaaaaaaa
         */
        @SerializedName(value = "activity_title")
        private String activityTitle;
        @SerializedName(value = "activity_message")
        private String activityMessage;
        @SerializedName(value = "activity_time")
        private String activityTime;
        /**
         * An int, unlike the other notice fields, which are all strings.
         */
        @SerializedName(value = "activitys")
        private int activitys;
        @SerializedName(value = "activity_image")
        private String activityImage;
        @SerializedName(value = "activity_href")
        private String activityHref;

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityMessage() {
            return activityMessage;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public String getActivityImage() {
            return activityImage;
        }

        public String getActivityHref() {
            return activityHref;
        }

        /**
         * The getter name drops the final s of the field, so activitys is read through
         * getActivity.
         */
        public int getActivity() {
            return activitys;
        }

    }
}
