/*
 * Defines a fixed set of twenty parameter kinds in an enum-like style. Each kind carries a
 * descriptor for its label, an allowed integer range, a unit label, a display order, an optional
 * color and a short suffix. The constants are created in declaration order. The static block then
 * collects them into an array and registers a copy with EnumBase, together with the element class.
 * The accessors only return the values stored at construction.
 */
package unnamed;

import java.awt.Color;

import portal.publishers.Descriptor;
import portal.publishers.SimpleDescriptor;

public final class ParameterKind extends EnumBase {
	/**
	 * Arguments run: name, ordinal, descriptor, minimum, maximum, unit label, order, color,
	 * suffix. Most labels come from Resources; a few are literal text.
	 */
	public static final ParameterKind INTERFACE = new ParameterKind("INTERFACE", 0, new SimpleDescriptor(
			"Interface", false), 1, 140, "", 0,
			null, "");
	public static final ParameterKind TYPE = new ParameterKind("TYPE", 1, new SimpleDescriptor(
			"Type", false), 1, 3, "", 1, null,
			"");
	public static final ParameterKind NAME = new ParameterKind("NAME", 2, new SimpleDescriptor(
			Resources.NAME_LABEL.format(new String[0]), false), 1, 140, "",
			3, null, "");
	public static final ParameterKind MRRU = new ParameterKind("MRRU", 3, new SimpleDescriptor("MRRU",
			false), 64, 1525, Resources.BYTES_UNIT.format(new String[0]),
			4, Color.yellow, "B");
	/**
	 * Two-valued kinds like this one use the range 0 to 1 and an empty unit label.
	 */
	public static final ParameterKind FRAGMENT = new ParameterKind("FRAGMENT", 4, new SimpleDescriptor(
			Resources.FRAGMENT_LABEL.format(new String[0]), false), 0, 1, "", 5,
			Color.blue, "");
	public static final ParameterKind FRAGMENT_SIZE = new ParameterKind("FRAGMENT_SIZE", 5,
			new SimpleDescriptor(Resources.FRAGMENT_SIZE_LABEL.format(new String[0]), false), 20, 100,
			Resources.BYTES_UNIT.format(new String[0]), 6, Color.blue, "B");
	public static final ParameterKind SEQUENCE_SIZE = new ParameterKind("SEQUENCE_SIZE", 6,
			new SimpleDescriptor(Resources.SEQUENCE_SIZE_LABEL.format(new String[0]), false), 0, 1, "",
			7, Color.magenta, "");
	public static final ParameterKind ACFC = new ParameterKind("ACFC", 7, new SimpleDescriptor("ACFC",
			false), 0, 1, "", 8, Color.red, "");
	public static final ParameterKind PFC = new ParameterKind("PFC", 8, new SimpleDescriptor("PFC", false),
			0, 1, "", 9, Color.green, "");
	public static final ParameterKind MUX_ENABLE = new ParameterKind("MUX_ENABLE", 9, new SimpleDescriptor(
			"MUX", false), 0, 1, "", 10, null, "");
	public static final ParameterKind TX_FRAME_SIZE = new ParameterKind("TX_FRAME_SIZE", 10,
			new SimpleDescriptor(Resources.TX_FRAME_SIZE_LABEL.format(new String[0]), false), 64, 4000000,
			Resources.TX_FRAME_SIZE_UNIT.format(new String[0]), 11, null, "");
	public static final ParameterKind MAX_MUX_FRAME_SIZE = new ParameterKind(
			"MAX_MUX_FRAME_SIZE", 11, new SimpleDescriptor(
					Resources.MAX_MUX_FRAME_SIZE_LABEL.format(new String[0]), false), 512, 9000,
			Resources.BYTES_UNIT.format(new String[0]), 12, null, "B");
	public static final ParameterKind MAX_SUB_FRAME_SIZE = new ParameterKind(
			"MAX_SUB_FRAME_SIZE", 12, new SimpleDescriptor(
					Resources.MAX_SUB_FRAME_SIZE_LABEL.format(new String[0]), false), 100, 9000,
			Resources.BYTES_UNIT.format(new String[0]), 13, null, "B");
	public static final ParameterKind MAX_SUB_FRAMES = new ParameterKind("MAX_SUB_FRAMES",
			13, new SimpleDescriptor(Resources.MAX_SUB_FRAMES_LABEL.format(new String[0]), false), 2,
			140, "", 14, null, "");
	/**
	 * Unlike the others, this and TRIBS_NUMBER are private and non-final, so code outside this
	 * class cannot refer to them by name.
	 */
	private static ParameterKind TRIBS_LOCATION = new ParameterKind("TRIBS_LOCATION", 14,
			new SimpleDescriptor(Resources.TRIBS_LOCATION_LABEL.format(new String[0]), false), 1,
			135, "", 15, null, "");
	private static ParameterKind TRIBS_NUMBER = new ParameterKind("TRIBS_NUMBER", 15, new SimpleDescriptor(
			Resources.TRIBS_NUMBER_LABEL.format(new String[0]), false), 1, 135, "",
			16, null, "");
	public static final ParameterKind EGRESS_VID_ENABLE = new ParameterKind("EGRESS_VID_ENABLE", 16,
			new SimpleDescriptor(Resources.EGRESS_VID_ENABLE_LABEL.format(new String[0]), false), 0, 1, "",
			17, Color.gray, "");
	public static final ParameterKind EGRESS_VID = new ParameterKind("EGRESS_VID", 17,
			new SimpleDescriptor("Egress VID", false), 0, 4095, "", 18,
			Color.gray, "");
	public static final ParameterKind INGRESS_VID_ENABLE = new ParameterKind("INGRESS_VID_ENABLE", 18,
			new SimpleDescriptor(Resources.INGRESS_VID_ENABLE_LABEL.format(new String[0]), false), 0, 1, "",
			19, Color.orange, "");
	public static final ParameterKind INGRESS_VID = new ParameterKind("INGRESS_VID", 19,
			new SimpleDescriptor(Resources.INGRESS_VID_LABEL.format(new String[0]), false), 0, 4095,
			"", 20, Color.orange, "");
	private final SimpleDescriptor descriptor;
	private final int minValue;
	private final int maxValue;
	private final String unitLabel;
	/**
	 * Order is not the ordinal. NAME has ordinal 2 but order 3, and from there on each order is
	 * its ordinal plus one, so no kind has order 2.
	 */
	private final int order;
	/**
	 * Null for kinds without a color, so callers must handle null.
	 */
	private final Color color;
	private final String suffix;
	/**
	 * Holds every constant in ordinal order. It is filled in the static block below, which runs
	 * after all constants exist because static initializers execute in textual order.
	 */
	private static final ParameterKind VALUES[];
	private static Class elementClass;
	static {
		// The array is assigned to VALUES and then cloned, so the registry gets a copy separate
		// from the one kept here.
		ParameterKind[] kinds = (VALUES = new ParameterKind[] {
	INTERFACE, TYPE, NAME, MRRU, FRAGMENT, FRAGMENT_SIZE, SEQUENCE_SIZE, ACFC,
			PFC, MUX_ENABLE, TX_FRAME_SIZE, MAX_MUX_FRAME_SIZE,
			MAX_SUB_FRAME_SIZE, MAX_SUB_FRAMES, TRIBS_LOCATION, TRIBS_NUMBER, EGRESS_VID_ENABLE, EGRESS_VID, INGRESS_VID_ENABLE, INGRESS_VID }).clone();
		// elementClass is still null on this single pass, so the component type of an empty
		// ParameterKind array, which is ParameterKind.class, is computed and cached.
		Class type = ParameterKind.elementClass;
		if (type == null) {
			type = new ParameterKind[0].getClass().getComponentType();
			elementClass = type;
		}
		EnumBase.register(kinds, type);
	}

	private ParameterKind(String s, int i, SimpleDescriptor descriptor, int minValue, int maxValue,
							String units, int order, Color color, String suffix) {
		super(s, i);
		this.descriptor = descriptor;
		this.minValue = minValue;
		this.maxValue = maxValue;
		unitLabel = units;
		this.order = order;
		this.color = color;
		this.suffix = suffix;
	}

	/**
	 * The text comes from the descriptor, so it is the literal or the resource-formatted label
	 * chosen above.
	 */
	public final String getLabel() {
		return descriptor.getText();
	}

	public final int getMinValue() {
		return minValue;
	}

	public final int getMaxValue() {
		return maxValue;
	}

	public final String getUnitLabel() {
		return unitLabel;
	}

	public final int getOrder() {
		return order;
	}

	public final Descriptor getDescriptor() {
		return descriptor;
	}

	public final Color getColor() {
		return color;
	}

	public final String getSuffix() {
		return suffix;
	}

}
