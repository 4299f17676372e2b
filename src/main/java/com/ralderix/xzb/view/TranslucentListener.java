package com.ralderix.xzb.view;

/**
 * Told how far a scroll view has scrolled, as a fraction from 0 (top) to 1.
 */
public interface TranslucentListener {
    void onTranlucent(float translucent);
}
