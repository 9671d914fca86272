/*
 * Event payload pairing an order scenario with a status name, both public fields.
 */
package com.zensatia.purchaser.event;

public class OrderEvent {
    public String Scenario;
    public String StatusName;

    public OrderEvent(String Scenario, String StatusName) {
        this.Scenario = Scenario;
        this.StatusName = StatusName;
    }
}
