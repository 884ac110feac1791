package com.jalvinor.software.car.Utils;

/**
 * EventBus event carrying one text, e.g. the gender picked ("man" / "woman").
 */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
