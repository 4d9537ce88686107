// Stand-in for App Inventor's EventDispatcher: hands a component's event to the screens that
// registered a handler for that component and event name.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher {
  /** "componentName$eventName" -> the screens that handle it. */
  private static final Map<String, List<HandlesEventDispatching>> registry = new LinkedHashMap<>();

  private EventDispatcher() {
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate,
      String componentName, String eventName) {
    List<HandlesEventDispatching> delegates =
        registry.computeIfAbsent(makeFullEventName(componentName, eventName), k -> new ArrayList<>());
    if (!delegates.contains(delegate)) {
      delegates.add(delegate);
    }
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate,
      String componentName, String eventName) {
    List<HandlesEventDispatching> delegates = registry.get(makeFullEventName(componentName, eventName));
    if (delegates != null) {
      delegates.remove(delegate);
    }
  }

  /** Runs each registered handler of the event; true when one of them handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    List<Map.Entry<String, HandlesEventDispatching>> targets = new ArrayList<>();
    synchronized (EventDispatcher.class) {
      String suffix = "$" + eventName;
      // Every screen that registered this event name for any component receives the event here,
      // whatever component raised it, unlike App Inventor, which hands an event only to the
      // raising component's own dispatch delegate.
      for (Map.Entry<String, List<HandlesEventDispatching>> entry : registry.entrySet()) {
        if (entry.getKey().endsWith(suffix)) {
          String componentName = entry.getKey().substring(0, entry.getKey().length() - suffix.length());
          for (HandlesEventDispatching delegate : entry.getValue()) {
            targets.add(Map.entry(componentName, delegate));
          }
        }
      }
    }
    for (Map.Entry<String, HandlesEventDispatching> target : targets) {
      if (target.getValue().dispatchEvent(component, target.getKey(), eventName, args)) {
        handled = true;
      }
    }
    return handled;
  }
}
