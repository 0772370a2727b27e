/*
 * Keeps a list of table dependencies and a list of steps; setDependencies and append both rerun at
 * once. Each Publisher source is listened to only once, tracked by the listened set.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the tasks of its dependencies, each once, then its steps, whenever a source changes while
 * every source has its value. A change made by the tasks themselves does not start them again.
 */
public final class PublisherChain {
    private final List dependencies = new ArrayList();
    private final List steps = new ArrayList();
    private final Set listened = new HashSet();
    private boolean running;

    public final void setDependencies(List deps) {
        dependencies.clear();
        dependencies.addAll(deps);
        for(Iterator i = deps.iterator(); i.hasNext();) {
            Object source = ((TableDependency) i.next()).getSource();
            if(source instanceof Publisher && listened.add(source))
                ((Publisher) source).addListener(this::run);
        }
        run();
    }

    public final void append(Task step) {
        steps.add(step);
        run();
    }

    public final void run() {
        Set tasks = new LinkedHashSet();
        // The running flag is checked and set under the lock, so a change made by the tasks, or a
        // concurrent call, returns instead of running them twice.
        synchronized(this) {
            if(running)
                return;
            for(Iterator i = dependencies.iterator(); i.hasNext();) {
                TableDependency d = (TableDependency) i.next();
                // Any source without a value stops the run before anything executes.
                if(d.getSource() instanceof Publisher && !((Publisher) d.getSource()).hasValue())
                    return;
                // The set drops a target shared by several dependencies and keeps first-seen
                // order, targets before steps.
                tasks.add(d.target());
            }
            tasks.addAll(steps);
            running = true;
        }
        try {
            for(Iterator i = tasks.iterator(); i.hasNext();)
                ((Task) i.next()).run();
        } finally {
            synchronized(this) {
                running = false;
            }
        }
    }
}
