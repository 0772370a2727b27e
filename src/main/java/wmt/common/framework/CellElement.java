package wmt.common.framework;

/** What a table shows with one of its cells, beside its value; its text is the cell's tooltip. */
public interface CellElement {
}
