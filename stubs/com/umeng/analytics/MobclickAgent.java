// Stand-in for Umeng's MobclickAgent (the Umeng analytics SDK is not served here): an analytics
// service that sends nothing anywhere and keeps the events it is sent in memory, in order.
package com.umeng.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {

    private static final List<Event> sentEvents = new ArrayList<>();

    private MobclickAgent() {
    }

    /** Records an event without parameters. */
    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, Collections.<String, String>emptyMap());
    }

    /**
     * Records an event with a copy of its parameters. Like Umeng, an event without a context or
     * with an empty id is dropped.
     */
    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        if (context == null || eventId == null || eventId.isEmpty()) {
            return;
        }
        Map<String, String> given = params == null ? Collections.<String, String>emptyMap() : params;
        synchronized (sentEvents) {
            sentEvents.add(new Event(eventId, given));
        }
    }

    /** The events sent so far, oldest first (a snapshot). */
    public static List<Event> getSentEvents() {
        synchronized (sentEvents) {
            return new ArrayList<>(sentEvents);
        }
    }

    public static void clearSentEvents() {
        synchronized (sentEvents) {
            sentEvents.clear();
        }
    }

    /** One event: its id and its parameters (empty when sent without any). */
    public static final class Event {
        private final String id;
        private final Map<String, String> params;

        Event(String id, Map<String, String> params) {
            this.id = id;
            this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
        }

        public String getId() {
            return id;
        }

        public Map<String, String> getParams() {
            return params;
        }

        @Override
        public String toString() {
            return "Event{" + id + ", " + params + "}";
        }
    }
}
