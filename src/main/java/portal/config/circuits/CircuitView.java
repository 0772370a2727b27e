package portal.config.circuits;

import java.awt.Component;

import portal.publishers.TablePublisher;

import unnamed.Connection;

/**
 * This interface is implemented by the classes that present a {@link BundleConnectable} on the user interface.
 */
public interface CircuitView {

    /**
     * Returns whether or not the view may be made visible.
     *
     * @return true if this view is visible.
     */
    boolean isVisible();

    /**
     * Returns the {@link Component} that renders the connectable represented by this view.
     *
     * @return The component that is used as a renderer for the given {@link BundleConnectable}.
     */
    Component getComponent();

    /**
     * Returns the metadata that is coupled to this view.
     *
     * @return Returns the current {@link CircuitRenderer} of the circuit view.
     */
    CircuitRenderer getMetadata();

    /**
     * Fills the view for the given connectable.
     *
     * @param key         The connection that populates the view.
     * @param context     The circuit table.
     * @param connectable Reference to the {@link BundleConnectable} that is represented by the circuit view.
     */
    void populate(Connection key, TablePublisher context, BundleConnectable connectable);

}
