/*
 * Task that writes the row data from the value source into the store, under the kind from the
 * editor's value type and the name in its text holder; all three are declared as dependencies.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Binding;
import portal.publishers.Task;
import portal.publishers.Publisher;

import unnamed.ItemStore;
import unnamed.RowData;

import wmt.common.framework.ItemKind;

final class RowWriteAction
	implements Task
{
	private ItemStore writer;
	private Publisher valueSource;
	private CellPopupEditor owner;

	RowWriteAction(CellPopupEditor editor, ItemStore store, Publisher source)
	{
		owner = editor;
		writer = store;
		valueSource = source;
	}

	public final Binding[] dependencies()
	{
		return new Binding[]
		{
			owner.valueType,
			valueSource,
			owner.textHolder
		};
	}

	public final void run()
	{
		writer.write((ItemKind) owner.valueType.get(), (String) owner.textHolder.get(), (RowData) valueSource.get());
	}
}
