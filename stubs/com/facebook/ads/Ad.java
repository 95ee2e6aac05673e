package com.facebook.ads;

/**
 * Stand-in for Facebook's ad type, which the listeners hear about.
 */
public interface Ad {
}
