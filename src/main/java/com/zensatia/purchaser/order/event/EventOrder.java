/*
 * Event carrying a goods name and a scenario string. Both are set once in the constructor and
 * exposed only through getters.
 */
package com.zensatia.purchaser.order.event;

public class EventOrder {
    String goods_name;
    String scenario;
    public EventOrder(String goods_name, String scenario) {
        this.goods_name = goods_name;
        this.scenario = scenario;
    }

    public String getScenario() {
        return scenario;
    }

    public String getGoods_name() {
        return goods_name;
    }
}
