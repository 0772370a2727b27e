/*
 * Combines Tasks and Bindings into one Task. dependencies merges the bindings of every member, and
 * run runs only the Task members, in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Binding;
import portal.publishers.Task;

/**
 * Tasks and what they wait for, run together: the group depends on all of it.
 */
public final class TaskGroup implements Task {
    private final List members = new ArrayList();

    public TaskGroup() {}

    public final void add(Object member) {
        members.add(member);
    }

    /**
     * Bindings are listed in member order with duplicates kept. A member that is neither a Task
     * nor a Binding adds nothing.
     */
    public final Binding[] dependencies() {
        List found = new ArrayList();
        for(int i = 0; i < members.size(); i++) {
            Object member = members.get(i);
            if(member instanceof Task)
                found.addAll(java.util.Arrays.asList(((Task) member).dependencies()));
            else if(member instanceof Binding)
                found.add(member);
        }
        return (Binding[]) found.toArray(new Binding[0]);
    }

    public final void run() {
        for(int i = 0; i < members.size(); i++) {
            // Binding members count only as dependencies and are never run.
            if(members.get(i) instanceof Task)
                ((Task) members.get(i)).run();
        }
    }
}
