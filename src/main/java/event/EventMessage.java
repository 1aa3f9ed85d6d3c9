package event;

/**
 * One event on {@link EventBus}: a key naming the event and optional data.
 */
public class EventMessage {

    private final String key;
    private final Object data;

    public EventMessage(String key) {
        this(key, null);
    }

    public EventMessage(String key, Object data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public Object getData() {
        return data;
    }
}
