package com.ralderix.xzb.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

/**
 * Builds styled text piece by piece: each setXxx styles the piece added last (by getBuilder or
 * append).
 */
public class SpannableStringUtils {

    public static Builder getBuilder(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private int start;

        private Builder(String text) {
            append(text);
        }

        public Builder append(String text) {
            start = builder.length();
            builder.append(text);
            return this;
        }

        public Builder setUnderline() {
            return span(new UnderlineSpan());
        }

        public Builder setStrikethrough() {
            return span(new StrikethroughSpan());
        }

        /**
         * The TextView also needs a LinkMovementMethod for the span to get taps.
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            return span(clickSpan);
        }

        public SpannableStringBuilder create() {
            return builder;
        }

        private Builder span(Object what) {
            builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
