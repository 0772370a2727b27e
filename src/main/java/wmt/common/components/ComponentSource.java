/*
 * Holds six data sets and names the slots 0 to 5. Both base and extended refer to this same
 * object, and the framework is fetched once per instance. An array shorter than six makes the
 * accessor of any missing slot throw ArrayIndexOutOfBoundsException.
 */
package wmt.common.components;

import unnamed.DataSet;

import wmt.common.framework.Framework;

final class ComponentSource {
    final Framework framework = Framework.getInstance();
    final ComponentSource base = this;
    final ComponentSource extended = this;
    final DataSet sets[];

    ComponentSource(DataSet sets[]) {
        this.sets = sets;
    }

    DataSet primary() {
        return sets[0];
    }

    DataSet secondary() {
        return sets[1];
    }

    DataSet tertiary() {
        return sets[2];
    }

    DataSet alternate() {
        return sets[3];
    }

    DataSet latest() {
        return sets[4];
    }

    DataSet history() {
        return sets[5];
    }
}
