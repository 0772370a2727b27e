/*
 * Reports every change to a Swing document, whether text is inserted or removed or attributes
 * change, to the owner's documentChanged without passing the event on.
 */
package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentUpdateForwarder implements DocumentListener
{
	private DocumentChangeHandler owner;


	DocumentUpdateForwarder(DocumentChangeHandler owner, DocumentChangeHandlerAccess access) { this.owner = owner; }
	public final void changedUpdate(DocumentEvent de) { owner.documentChanged(); }
	public final void insertUpdate(DocumentEvent de) { owner.documentChanged(); }
	public final void removeUpdate(DocumentEvent de) { owner.documentChanged(); }
}
