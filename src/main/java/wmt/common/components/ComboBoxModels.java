/*
 * Feeds two Swing combo boxes from a view configuration model and writes user choices back to it.
 * refresh rebuilds both lists from the owner's model and selects the model's current source and
 * level. A shared ListChangeForwarder hands list events to passSelection, which tells the two
 * lists apart by the event source. That forwarder is detached from each list while it is rebuilt
 * and attached again afterwards.
 */
package wmt.common.components;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListDataEvent;

import unnamed.DataSource;
import unnamed.LabeledValue;

import wmt.common.framework.LabelOptions;
import wmt.common.framework.Level;

public final class ComboBoxModels {

    public ComboBoxModels(ModelSource owner)
    {
        sourceModels = new DefaultComboBoxModel();
        channelModels = new DefaultComboBoxModel();
        selectionListener = new ListChangeForwarder(this);
        this.owner = owner;
    }

    public ComboBoxModel getSourceModel()
    {
        return sourceModels;
    }

    public ComboBoxModel getChannelModel()
    {
        return channelModels;
    }

    public void refresh()
    {
        // Detaching first keeps the events fired while the list is cleared and refilled from
        // reaching the forwarder and writing partial selections back into the model.
        sourceModels.removeListDataListener(selectionListener);
        sourceModels.removeAllElements();

        // An available owner lists every source; otherwise the list holds only the current source,
        // so the user cannot switch.
        if (owner.isAvailable()) {
            DataSource allSources[] = owner.getModel().getSources();

            for (int i = 0; i < allSources.length; i++) {
                DataSource source = allSources[i];
                sourceModels.addElement(source);
            }

        }
        else {
            sourceModels.addElement(owner.getModel().getSource());
        }

        sourceModels.setSelectedItem(owner.getModel().getSource());
        sourceModels.addListDataListener(selectionListener);
        channelModels.removeListDataListener(selectionListener);

        Level levels[] = owner.getModel().getLevels();

        Level level = owner.getModel().getLevel();
        int seconds = owner.getModel().getMultiplier();

        channelModels.removeAllElements();

        for (int i = 0; i < levels.length; i++) {
            Level listedLevel = levels[i];
            assert listedLevel != null;

            // The label joins the multiplier and the level name, so a multiplier of 3 and a level
            // named "Low" show as "3xLow".
            LabeledValue extendedLevel = new LabeledValue(listedLevel, seconds + "x" + listedLevel.getName(),
                    new LabelOptions());

            channelModels.addElement(extendedLevel);

            // Levels match by reference, so only the very Level object the model returns as
            // current gets selected.
            if (extendedLevel.getValue() == level) {
                channelModels.setSelectedItem(extendedLevel);
            }
        }

        channelModels.addListDataListener(selectionListener);
    }

    /**
     * Routes a list event by its source: a source-list change stores the selected DataSource, and
     * a level-list change unwraps the Level from its LabeledValue.
     */
    static void passSelection(ComboBoxModels models, ListDataEvent event)
    {
        Object source = event.getSource();

        if (source == models.sourceModels) {
            DataSource selectedSource = (DataSource) models.sourceModels.getSelectedItem();
            models.owner.getModel().setSource(selectedSource);
        }

        if (source == models.channelModels) {
            LabeledValue selectedLevel = (LabeledValue) models.channelModels.getSelectedItem();
            models.owner.getModel().setLevel((Level) selectedLevel.getValue());
        }
    }

    final DefaultComboBoxModel sourceModels;
    final DefaultComboBoxModel channelModels;
    private final ListChangeForwarder selectionListener;
    final ModelSource owner;

}
