/*
 * Describes one home-page section as parsed by Gson: an int type, a title and six optional
 * wrappers, each holding an items list. All six wrappers use the ItemsDTO from the home bean
 * package, not the nested ItemsDTO types of the other beans here. No method chooses between the
 * wrappers, and any wrapper whose key is missing stays null.
 */
package com.zensatia.purchaser.fragment.bean;

import com.google.gson.annotations.SerializedName;
import com.zensatia.purchaser.home.bean.ItemsDTO;

import java.util.List;

/**
 * Getters only, so every value comes from deserialization.
 */
public class HomePageBean {

    /**
     * The capitalized field is bound to the lowercase "type" key by the annotation. getType
     * returns 0 if the key is absent.
     */
    @SerializedName("type")
    private int Type;
    @SerializedName("title")
    private String title;
    /**
     * Each section key maps to its own wrapper class, and an absent key leaves that getter
     * returning null. Callers null-check the wrapper before calling getItems.
     */
    @SerializedName("miaosha")
    private MiaoshaDTO miaosha;
    @SerializedName("promote")
    private PromoteDTO promote;
    @SerializedName("guess")
    private GuessDTO guess;
    @SerializedName("bidding")
    private BiddingDTO bidding;
    @SerializedName("proprietary")
    private ProprietaryDTO proprietary;
    @SerializedName("customize")
    private CustomizeDTO customize;

    public int getType() {
        return Type;
    }

    public String getTitle() {
        return title;
    }

    public MiaoshaDTO getMiaosha() {
        return miaosha;
    }

    public PromoteDTO getPromote() {
        return promote;
    }

    public GuessDTO getGuess() {
        return guess;
    }

    public BiddingDTO getBidding() {
        return bidding;
    }

    public ProprietaryDTO getProprietary() {
        return proprietary;
    }

    public CustomizeDTO getCustomize() {
        return customize;
    }

    /**
     * Each wrapper, this one and the five below, only unwraps the items list under the "items"
     * key. The list itself may also be null if that key is missing.
     */
    public static class MiaoshaDTO {

        @SerializedName("items")
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

    }

    public static class PromoteDTO {
        @SerializedName("items")
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

    }

    public static class GuessDTO {
        @SerializedName("items")
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

    }

    public static class BiddingDTO {
        @SerializedName("items")
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }
    }

    public static class ProprietaryDTO {
        @SerializedName("items")
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

    }

    public static class CustomizeDTO {
        @SerializedName("items")
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

    }
}
