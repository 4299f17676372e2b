/*
 * Callback through which a ProperRatingBar reports a newly picked rating.
 */
package com.ralderix.xzb.view.ratingBar;

public interface RatingListener {
    void onRatePicked(ProperRatingBar ratingBar);
}
