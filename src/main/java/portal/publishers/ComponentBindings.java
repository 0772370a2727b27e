package portal.publishers;

import javax.swing.JComponent;

import unnamed.ChangeHandler;

/**
 * Runs tasks for a component once what they depend on is ready.
 */
public final class ComponentBindings {

    private ComponentBindings() {}

    /**
     * Runs the task now if its dependencies have values; when it follows them, it runs again each
     * time one of them changes.
     */
    public static void attach(JComponent component, final Task task, boolean follow) {
        final Binding dependencies[] = task.dependencies();
        ChangeHandler run = new ChangeHandler() {
            public void run() {
                for(int i = 0; i < dependencies.length; i++)
                    if(dependencies[i] instanceof Publisher && !((Publisher) dependencies[i]).hasValue())
                        return;
                task.run();
            }
        };
        if(follow)
            for(int i = 0; i < dependencies.length; i++)
                if(dependencies[i] instanceof Publisher)
                    ((Publisher) dependencies[i]).addListener(run);
        run.run();
    }
}
