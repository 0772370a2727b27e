/*
 * Builds a chart panel that plots RSL, BER, protection and signal series over the time range a
 * Context provides. The constructor wraps the given ChartModel in a ChartBuilder and adds node
 * groups: first, second and protection sections when the flag is true, or a single section
 * otherwise. It then adds one more group holding the signal series, builds the ChartView, centres
 * it in a BorderPanel and registers a ModelListener on the model. createGroup decides which series
 * each section gets, and the static LegendItem and LegendFormat fields supply the shared legend
 * text, colours and number formats.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.text.DecimalFormat;

import wmt.common.app.ApplicationRegistry;
import wmt.common.app.Feature;
import wmt.common.components.LegendItem;
import wmt.common.components.Measurement;
import wmt.common.components.Section;
import wmt.common.components.SeriesKey;

public final class LinkBudgetPanel
{

    static
    {
        new LegendFormat(new DecimalFormat("0.00E0"), "");
    }

    private static final LegendItem rsl_min = new LegendItem("RSL min");

    private static final LegendItem rsl_max = new LegendItem("RSL max");

    /**
     * The min and max items carry fixed text and no colour argument; the normal and other items
     * take their text from Messages along with a fixed colour.
     */
    private static final LegendItem rsl_normal = new LegendItem(Messages.RSL_NORMAL
                    .format(new String[0]), new Color(0x147945) );

    private static final LegendItem ber_min = new LegendItem("BER min");

    private static final LegendItem ber_max = new LegendItem("BER max");

    private static final LegendItem ber_normal = new LegendItem(Messages.BER_NORMAL
                    .format(new String[0]), new Color(0x8E3600));

    private static final LegendItem esm_primary = new LegendItem(Messages.ESM_PRIMARY
                    .format(new String[0]), new Color(0x747B2A) );

    private static final LegendItem esm_secondary = new LegendItem(Messages.ESM_SECONDARY
                    .format(new String[0]), new Color(0xEF0D05));

    private static final LegendItem esm_tertiary = new LegendItem(Messages.ESM_TERTIARY
                    .format(new String[0]), new Color(0xA54EAF));

    private static final LegendItem esm_quaternary = new LegendItem(Messages.ESM_QUATERNARY
                    .format(new String[0]), new Color(0x041786));

    /**
     * The EQGM items reuse the colours of the primary and secondary ESM items.
     */
    private static final LegendItem eqgm_primary = new LegendItem(Messages.EQGM_PRIMARY
                    .format(new String[0]), new Color(0x747B2A) );

    private static final LegendItem eqgm_secondary = new LegendItem(Messages.EQGM_SECONDARY
                    .format(new String[0]), new Color(0xEF0D05));

    /**
     * Marker value formats: the integer ones group thousands with '#,##0' and add no suffix, the
     * HMS unit text or dBm; the scientific ones wrap pattern '0.00E0' in a ScaledFormat with a
     * 1e-13 argument.
     */
    private static LegendFormat integer_format = new LegendFormat(
                    new DecimalFormat("#,##0"), "");

    private static LegendFormat integer_format_hms = new LegendFormat(
                    new DecimalFormat("#,##0"), Messages.HMS_UNIT
                                    .format(new String[0]));

    private static LegendFormat integer_format_dbm = new LegendFormat(
                    new DecimalFormat("#,##0"), "dBm");

    private static LegendFormat scientific_format_dbm = new LegendFormat(
                    new ScaledFormat("0.00E0", 1e-13), Messages.SCIENTIFIC_UNIT
                                    .format(new String[0]));

    private static LegendFormat scientific_format = new LegendFormat(
                    new ScaledFormat("0.00E0", 1e-13), "");

    private final BorderPanel panel = new BorderPanel(new BorderLayout());

    ChartView chart;

    private ChartBuilder model;

  private Context context;

    /**
     * The flag chooses the layout, three section groups or one single group; either way the signal
     * group is added after them.
     */
    public LinkBudgetPanel(ChartModel chartmodel, Context context, boolean flag)
    {
      this.context = context;

        model = new ChartBuilder(chartmodel, context);

        if (flag){

          model.addGroup(createGroup(Section.FIRST));
          model.addGroup(createGroup(Section.SECOND));
          model.addGroup(createGroup(Section.PROTECTION));

        }
        else{
          model.addGroup(createGroup(Section.SINGLE));
        }

        NodeGroup nodegroup = new NodeGroup();
        nodegroup.addSeries(createSignalSeries());

        model.addGroup(nodegroup);

        // The view is built once, after every group is in place, and kept in chart.
        chart = model.buildView();

        panel.add(chart, "Center");

        // The listener is created with this panel and the model and is added last, once chart is
        // assigned.
        chartmodel.addListener(new ModelListener(this, chartmodel));
    }

    /**
     * Builds the node group for one section, pairing the section key with the PROTECTION, RSL and
     * BER measurements to form series keys. The group label is null for SINGLE and 'Prot' for
     * PROTECTION; any other section takes its compact or full label, depending on the context's
     * compact mode.
     */
    private NodeGroup createGroup(Section sectionkey)
    {
        SeriesKey prot = new SeriesKey(Measurement.PROTECTION,
                sectionkey);
        SeriesKey rsl = new SeriesKey(Measurement.RSL,
                sectionkey);
        SeriesKey ber = new SeriesKey(Measurement.BER,
                sectionkey);

        String label;
        if (sectionkey == Section.SINGLE)
            label = null;
        else if (sectionkey == Section.PROTECTION)
            label = "Prot";
        else 
          label = (this.context.isCompactMode()) ? sectionkey.getCompactLabel() : sectionkey.getLabel();


        NodeGroup nodegroup = new NodeGroup(label);

        // Every section except PROTECTION gets an RSL series and a BER series.
        if (sectionkey != Section.PROTECTION)
        {
            // flag is true only for SINGLE or FIRST, and the RSL ruler's boolean argument is that
            // flag outside compact mode; SECOND, or any section in compact mode, gives false.
            boolean flag = (sectionkey == Section.SINGLE) || (sectionkey == Section.FIRST);

            Series signalseries = new Series("RSL", 8D, Series.STANDARD_RENDERER);

            signalseries.setCaption("RSL");

            signalseries.setSource(new SeriesSource(rsl));

            // In compact mode the ruler receives null instead of the dBm format.
            signalseries.setRuler(new TimeRuler(context.getStartTime(),
                            flag && !context.isCompactMode(),
                            context.getEndTime(),
                    context.isCompactMode() ? null : integer_format_dbm,
                            new DefaultFormatter()));

            // The min marker binds through a RangeMapper and the max marker through a
            // LinearMapper, while the normal marker gets no mapper.
            Marker marker = new Marker(rsl_min,
                            new ValueBinding(ValueField.RSL_MIN,
                                    rsl, new RangeMapper())
                            , integer_format_dbm);

            Marker marker1 = new Marker(rsl_max,
                            new ValueBinding(ValueField.RSL_MAX,
                                    rsl, new LinearMapper())
                            , integer_format_dbm);

            Marker marker2 = new Marker(rsl_normal,
                            new ValueBinding(ValueField.RSL_NORMAL,
                                    rsl), integer_format_dbm);

            // The legend lists min, normal, max, while the markers below are added in the order
            // min, max, normal.
            signalseries.setLegend(new DefaultLegend(marker,
                            marker2,
                            marker1));

            signalseries.addMarker(marker);

            signalseries.addMarker(marker1);

            signalseries.addMarker(marker2);

            nodegroup.addSeries(signalseries);

            // The BER series is created with a null renderer and gets no source, ruler or legend
            // of its own; its markers use the scientific format.
            Series series = new Series(" BER", 8D, null);

            series.setCaption(" BER");

            marker = new Marker(ber_min,
                            new ValueBinding(ValueField.BER_MIN,
                                    ber, new RangeMapper())
                            , scientific_format);

            marker1 = new Marker(ber_max,
                            new ValueBinding(ValueField.BER_MAX,
                                    ber, new LinearMapper())
                            , scientific_format);

            marker2 = new Marker(ber_normal,
                            new ValueBinding(ValueField.BER_NORMAL,
                                    ber), scientific_format);

            series.addMarker(marker);

            series.addMarker(marker1);

            series.addMarker(marker2);

            nodegroup.addSeries(series);
        }
        // Protection series are always added for PROTECTION and SINGLE, and for FIRST or SECOND
        // only when the PROTECTION_SERIES feature is enabled in the ApplicationRegistry.
        if (
                sectionkey == Section.PROTECTION || 
                sectionkey == Section.SINGLE || 
                ApplicationRegistry.isEnabled(Feature.PROTECTION_SERIES))
        {
            Series series1 = new Series(Messages.PROTECTION_SERIES
                            .format(new String[0]), 4D, new DefaultRenderer());

            series1.setSource(new SeriesSource(prot));

            // The protection ruler always gets false and no format, unlike the RSL ruler.
            series1.setRuler(new TimeRuler(context.getStartTime(), false,
                            context.getEndTime(),
                    null,
                            new DefaultFormatter()));

            // Each ESM marker takes the scientific format for its value, plus a MarkerStyle and
            // the HMS integer format; the EQGM markers below pass only the scientific format.
            series1.addItem(new Marker(esm_primary, new ValueBinding(ValueField.ESM_PRIMARY,
                                    prot), scientific_format_dbm, new MarkerStyle(), integer_format_hms));


            series1.addItem(new Marker(esm_secondary,
                            new ValueBinding(ValueField.ESM_SECONDARY,
                                    prot), scientific_format_dbm, new MarkerStyle(), integer_format_hms));


            series1.addItem(new Marker(esm_tertiary,
                            new ValueBinding(ValueField.ESM_TERTIARY,
                                    prot), scientific_format_dbm, new MarkerStyle(), integer_format_hms));


            series1.addItem(new Marker(esm_quaternary,
                            new ValueBinding(ValueField.ESM_QUATERNARY,
                                    prot), scientific_format_dbm, new MarkerStyle(), integer_format_hms));

            nodegroup.addSeries(series1);

            // The EQGM series reuses series1 and, unlike the ESM series, sets no source or ruler;
            // its markers still bind to the prot key.
            series1 = new Series(Messages.EQGM_SERIES
                            .format(new String[0]), 4D, new DefaultRenderer());

            series1.addItem(new Marker(eqgm_primary,
                            new ValueBinding(ValueField.EQGM_PRIMARY,
                                    prot)
                            , scientific_format_dbm));

            series1.addItem(new Marker(eqgm_secondary,
                            new ValueBinding(ValueField.EQGM_SECONDARY,
                                    prot)
                            , scientific_format_dbm));

            nodegroup.addSeries(series1);
        }
        return nodegroup;
    }

    /**
     * Builds the signal series on the SIGNAL measurement of the SINGLE section, whatever the
     * layout. It carries two threshold reference markers in plain integer format and a
     * SeriesOverlay.
     */
    private Series createSignalSeries(){

        Series series = new Series(Messages.SIGNAL_SERIES
                        .format(new String[0]), 1D, new DefaultRenderer());

        series.setSource(new SeriesSource(new SeriesKey(Measurement.SIGNAL, Section.SINGLE)));

        series.setRuler(new TimeRuler(context.getStartTime(), false,
                        context.getEndTime(), null, new DefaultFormatter()));

        // Reference markers pass null where the section markers pass a format, and take
        // integer_format as their last argument.
        series.addReference(new Marker(ThresholdLabel.FIRST, ThresholdValue.FIRST, null,
                        new MarkerStyle(), integer_format));

        series.addReference(new Marker(ThresholdLabel.SECOND, ThresholdValue.SECOND, null,
                        new MarkerStyle(), integer_format));

        series.setOverlay(new SeriesOverlay());

        return series;
    }
    /**
     * getChart() returns the built chart view and getModel() the builder that produced it.
     */
    public final ChartView getChart()
    {
        return chart;
    }

    public final ChartBuilder getModel()
    {
        return model;
    }


}
