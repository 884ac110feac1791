// Stand-in for la.xiong.androidquick (AndroidQuick): EventCenter, the event posted on EventBus.
package la.xiong.androidquick.ui.eventbus;

public class EventCenter<T> {
    private final int eventCode;
    private final T data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
