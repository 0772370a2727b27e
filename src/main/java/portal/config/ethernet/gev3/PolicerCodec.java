/*
 * Turns policer settings into PolicerConfig policies. decode reads one row of a
 * PolicerScheduleTable, passed as a ValuePair of table and row index. load reads the same fields
 * from preference keys, and getDefault supplies PolicerConfig.DISABLED. Every config built here
 * passes true as its first argument, while rows outside the table yield DISABLED instead.
 */
package portal.config.ethernet.gev3;

import java.util.prefs.Preferences;

import unnamed.NumericValue;
import unnamed.Policy;
import unnamed.PolicyCodec;
import unnamed.ValuePair;

import wmt.common.framework.Context;

import syviza.definition.ColorMode;
import syviza.definition.PolicerCmd;
import syviza.definition.PolicerScheme;
import syviza.definition.PolicerScheduleTable;

final class PolicerCodec implements PolicyCodec {

    /** Builds the policer configuration of the given table row; DISABLED when
     * the row is out of range, null when a value is missing. */
    private static PolicerConfig buildPolicer(ValuePair policers) {
        // _x must be the table and _y an Integer row index; any other types cause a
        // ClassCastException.
        PolicerScheduleTable table = (PolicerScheduleTable) policers._x;
        int rowIndex = ((Integer) policers._y).intValue();
        // A negative or too large index is treated as no policer rather than as an error.
        if (rowIndex < 0 || rowIndex >= table.getRowCount())
            return PolicerConfig.DISABLED;
        PolicerConfig policer;
        // Each column is read at the same row index. A null NumericValue makes its intValue call
        // throw NullPointerException, which is caught below so the result is null. Null scheme,
        // color mode or command values are passed on as they are.
        try {
            policer = new PolicerConfig(
                    true,
                    (PolicerScheme) table.scheme().valueAt(
                            rowIndex),
                    (ColorMode) table.colorMode().valueAt(
                            rowIndex),
                    ((NumericValue) table.tbcir().valueAt(
                            rowIndex)).intValue(),
                    ((NumericValue) table.tbcbs().valueAt(
                            rowIndex)).intValue(),
                    ((NumericValue) table.tbebs().valueAt(
                            rowIndex)).intValue(),
                    ((NumericValue) table.tbpir().valueAt(
                            rowIndex)).intValue(),
                    ((NumericValue) table.tbpbs().valueAt(
                            rowIndex)).intValue(),
                    (PolicerCmd) table.yellowCmd()
                            .valueAt(rowIndex),
                    (PolicerCmd) table.redCommand()
                            .valueAt(rowIndex),
                    ((NumericValue) table.remarkQos().valueAt(
                            rowIndex)).intValue());
        } catch (NullPointerException exc) {
            return null;
        }
        return policer;
    }

    public final Policy decode(Object connection) {
        return buildPolicer((ValuePair) connection);
    }

    public final Object getDefault(Context in) {
        return PolicerConfig.DISABLED;
    }

    public final Object load(Preferences pref) {
        // Every key defaults to 0 when missing. The integer codes for scheme, color mode and both
        // commands are turned into values through their descriptors' forValue. The rest are passed
        // as plain ints, in the same order as the columns in buildPolicer.
        return new PolicerConfig(true, (PolicerScheme) PolicerScheme.descriptor.forValue(pref.getInt(
                "scheduler", 0)), (ColorMode) ColorMode.descriptor
                .forValue(pref.getInt("colorAware", 0)), pref.getInt(
                "commitedInformationRate", 0), pref.getInt("commitedBurstSize",
                0), pref.getInt("commitedExcessBurstSize", 0), pref.getInt(
                "peakInformationRate", 0), pref.getInt("peakBurstSize", 0),
                (PolicerCmd) PolicerCmd.policerCmdType
                        .forValue(pref.getInt("yellowCommand", 0)),
                (PolicerCmd) PolicerCmd.policerCmdType
                        .forValue(pref.getInt("redCommand", 0)), pref.getInt(
                        "remarkQoS", 0));
    }

}
