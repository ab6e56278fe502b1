/* Stand-in for Google Analytics, an analytics service that is not rebuilt here. */
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {

    /**
     * Lacks the library's setCategory and setAction helpers.
     */
    public static class EventBuilder {

        private final Map<String, String> mParams = new LinkedHashMap<>();

        public EventBuilder set(String paramName, String paramValue) {
            mParams.put(paramName, paramValue);
            return this;
        }

        public Map<String, String> build() { return new LinkedHashMap<>(mParams); }
    }
}
