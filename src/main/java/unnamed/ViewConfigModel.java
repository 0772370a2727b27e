/*
 * Follows two device tables through the connection: view items, with enabled, name, type, category
 * and number per row, and offers, whose columns list panels, spanners, sources and levels. A
 * change to the offers rebuilds the cached offer arrays before listeners are told, while a change
 * to the items only notifies. The six SETTINGS are handed to the base class and read by position:
 * 0 is source, 1 level, 2 multiplier, 3 the active item's index, and 4 and 5 the range bounds.
 * Types and categories are stored as text and resolved back to offered panels and spanners by
 * matching their text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.TablePublisher;

import wmt.common.framework.Filter;
import wmt.common.framework.ItemCategory;
import wmt.common.framework.ItemType;
import wmt.common.framework.Key;
import wmt.common.framework.Level;
import wmt.common.framework.Panel;
import wmt.common.framework.ServiceContext;
import wmt.common.framework.Spanner;

import syviza.definition.ObjectDefinition;

/** The configuration of a view on the device: its items, one per row; the panels, spanners, data sources and levels that the device offers; and the view's settings at the connection's instance. Writes reach the device. */
public final class ViewConfigModel extends SettingsCollector {
    /**
     * Each definition is named "ViewConfigModel." followed by its own name.
     */
    public static final ObjectDefinition ENABLED = define("ENABLED"), NAME = define("NAME"), TYPE = define("TYPE"),
        CATEGORY = define("CATEGORY"), NUMBER = define("NUMBER"), PANEL = define("PANEL"), SPANNER = define("SPANNER"),
        SOURCE = define("SOURCE"), LEVEL = define("LEVEL");
    /**
     * The accessors below reach these settings by array position, so reordering them changes which
     * value each accessor reads.
     */
    public static final ObjectDefinition SETTINGS[] = { define("SELECTED_SOURCE"), define("SELECTED_LEVEL"), define("MULTIPLIER"),
        define("ACTIVE"), define("RANGE_MINIMUM"), define("RANGE_MAXIMUM") };
    private final TablePublisher items;
    private final TablePublisher offers;
    /**
     * These fields are declared as Object[] but always hold arrays created as Panel[], Spanner[],
     * DataSource[] and Level[], which is why the getters' array casts succeed.
     */
    private Object panels[], spanners[], sources[], levels[];
    private Filter filter;

    public ViewConfigModel(ServiceContext context, Connection connection) {
        super(context, connection, SETTINGS);
        items = connection.getTable(new ObjectDefinition[] { ENABLED, NAME, TYPE, CATEGORY, NUMBER });
        offers = connection.getTable(new ObjectDefinition[] { PANEL, SPANNER, SOURCE, LEVEL });
        // Item changes do not touch the offer arrays, so listeners are only notified.
        items.addListener(() -> notifyModelChangeListeners());
        // The arrays are rebuilt before notifying, so listeners read the new offers.
        offers.addListener(() -> {
            readOffers();
            notifyModelChangeListeners();
        });
        // The first read fills the arrays, so showsPanels and find never see null before the
        // offers first change.
        readOffers();
    }

    private static ObjectDefinition define(String name) {
        return new ObjectDefinition("ViewConfigModel." + name, true, (byte) 2, 4, null, true, name);
    }

    /**
     * A row may fill any subset of the four columns, and null cells are skipped, so the arrays can
     * differ in length. For example, rows (P1, null, S1, null) and (P2, SP1, null, null) give
     * panels [P1, P2], spanners [SP1], sources [S1] and no levels.
     */
    private void readOffers() {
        List found[] = new List[] { new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList() };
        for(int i = 0; i < offers.getRowCount(); i++) {
            Object name[] = { offers.get(i, PANEL), offers.get(i, SPANNER), offers.get(i, SOURCE), offers.get(i, LEVEL) };
            if(name[0] != null)
                found[0].add(new Panel(name[0].toString()));
            if(name[1] != null)
                found[1].add(new Spanner(name[1].toString()));
            if(name[2] != null)
                found[2].add(new DataSource(name[2].toString()));
            if(name[3] != null)
                found[3].add(new Level(name[3].toString()));
        }
        // The arrays are replaced as a whole, so offers that vanish from the table also vanish
        // here.
        panels = found[0].toArray(new Panel[0]);
        spanners = found[1].toArray(new Spanner[0]);
        sources = found[2].toArray(new DataSource[0]);
        levels = found[3].toArray(new Level[0]);
    }

    /**
     * The first offer whose text equals the name wins, and null is returned when none matches. A
     * null name is compared as "null".
     */
    private static Object find(Object offered[], Object name) {
        for(int i = 0; i < offered.length; i++) {
            if(offered[i].toString().equals(String.valueOf(name)))
                return offered[i];
        }
        return null;
    }

