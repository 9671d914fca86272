/*
 * Read-only holder for a named entry with start and end time strings, two int flags, a description
 * and a list of LevelDTO tiers. It exposes getters only, so its fields are filled from outside
 * this class.
 */
package com.zensatia.purchaser.bean;

import java.util.List;

public class FullReduceBean {

    private String name;
    private String starttime;
    private String endtime;
    private int is_all_goods;
    private int is_status;
    private String desci;
    private List<LevelDTO> level;

    public String getName() {
        return name;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getIs_all_goods() {
        return is_all_goods;
    }

    public int getIs_status() {
        return is_status;
    }

    public String getDesci() {
        return desci;
    }

    public List<LevelDTO> getLevel() {
        return level;
    }

    /**
     * Each tier keeps its two amounts as strings, so callers must parse them before doing any
     * arithmetic.
     */
    public static class LevelDTO {

        private String full_amount;
        private String reduce_amout;

        public String getFull_amount() {
            return full_amount;
        }

        public String getReduce_amout() {
            return reduce_amout;
        }
    }
}
