/*
 * Wraps the JSON "data" array as a list of ShopPageBean.ItemsDTO, which can be read and replaced
 * through its getter and setter.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketBean {

    @SerializedName("data")
        private List<ShopPageBean.ItemsDTO> data;

        public List<ShopPageBean.ItemsDTO> getData() {
           return data;
          }

        public void setData(List<ShopPageBean.ItemsDTO> data) {
              this.data = data;
           }


}
