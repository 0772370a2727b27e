/*
 * Holds an immutable policer setting: an enable flag, a marker scheme, a colour mode, committed,
 * excess and peak rates and burst sizes, commands for yellow and red traffic, and a remark value.
 * apply writes the setting into one row of a PolicerScheduleTable and save writes it to a
 * Preferences node. applies reads the row back through FACTORY and compares it with this setting.
 * Equality and hashing both go through getRelevant, so two settings that differ only in fields
 * their scheme ignores are equal.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.prefs.Preferences;

import unnamed.Objects;
import unnamed.SettingFactory;
import unnamed.Pair;
import unnamed.Messages;
import unnamed.Applicable;
import unnamed.Saveable;
import unnamed.Ints;
import unnamed.Booleans;
import unnamed.NumericValue;

import wmt.common.framework.ProductType;
import syviza.definition.ColorMode;
import syviza.definition.PolicerCmd;
import syviza.definition.PolicerScheme;
import syviza.definition.PolicerScheduleTable;

public final class PolicerConfig implements Applicable, Saveable {
	/**
	 * save spells these preference keys out as literals, so a key renamed here must also be
	 * renamed there.
	 */
	private static final String REMARK_QO_S = "remarkQoS";
	private static final String RED_COMMAND = "redCommand";
	private static final String YELLOW_COMMAND = "yellowCommand";
	private static final String PEAK_BURST_SIZE = "peakBurstSize";
	private static final String PEAK_INFORMATION_RATE = "peakInformationRate";
	private static final String COMMITED_EXCESS_BURST_SIZE = "commitedExcessBurstSize";
	private static final String COMMITED_BURST_SIZE = "commitedBurstSize";
	private static final String COMMITED_INFORMATION_RATE = "commitedInformationRate";
	private static final String COLOR_AWARE = "colorAware";
	private static final String SCHEDULER = "scheduler";
	public static final int NUM_QUEUES = 8;
	private static final String DATA = Messages.DATA.text();
	public static final String CUSTOM_NAME = Messages.CUSTOM_NAME.text();
	/**
	 * The shared disabled setting uses single rate, blind mode, every size 1, both commands DROP
	 * and remark 0. Because it is disabled, equality looks only at its flag.
	 */
	static final PolicerConfig DISABLED = new PolicerConfig(
			false,
	        PolicerScheme.SINGLE_RATE_THREE_COLOR_MARKER,
	        ColorMode.BLIND,
	        1, 1, 1,
			1, 1,
			PolicerCmd.DROP, PolicerCmd.DROP, 0
	);
	public static SettingFactory FACTORY = new PolicerCodec();
	private final boolean _enabled;
	private final PolicerScheme _scheme;
	private final ColorMode _colorAware;
	private final int _commitedInformationRate;
	private final int _commitedBurstSize;
	private final int _commitedExcessBurstSize;
	private final int _peakInformationRate;
	private final int _peakBurstSize;
	private final PolicerCmd _yellowCommand;
	private final PolicerCmd _redCommand;
	private final int _remarkQos;

	/**
	 * Returns one map keyed by ProductType.DEFAULT, whose name-sorted inner map holds only the
	 * disabled preset under its localised name.
	 */
	public static Map createPredefined() {
		TreeMap predefined = new TreeMap();
		predefined.put(Messages.DISABLED.text(), DISABLED);
		Map predefinedNames = new HashMap();
		predefinedNames.put(ProductType.DEFAULT, predefined);
		return predefinedNames;
	}

	public PolicerConfig(
			boolean enabled,
			PolicerScheme scheme,
	        ColorMode colorAware,
	        int commitedInformationRate,
	        int commitedBurstSize,
	        int commitedExcessBurstSize,
			int peakInformationRate,
			int peakBurstSize,
			PolicerCmd yellowCommand,
	        PolicerCmd redCommand,
	        int remarkQos
	) {
		Objects.checkNotNull(scheme, colorAware, yellowCommand, redCommand);
		_enabled = enabled;
		_scheme = scheme;
		_colorAware = colorAware;
		_commitedInformationRate = commitedInformationRate;
		_commitedBurstSize = commitedBurstSize;
		_commitedExcessBurstSize = commitedExcessBurstSize;
		_peakInformationRate = peakInformationRate;
		_peakBurstSize = peakBurstSize;
		_yellowCommand = yellowCommand;
		_redCommand = redCommand;
		_remarkQos = remarkQos;
	}

	public final void apply(Pair portContext) {
		// The pair carries the schedule table in _x and the row index in _y. All ten policer
		// columns are written at that index.
		int dmIndex = ((Integer)portContext._y).intValue();
		PolicerScheduleTable scheduleTable = (PolicerScheduleTable)portContext._x;
		scheduleTable.tbcir().set(dmIndex, new NumericValue(_commitedInformationRate));
		scheduleTable.tbcbs().set(dmIndex, new NumericValue(_commitedBurstSize));
		scheduleTable.tbebs().set(dmIndex, new NumericValue(_commitedExcessBurstSize));
		scheduleTable.tbpir().set(dmIndex, new NumericValue(_peakInformationRate));
		scheduleTable.tbpbs().set(dmIndex, new NumericValue(_peakBurstSize));
		scheduleTable.remarkQos().set(dmIndex, new NumericValue(_remarkQos));
		scheduleTable.scheme().set(dmIndex, _scheme);
		scheduleTable.colorMode().set(dmIndex, _colorAware);
		scheduleTable.yellowCmd().set(dmIndex, _yellowCommand);
		scheduleTable.redCommand().set(dmIndex, _redCommand);
	}

	public final boolean applies(Pair context) {
		// Reads a setting back from the same table row through FACTORY, so this returns true when
		// the row's relevant values match this one.
		return equals(FACTORY.read(context));
	}

	public final boolean equals(Object o) {
		// Setting equality needs both objects to be of the same class; after that only the
		// getRelevant lists are compared.
		if(!Objects.sameClass(this, o)) {
			return false;
		} else {
			PolicerConfig other = (PolicerConfig)o;
			return getRelevant().equals(other.getRelevant());
		}
	}

	// only the values that matter for the selected scheme take part in equality
	private List getRelevant() {
		// A disabled setting gives just [false]. An enabled single-rate setting gives the flag,
		// CIR, CBS, yellow, red, remark, scheme, colour mode and EBS. For the two-rate scheme, EBS
		// is replaced by PBS and then PIR.
		List l = new ArrayList();
		l.add(Booleans.valueOf(_enabled));
		if(_enabled) {
			l.add(Ints.valueOf(_commitedInformationRate));
			l.add(Ints.valueOf(_commitedBurstSize));
			l.add(_yellowCommand);
			l.add(_redCommand);
			l.add(Ints.valueOf(_remarkQos));
			l.add(_scheme);
			l.add(_colorAware);
			if(PolicerScheme.SINGLE_RATE_THREE_COLOR_MARKER.equals(_scheme)) {
				l.add(Ints.valueOf(_commitedExcessBurstSize));
			} else {
				l.add(Ints.valueOf(_peakBurstSize));
				l.add(Ints.valueOf(_peakInformationRate));
			}
		}

		return l;
	}

	public final int hashCode() {
		// Hashing the same list as equals keeps hashCode consistent with equality.
		return getRelevant().hashCode();
	}

	public final String toString() {
		return "(scheme =" + String.valueOf(_scheme) + ",)";
	}

	public final void save(Preferences node) {
		// Enum values are stored as their getEncoding integers, and numeric fields are stored as
		// they are.
		node.putInt("scheduler", _scheme.getEncoding());
		node.putInt("colorAware", _colorAware.getEncoding());
		node.putInt("commitedInformationRate", _commitedInformationRate);
		node.putInt("commitedBurstSize", _commitedBurstSize);
		node.putInt("commitedExcessBurstSize", _commitedExcessBurstSize);
		node.putInt("peakInformationRate", _peakInformationRate);
		node.putInt("peakBurstSize", _peakBurstSize);
		node.putInt("yellowCommand", _yellowCommand.getEncoding());
		node.putInt("redCommand", _redCommand.getEncoding());
		node.putInt("remarkQoS", _remarkQos);
	}

	public static PolicerConfig createDisabled(ProductType session) {
		// The product type is ignored, and the same DISABLED instance is returned each time.
		return DISABLED;
	}

	public final boolean isEnabled() {
		return _enabled;
	}

	public final String getGreenText() {
		// With a CIR of 1000 and a CBS of 1500 this gives "(1000 Kbps,1500 Bytes)".
		return "(" + _commitedInformationRate + " Kbps," + _commitedBurstSize + " Bytes)";
	}

	public final String getYellowText() {
		// For single-rate marking only the excess burst is shown; for any other scheme the peak
		// rate and peak burst are shown.
		return _scheme == PolicerScheme.SINGLE_RATE_THREE_COLOR_MARKER
				? "(" + _commitedExcessBurstSize + " Bytes)"
				: "(" + _peakInformationRate + " Kbps," + _peakBurstSize + " Bytes)";
	}

	public final PolicerCmd getYellowCommand() {
		return _yellowCommand;
	}

	public final PolicerCmd getRedCommand() {
		return _redCommand;
	}

	public final int getRemark() {
		return _remarkQos;
	}

	public final ColorMode getColorMode() {
		return _colorAware;
	}

	public final boolean applies(Object context) {
		// These Object overloads cast to Pair, so a context of any other type throws
		// ClassCastException.
		return applies((Pair)context);
	}

	public final void apply(Object context) {
		apply((Pair)context);
	}
}
