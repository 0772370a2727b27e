package wmt.common.framework;

import portal.publishers.TablePublisher;

import syviza.definition.ObjectDefinition;

/**
 * The data of one source: its rows over the columns asked for.
 */
public interface DataSet {

    TablePublisher getTable(ObjectDefinition columns[]);
}
