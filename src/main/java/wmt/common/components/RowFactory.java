package wmt.common.components;

import portal.publishers.PublishedTable;

import syviza.definition.ObjectDefinition;

public interface RowFactory {

    RangeBounds buildRow(PublishedTable data, int row, ObjectDefinition definitions[]);
}
