/*
 * Holds one logistics record as plain data: every field is public and paired with a getter and
 * setter, so reads and writes through either route reach the same storage, and no value is checked
 * or converted.
 */
package com.zensatia.purchaser.order.bean;

public class LookLogisticsDataBean {

    public String content;
    public String opt_name;
    /**
     * Boxed Long, so it can stay null when absent; unboxing a null into a long throws
     * NullPointerException.
     */
    public Long createtime;
    public String way_number;
    public String opt_network;
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOpt_name() {
        return opt_name;
    }

    public void setOpt_name(String opt_name) {
        this.opt_name = opt_name;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public String getWay_number() {
        return way_number;
    }

    public void setWay_number(String way_number) {
        this.way_number = way_number;
    }

    public String getOpt_network() {
        return opt_network;
    }

    public void setOpt_network(String opt_network) {
        this.opt_network = opt_network;
    }
}
