/*
 * Builds a derived table from the device's aggregation-path and link-type rows, adding three
 * computed columns, one each for the row key, the aggregation path and the link type. getPublisher
 * joins that table on aggregation path against a selection value. getFilteredPublisher chains two
 * joins against a detail table, where the second join runs on the output of the first.
 */
package portal.diagnostics.ethernet;

import portal.publishers.ColumnJoin;
import portal.publishers.ColumnKey;
import portal.publishers.ColumnMapping;
import portal.publishers.ConstantConverter;
import portal.publishers.DerivedColumnTable;
import portal.publishers.FlagColumnKey;
import portal.publishers.SourceTable;
import portal.publishers.TablePublisher;
import portal.publishers.TablePublishers;
import portal.publishers.ValuePublisher;

import unnamed.ComponentDescription;
import unnamed.PortalContext;
import unnamed.Queries;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

public final class EthernetPublishers {
    /**
     * The only two attributes queried; two of the derived columns read them.
     */
    private static final ObjectDefinition[] definitions = {
            Definitions.AGGREGATION_PATH, Definitions.LINK_TYPE
    };

    /**
     * Each FlagColumnKey instance is a distinct column identity in the derived table, even though
     * all three are built with the same argument.
     */
    public static final ColumnKey ALL_MATCH =
        new FlagColumnKey(false);
    private static ColumnKey cachedSource =
        new FlagColumnKey(false);
    public static final ColumnKey NONE_MATCH =
        new FlagColumnKey(false);
    private final DerivedColumnTable publisher;

    public EthernetPublishers(PortalContext context,
                                             ComponentDescription description) {
        SourceTable source =
            context.subscribe(Queries.forRows(description, definitions));

        // Three columns are added: the key column formatted by VcLabelFormatter, the aggregation
        // path converted into AggregationPath objects, and the link type passed through a
        // ConstantConverter that holds EthernetIcon.TYPE.
        publisher = new DerivedColumnTable(source);
        publisher.addColumn(ALL_MATCH, new ColumnMapping(TablePublisher.KEY_COLUMN,
                                                   new VcLabelFormatter(this)));
        publisher
            .addColumn(cachedSource,
               new ColumnMapping(Definitions.AGGREGATION_PATH,
                                   new ConstructorConverter(AggregationPath.class)));
        publisher
            .addColumn(NONE_MATCH,
               new ColumnMapping(Definitions.LINK_TYPE,
                                   new ConstantConverter(EthernetIcon.TYPE)));
    }

    /**
     * Builds a new join and transformed view on every call, each over the same shared derived
     * table.
     */
    public final TablePublisher getPublisher(ValuePublisher selectionPublisher) {
        ColumnJoin transform =
            new ColumnJoin(publisher, Definitions.AGGREGATION_PATH, selectionPublisher);
        return TablePublishers.transform(publisher, transform);
    }

    /**
     * First joins on aggregation path with a HasZeroRowPredicate over the detail table, then joins
     * that interim result on the NONE_MATCH column with a NotSentinelPredicate. Reordering the
     * joins changes which rows the second predicate sees.
     */
    public final TablePublisher getFilteredPublisher(
                                                      TablePublisher detailPublisher) {
        ColumnJoin transform;

        transform =
            new ColumnJoin(publisher, Definitions.AGGREGATION_PATH,
                                        detailPublisher, new HasZeroRowPredicate(
                                                                                        this,
                                                                                        detailPublisher));

        final TablePublisher interim =
            TablePublishers.transform(publisher, transform);

        transform =
            new ColumnJoin(interim, NONE_MATCH,
                                        detailPublisher, new NotSentinelPredicate(
                                                                                        this));

        return TablePublishers.transform(interim, transform);
    }
}
