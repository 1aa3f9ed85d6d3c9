/*
 * Stand-in for Umeng analytics' MobclickAgent (an analytics service, not served): each event is
 * recorded in memory, in order, in EVENTS, where tests can read what the app reported.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One reported event: its id, and its label or its attributes. */
    public static final class Event {
        public final String id;
        public final String label;
        public final Map<String, Object> attributes;

        Event(String id, String label, Map<String, Object> attributes) {
            this.id = id;
            this.label = label;
            this.attributes = attributes;
        }
    }

    public static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventID) {
        EVENTS.add(new Event(eventID, null, Collections.emptyMap()));
    }

    public static void onEvent(Context context, String eventID, String label) {
        EVENTS.add(new Event(eventID, label, Collections.emptyMap()));
    }

    public static void onEventObject(Context context, String eventID, Map<String, Object> map) {
        EVENTS.add(new Event(eventID, null, new HashMap<>(map)));
    }
}
