/*
 * Contract for views whose looping animation speed callers can change.
 */
package com.ralderix.xzb.view.loading;

public interface Indeterminate {
    void setAnimationSpeed(float animationSpeed);
}
