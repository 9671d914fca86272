/*
 * Search page data holding two name lists, past searches and hot searches, each readable only
 * through its getter.
 */
package com.zensatia.purchaser.home.bean;

import java.util.List;

public class SearchHotBean {
    private List<SearchHotBean.HistorysDTO> historys;
    private List<SearchHotBean.HotDTO> hot;

    public List<SearchHotBean.HistorysDTO> getHistorys() {
        return historys;
    }

    public List<SearchHotBean.HotDTO> getHot() {
        return hot;
    }

    /**
     * HistorysDTO and HotDTO each hold just a name, but they are distinct types.
     */
    public static class HistorysDTO {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class HotDTO {
        private String name;

        public String getName() {
            return name;
        }
    }
}
