package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Groups edits: what an edit asks to be done once the batch ends runs once, when the outermost
 * batch ends.
 */
public final class EditBatch {
    private static int depth;
    private static final Set pending = new LinkedHashSet();

    private EditBatch() {}

    public static void begin() {
        depth++;
    }

    public static void end() {
        if(--depth > 0)
            return;
        Object tasks[] = pending.toArray();
        pending.clear();
        for(int i = 0; i < tasks.length; i++)
            ((Runnable) tasks[i]).run();
    }

    public static void invoke(Runnable edits) {
        begin();
        try {
            edits.run();
        } finally {
            end();
        }
    }

    public static void whenDone(Runnable task) {
        if(depth == 0)
            task.run();
        else
            pending.add(task);
    }
}
