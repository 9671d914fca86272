/*
 * Read-only data holder for the home category page: category icons, goods-list tabs, menu strings,
 * one new-goods block, a notice, ranking sections and the search bar images. Every field is
 * private and has a getter but no setter or constructor, so nothing in this class writes them.
 * Each getter returns null until a value is written into its field. The one exception is the
 * primitive id in NewGoodsDTO.GoodsDTO, which reads 0.
 */
package com.zensatia.purchaser.home.bean;

import java.util.List;

public class HomeCategoryBean {
    /**
     * Category entries, each with an icon, an id and a name.
     */
    private List<HomeCategoryBean.ClassifyDTO> classify;
    /**
     * Goods-list tabs; each carries a key besides its id and name.
     */
    private List<HomeCategoryBean.ClassifyGoodslistDTO> classify_goodslist;
    /**
     * Plain strings, held as a list that stays null if never filled.
     */
    private List<String> menu;
    /**
     * A single block, not a list: one name, two backgrounds, a color and its own goods.
     */
    private HomeCategoryBean.NewGoodsDTO new_goods;
    /**
     * A single notice string.
     */
    private String notice;
    /**
     * Ranking sections, each holding goods of the ranking GoodsDTO type, not the new-goods one.
     */
    private List<HomeCategoryBean.RankingClassifyDTO> ranking_classify;
    private HomeCategoryBean.SearchInfoDTO search_info;

    public List<HomeCategoryBean.ClassifyDTO> getClassify() {
        return classify;
    }

    public List<HomeCategoryBean.ClassifyGoodslistDTO> getClassify_goodslist() {
        return classify_goodslist;
    }

    public List<String> getMenu() {
        return menu;
    }

    public HomeCategoryBean.NewGoodsDTO getNew_goods() {
        return new_goods;
    }

    public String getNotice() {
        return notice;
    }

    public List<HomeCategoryBean.RankingClassifyDTO> getRanking_classify() {
        return ranking_classify;
    }

    public HomeCategoryBean.SearchInfoDTO getSearch_info() {
        return search_info;
    }

    /**
     * Category entry; its id is a String, unlike the int id of the new-goods GoodsDTO.
     */
    public static class ClassifyDTO {
        private String icon;
        private String id;
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class ClassifyGoodslistDTO {
        private String id;
        private String key;
        private String name;

        public String getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Block styling is held as text: background and background2 are two separate values, and color
     * is a string, not a parsed color value.
     */
    public static class NewGoodsDTO {
        private String background;
        private String background2;
        private String color;
        private List<HomeCategoryBean.NewGoodsDTO.GoodsDTO> goods;
        private String name;

        public String getBackground() {
            return background;
        }

        public String getBackground2() {
            return background2;
        }

        public String getColor() {
            return color;
        }

        public List<HomeCategoryBean.NewGoodsDTO.GoodsDTO> getGoods() {
            return goods;
        }

        public String getName() {
            return name;
        }

        /**
         * Goods in the new-goods block; id is a primitive int, so an unset id reads as 0, and
         * price is text rather than a number.
         */
        public static class GoodsDTO {
            private int id;
            private String name;
            private String price;
            private String thumb_image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getThumb_image() {
                return thumb_image;
            }
        }
    }

    /**
     * Ranking section; id and type are both text, and each of its goods has only a name and an
     * image.
     */
    public static class RankingClassifyDTO {
        private String desci;
        private List<HomeCategoryBean.RankingClassifyDTO.GoodsDTO> goods;
        private String id;
        private String name;
        private String type;

        public String getDesci() {
            return desci;
        }

        public List<HomeCategoryBean.RankingClassifyDTO.GoodsDTO> getGoods() {
            return goods;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        /**
         * Shares its simple name with NewGoodsDTO.GoodsDTO but has no id or price, so refer to it
         * through its outer class to keep the two apart.
         */
        public static class GoodsDTO {
            private String name;
            private String thumb_image;

            public String getName() {
                return name;
            }

            public String getThumb_image() {
                return thumb_image;
            }
        }
    }

    /**
     * Search bar data: one background plus a left and a right image link.
     */
    public static class SearchInfoDTO {
        private String background;
        private HomeCategoryBean.SearchInfoDTO.LeftDTO left;
        private HomeCategoryBean.SearchInfoDTO.RightDTO right;

        public String getBackground() {
            return background;
        }

        public HomeCategoryBean.SearchInfoDTO.LeftDTO getLeft() {
            return left;
        }

        public HomeCategoryBean.SearchInfoDTO.RightDTO getRight() {
            return right;
        }

        /**
         * LeftDTO and RightDTO hold the same two fields but are separate classes, so one cannot be
         * passed where the other is expected.
         */
        public static class LeftDTO {
            private String href;
            private String img;

            public String getHref() {
                return href;
            }

            public String getImg() {
                return img;
            }
        }

        public static class RightDTO {
            private String href;
            private String img;

            public String getHref() {
                return href;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
