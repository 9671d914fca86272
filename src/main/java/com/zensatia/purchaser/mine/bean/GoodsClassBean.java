/*
 * Goods category with its sub-categories; it extends CheckBean, so whatever state CheckBean holds
 * comes with each category.
 */
package com.zensatia.purchaser.mine.bean;

import com.zensatia.purchaser.bean.CheckBean;
import java.util.List;

public class GoodsClassBean extends CheckBean {
    private String category_name;
    private String id;
    /**
     * Sub-categories go only one level deep: SonDTO has no son list of its own and does not extend
     * CheckBean.
     */
    private List<GoodsClassBean.SonDTO> son;

    public String getCategory_name() {
        return category_name;
    }

    public String getId() {
        return id;
    }

    public List<GoodsClassBean.SonDTO> getSon() {
        return son;
    }

    public static class SonDTO {
        private String category_image;
        private String category_name;
        private String id;

        public String getCategory_image() {
            return category_image;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getId() {
            return id;
        }
    }
}
