// Stand-in for AndroidEventBus' EventBus (not served by any registry): post(event, tag) calls, on the
// poster's thread, every registered @Subscriber method (private ones too) with that tag whose
// parameter type accepts the event.
package org.simple.eventbus;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Register caches each object's annotated one-parameter methods, keyed by identity; post copies
 * that map under the lock, then matches tag and boxed parameter type outside it.
 */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isPlatform(c.getName()); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.isSynthetic() && m.getParameterCount() == 1 && m.isAnnotationPresent(Subscriber.class)) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        synchronized (subscribers) {
            subscribers.put(subscriber, methods);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        List<Map.Entry<Object, List<Method>>> targets;
        synchronized (subscribers) {
            targets = new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> target : targets) {
            for (Method m : target.getValue()) {
                Class<?> type = MethodType.methodType(m.getParameterTypes()[0]).wrap().returnType();
                if (m.getAnnotation(Subscriber.class).tag().equals(tag) && type.isInstance(event)) {
                    // Called directly on the posting thread, unlike AndroidEventBus, whose
                    // @Subscriber mode defaults to delivery on the main thread.
                    invoke(m, target.getKey(), event);
                }
            }
        }
    }

    private static void invoke(Method m, Object subscriber, Object event) {
        try {
            m.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isPlatform(String className) {
        return className.startsWith("java.") || className.startsWith("android.") || className.startsWith("androidx.");
    }
}
