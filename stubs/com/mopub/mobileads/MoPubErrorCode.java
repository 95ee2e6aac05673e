package com.mopub.mobileads;

/**
 * Stand-in for MoPub's ad error codes: the one a request with no unit id gets.
 */
public enum MoPubErrorCode {
    INVALID_REQUEST
}
