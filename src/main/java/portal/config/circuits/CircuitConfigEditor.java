/*
 * Reports invalid rows of a circuit table as a validation issue. hasProblems, getDetails and fix
 * all read each row's Validity from the validProperty column of the table given to the
 * constructor. hasProblems reports whether any row is invalid, getDetails lists the invalid rows'
 * messages as escaped HTML lines, and fix deletes those rows inside one edit batch. The static
 * createTable builds the editable table from the connection's circuits and wraps it in a derived
 * publisher.
 */
package portal.config.circuits;

import portal.publishers.EditableTable;
import portal.publishers.DerivedPublisher;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.ValidationIssue;

import unnamed.Connection;
import unnamed.EditBatch;
import unnamed.HtmlText;
import unnamed.Messages;

public final class CircuitConfigEditor implements ValidationIssue
{
	private final EditableTable		circuitTable;

	public CircuitConfigEditor(EditableTable circuitTable)
	{
		this.circuitTable= circuitTable;
	}
	
	public void fix()
	{
		EditBatch.begin();
		try {
			// Walks from the last row down so that removing row i does not shift rows still to be
			// checked; with rows 0..3 where rows 1 and 2 are invalid, row 2 goes first, then row
			// 1.
			for (int i= circuitTable.getRowCount()-1; i >= 0; i--) {
				wmt.common.framework.Validity validBool= (wmt.common.framework.Validity)circuitTable.getValue(i, CircuitPublishers.validProperty);
				if (!validBool.isValid())
				{
					circuitTable.removeRow(i);
				}
			}
		} finally {
			EditBatch.end();
		}
	}
	
	public boolean hasProblems()
	{
		// Stops at the first invalid row; an empty table reports no problems.
		for (int i= 0; i < circuitTable.getRowCount(); i++) {
			wmt.common.framework.Validity validBool= (wmt.common.framework.Validity)circuitTable.getValue(i, CircuitPublishers.validProperty);
			if (!validBool.isValid())
			{
				return true;
			}
		}
		return false;
	}
	
	public String getTitle()
	{
		return Messages.INVALID_CIRCUITS_TITLE.format(new String[0]);
	}
	
	public String getDescription()
	{
		return Messages.INVALID_CIRCUITS_TEXT.format(new String[0]);
	}
	
	public wmt.common.framework.ComponentIcon getIcon()
	{
		return wmt.common.framework.ComponentIcon.DEFAULT;
	}
	
	public String getHelpKey()
	{
		return "ConfEditCircuits";
	}
	
	public String getDetails()
	{
        // For two invalid rows with messages A and B the result is <html>A<br>B<br></html>; with
        // none it is just <html></html>.
        StringBuffer badConnectables= new StringBuffer("<html>");
        for (int i= 0; i < circuitTable.getRowCount(); i++) {
            wmt.common.framework.Validity validBool= (wmt.common.framework.Validity)circuitTable.getValue(i, CircuitPublishers.validProperty);
            if (!validBool.isValid())
            {
                badConnectables.append(HtmlText.escape(validBool.getMessage()));
                badConnectables.append("<br>");
            }
        }
        badConnectables.append("</html>");
		return badConnectables.toString();
	}
	
	  public static ValuePublisher createTable(Connection connection)
	  {
	    EditableTable circuitTable= new EditableTable(CircuitPublishers.getCircuits(connection));
	    return new DerivedPublisher(new PublisherFactory(circuitTable), circuitTable);
	  }
}
