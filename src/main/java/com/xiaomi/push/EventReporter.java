/*
 * Process-wide forwarder of tracking calls. The single lazily created instance passes events and
 * errors to its delegate, and drops them without effect while the delegate is null. reportEvent
 * wraps a key and a value into a map sent under a fixed event name.
 */
package com.xiaomi.push;

import java.util.HashMap;
import java.util.Map;

public class EventReporter implements EventSink {
  private EventSink delegate;

  private EventReporter() { }

  public static EventReporter getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public void trackEvent(String event, Map<String, Object> attributes) {
    if (delegate != null) {
      delegate.trackEvent(event, attributes);
    }
  }
  @Override
  public void trackError(EventData error) {
    if (delegate != null) {
      delegate.trackError(error);
    }
  }

  public void reportEvent(String key, Object value) {
    if (delegate != null) {
      Map<String, Object> params = new HashMap<>();
      params.put("key", key);
      // A null value is sent as an empty string; any other value is converted with String.valueOf.
      params.put("package", value != null ? String.valueOf(value) : "");
      delegate.trackEvent("rd_event", params);
    }
  }

  private static class SingletonHolder {
    private static EventReporter INSTANCE = new EventReporter();
  }
}
