/*
 * Bundles an order id, a list position and an order state into public fields that the constructor
 * sets.
 */
package com.talrotro.yiqiquan.common.event;

public class ConfirmReceivedEvent {
    public int orderId;
    public int position;
    public int orderState;

    public ConfirmReceivedEvent(int orderId, int position, int orderState) {
        this.orderId = orderId;
        this.position = position;
        this.orderState = orderState;
    }

}
