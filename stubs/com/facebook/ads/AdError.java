package com.facebook.ads;

/**
 * Stand-in for Facebook's ad error: the message of a failed load.
 */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
