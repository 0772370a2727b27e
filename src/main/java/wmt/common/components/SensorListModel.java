/*
 * Keeps a list of the repository's sensors that pass every registered filter and notifies
 * listeners each time the list is replaced. It is rebuilt when the monitored repository changes,
 * when a filter is added, and through the static rebuild hook. The static refilter hook only
 * replaces the list with a copy before notifying. Filters report their own changes through one
 * shared listener made in the constructor.
 */
package wmt.common.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.Checks;
import unnamed.HistoryModel;
import unnamed.SensorRepository;

import wmt.common.framework.FilteredModelProvider;
import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ModelChangeListener;
import wmt.common.framework.ServiceContext;
import wmt.common.framework.AbstractServiceModel;
import wmt.common.sensormodels.SensorModel;

public final class SensorListModel extends AbstractServiceModel implements FilteredModelProvider {

    private SensorRepository source;
    private final List filters = new ArrayList();
    private SensorComparator currentItem = null;
    private List filteredModels = new ArrayList();
    private ModelChangeListener modelChangeListener;

    public SensorListModel(ServiceContext parent, SensorRepository source, HistoryModel historyModel)
    {
        super(parent);

        // A null source is rejected before anything is registered.
        if (source == null) {
            throw new IllegalArgumentException();
        }

        this.source = source;

        // The registration object is not kept; its constructor only receives this model.
        new ModelListenerRegistration(this);

        // Must exist before the addFilter call below, since addFilter attaches it to each filter.
        modelChangeListener = new ModelChangeHandler(this);

        // No filters exist yet, so this first list holds every sensor from the source.
        applyFilters(0);

        addServiceDependencies(source);
        addServiceDependencies(historyModel);

        addMonitoredModel(source);

        // Filter backed by the history model.
        addFilter(new ExclusionFilter(
                "historyClearFilter", historyModel));
    }

    /**
     * Filters are kept and tested in insertion order; adding the same filter twice tests it and
     * subscribes the listener twice.
     */
    public void addFilter(SensorFilter filter)
    {
        Checks.notNull(filter);

        filters.add(filter);

        filter.addModelChangeListener(modelChangeListener);

        applyFilters(1);
    }

    /**
     * Callers get a read-only view; since applyFilters replaces the list instead of editing it, a
     * view taken earlier keeps showing the older list.
     */
    public List getFilteredModels()
    {
        return Collections.unmodifiableList(filteredModels);
    }

    protected void onMonitoredModelChange(ModelChangeEvent event)
    {
        applyFilters(0);
    }

    /* Modes 0 and 1 rebuild the list from the source through all filters;
       any other mode keeps a copy of the current list. */
    private void applyFilters(int mode)
    {
        List input;
        List output;

        if (mode == 0 || mode == 1) {
            input = source.getSensors();
            output = new ArrayList();

            // The label lets the first rejecting filter skip straight to the next sensor; with two
            // filters, a sensor the first rejects is never passed to the second.
            nextSensor:
            for (Iterator i = input.iterator(); i.hasNext();) {
                SensorModel sensor = (SensorModel) i.next();

                for (int j = 0; j < filters.size(); j++) {
                    SensorFilter filter = (SensorFilter) filters.get(j);

                    if (!filter.accepts(sensor)) {
                        continue nextSensor;
                    }
                }

                output.add(sensor);
            }
        }
        else {
            // Other modes keep the same contents in a new list, yet listeners are still notified.
            output = new ArrayList(filteredModels);
        }

        filteredModels = output;
        notifyModelChangeListeners();
    }

    static void refilter(SensorListModel model)
    {
        model.applyFilters(2);
    }

    static void rebuild(SensorListModel model)
    {
        model.applyFilters(1);
    }
}
