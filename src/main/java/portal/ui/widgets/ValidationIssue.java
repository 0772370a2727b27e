package portal.ui.widgets;

import wmt.common.framework.ComponentIcon;

/**
 * A problem of a configuration that the user is told of and that fix resolves.
 */
public interface ValidationIssue {
    boolean hasProblems();

    void fix();

    String getTitle();

    String getDescription();

    String getDetails();

    ComponentIcon getIcon();
}
