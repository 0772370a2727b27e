/*
 * Declares a data model for editing one decimal value. It has getter and setter pairs for the
 * settings, profile, range, scale and value, plus read-only bounds, decimal format and definition.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public interface ValueEditorModel extends wmt.common.framework.DataModel {
	public EditorSettings getSettings();
	public void setSettings(EditorSettings newProfile);

	public EditorProfile getProfile();
	public void setProfile(EditorProfile newProfile);

	public ValueRange getRange();
	public void setRange(ValueRange newProfile);

	public ValueScale getScale();
	public void setScale(ValueScale newScale);

	public BigDecimal getValue();
	public void setValue(BigDecimal newValue);

	public BigDecimal[] getBounds();

	public DecimalFormat getDecimalFormat();
	public syviza.definition.MuxTransceiverType getDefinition();

}
