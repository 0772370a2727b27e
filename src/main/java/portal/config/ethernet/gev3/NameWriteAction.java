/*
 * Task that deletes the store item named by the key source, of the kind held by the editor's value
 * type; both values are declared as its dependencies.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Binding;
import portal.publishers.KeySource;
import portal.publishers.Task;

import unnamed.ItemStore;

import wmt.common.framework.ItemKind;

final class NameWriteAction
	implements Task
{
	private KeySource key;
	private ItemStore writer;
	private CellPopupEditor owner;

	NameWriteAction(CellPopupEditor editor, KeySource keySource, ItemStore store)
	{
		owner = editor;
		key = keySource;
		writer = store;
	}

	public final Binding[] dependencies()
	{
		return new Binding[]
		{
			owner.valueType,
			key
		};
	}

	public final void run()
	{
		writer.delete((ItemKind) owner.valueType.get(), (String) key.get());
	}
}
