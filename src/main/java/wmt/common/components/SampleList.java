/*
 * Service model contract for indexed TimelinePeriod access, with size, capacity, adding entries
 * and a List view.
 */
package wmt.common.components;

import java.util.List;

import wmt.common.framework.ServiceModel;

public interface SampleList extends ServiceModel {
    int size();

    TimelinePeriod get(int index);

    int capacity();

    void add(TimelineEntry entry);

    List toList();
}
