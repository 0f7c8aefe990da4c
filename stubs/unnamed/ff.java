// Stand-in for the lifecycle library's Lifecycle: keeps observers and calls their @rf methods.
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ff {
    public enum b { ON_START }

    private final List<if_> observers = new ArrayList<>();

    /** Adds an observer. */
    public void a(if_ observer) {
        observers.add(observer);
    }

    /** Calls each observer's methods annotated with this event. */
    void dispatch(b event) {
        for (if_ observer : new ArrayList<>(observers)) {
            for (Method method : observer.getClass().getMethods()) {
                rf annotation = method.getAnnotation(rf.class);
                if (annotation != null && annotation.value() == event) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
