/*
 * Carries a single action string as a shopping-cart event payload.
 */
package com.zensatia.purchaser.event;

public class EventShopCar {
        public String action;

        public EventShopCar(String action) {
            this.action = action;
        }
}
