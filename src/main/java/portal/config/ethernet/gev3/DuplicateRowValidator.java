/*
 * Validates the first column of a table: if a row's value in the given field equals that of any
 * other row, the row gets an error-severity duplicate message. Other columns, and rows past the
 * end, get an empty result.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Table;

import unnamed.ElementFactory;
import unnamed.Messages;
import unnamed.NumericValue;

import wmt.common.framework.Severity;
import wmt.common.framework.ValidationMessage;
import wmt.common.framework.ValidationResult;

final class DuplicateRowValidator
	implements ElementFactory
{
	private final syviza.definition.ObjectDefinition rowField;

	DuplicateRowValidator(TagSettingsPanel panel, syviza.definition.ObjectDefinition field)
	{
		rowField = field;
	}

	public final ValidationResult createElement(Table table, int row, int column)
	{
		syviza.definition.ObjectDefinition field;
		Table table1;
		boolean hasDuplicate;
		ValidationResult result;
		NumericValue value;
		int i;

		table1 = table;
		result = new ValidationResult();
		if (column == 0
			&& row < table1.rowCount())
		{

			field = rowField;
			value = (NumericValue) table1.get(row, field);
			hasDuplicate = false;
			for (i = 0; i < table1.rowCount(); i++)
			{
				// hasDuplicate is reassigned on each pass, so only the break keeps a match once
				// found; e.g. values 5, 7, 5 checked at row 2 stop at i = 0 with true. A
				// single-row table never reports.
				hasDuplicate = i != row
					&& value.equals(table1.get(i, field));
				if (hasDuplicate)
				{
					break;
				}
			}
			if (hasDuplicate)
			{
				result.add(new ValidationMessage(Severity.ERROR, Messages.DUPLICATE_ROW.format(new String[0])));
			}
		}
		return result;
	}
}