    /**
     * Unset reads as 0. Any other value must be a Number or the cast throws.
     */
    private static long number(Object value) {
        return value == null ? 0 : ((Number) value).longValue();
    }

    protected final void onPrepareService() {
        notifyModelChangeListeners();
    }

    public final DataSource[] getSources() {
        return (DataSource[]) sources;
    }

    /**
     * Returns null when the stored text names no offered source.
     */
    public final DataSource getSource() {
        return (DataSource) find(sources, setting(0).getValue());
    }

    /**
     * The source's text is stored so that find can match it back. A null source throws.
     */
    public final void setSource(DataSource source) {
        setting(0).set(source.toString());
    }

    public final Level[] getLevels() {
        return (Level[]) levels;
    }

    public final Level getLevel() {
        return (Level) find(levels, setting(1).getValue());
    }

    public final void setLevel(Level level) {
        setting(1).set(level.getName());
    }

    /**
     * The long is narrowed to int, and an unset multiplier gives 0.
     */
    public final int getMultiplier() {
        return (int) number(setting(2).getValue());
    }

    /**
     * Returns the first row whose key index equals setting 3, or null when that setting is unset
     * or no row matches. For example, with setting 3 equal to 2 and rows indexed 1 and 2, the
     * second row's name is returned with a Filter from the range minimum to that row's number.
     */
    public final ViewItem getActiveView() {
        for(int row = 0; row < getRowCount(); row++) {
            if(setting(3).hasValue() && getIndex(row) == number(setting(3).getValue()))
                return new ViewItem(getName(row), new Filter(getRangeMinimum(), getNumber(row)));
        }
        return null;
    }

    /**
     * The cached filter is reused while it covers the current minimum and maximum, and is rebuilt
     * otherwise. synchronized keeps concurrent callers from racing on the cache.
     */
    public final synchronized Filter getDefaultFilter() {
        if(filter == null || !filter.covers(getRangeMinimum(), getRangeMaximum()))
            filter = new Filter(getRangeMinimum(), getRangeMaximum());
        return filter;
    }

    public final String describe(ViewItem item) {
        return item.toString();
    }

    public final int getRowCount() {
        return items.getRowCount();
    }

    public final Panel[] getPanels() {
        return (Panel[]) panels;
    }

    /**
     * True once at least one offer row names a panel.
     */
    public final boolean showsPanels() {
        return panels.length > 0;
    }

    public final Spanner[] getSpanners() {
        return (Spanner[]) spanners;
    }

    public final boolean showsSpanners() {
        return spanners.length > 0;
    }

    /**
     * Depends only on the maximum being set, not the minimum.
     */
    public final boolean showsRange() {
        return setting(5).hasValue();
    }

    public final long getRangeMinimum() {
        return number(setting(4).getValue());
    }

    public final long getRangeMaximum() {
        return number(setting(5).getValue());
    }

    /**
     * The row key must be a Key, or the cast throws.
     */
    public final int getIndex(int row) {
        return ((Key) items.getRow(row).key()).getIndex();
    }

    /**
     * A null or non-Boolean cell reads as disabled.
     */
    public final boolean isEnabled(int row) {
        return Boolean.TRUE.equals(items.get(row, ENABLED));
    }

    /**
     * A null name comes back as the text "null".
     */
    public final String getName(int row) {
        return String.valueOf(items.get(row, NAME));
    }

    /**
     * Types are resolved against the offered panels, giving null when the stored text matches
     * none.
     */
    public final ItemType getType(int row) {
        return (ItemType) find(panels, items.get(row, TYPE));
    }

    /**
     * Categories are resolved against the offered spanners in the same way.
     */
    public final ItemCategory getCategory(int row) {
        return (ItemCategory) find(spanners, items.get(row, CATEGORY));
    }

    public final long getNumber(int row) {
        return number(items.get(row, NUMBER));
    }

    public final void setEnabled(int row, boolean enabled) {
        items.set(row, ENABLED, Boolean.valueOf(enabled));
    }

    public final void setName(int row, String name) {
        items.set(row, NAME, name);
    }

    /**
     * The type is written as text, which is the form getType matches against the panels.
     */
    public final void setType(int row, ItemType type) {
        items.set(row, TYPE, String.valueOf(type));
    }

    public final void setCategory(int row, ItemCategory category) {
        items.set(row, CATEGORY, String.valueOf(category));
    }

    public final void setNumber(int row, long number) {
        items.set(row, NUMBER, new NumericValue(number));
    }
}
