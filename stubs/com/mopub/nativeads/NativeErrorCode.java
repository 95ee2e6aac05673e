package com.mopub.nativeads;

/**
 * Stand-in for MoPub's native error codes: the one a request with no unit id gets.
 */
public enum NativeErrorCode {
    INVALID_REQUEST
}
