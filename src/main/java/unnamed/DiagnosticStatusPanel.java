/*
 * Shows test statistics as a two-column name and value table, with a status line, a save hint and
 * a Save As button. The constructor fills a nine-row table with fixed labels in column 0. setStats
 * formats each figure into column 1 of the matching row and stores the statistics, and setFailed
 * records a failure flag. Both setters then call refreshStatus, which picks the status text and
 * icon: a failure wins over detected errors, and errors win over OK.
 */
package unnamed;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import wmt.common.framework.TestStatistics;
import wmt.common.gui.utilities.Icons;
import wmt.common.gui.utilities.PortalLookAndFeel;

public final class DiagnosticStatusPanel extends BasePanel {
    private final StatsTable table = new StatsTable();
    private StatsTableModel model;
    private JLabel titleLabel;
    private JLabel messageLabel;
    private JLabel iconStatusLabel;
    /**
     * Set only by setFailed; while true, the status shows a failure whatever the statistics say.
     */
    private boolean failed;
    /**
     * Starts as a fresh TestStatistics so that refreshStatus has an object to query if setFailed
     * is called before any setStats.
     */
    private TestStatistics stats;
    
    public DiagnosticStatusPanel(ActionListener buttonListener) {
        titleLabel = new JLabel(Messages.STATISTICS_TITLE.get());
        messageLabel = new JLabel();
        iconStatusLabel = new JLabel();
        failed = false;
        stats = new TestStatistics();
        
        model = new StatsTableModel();
        
        model.addColumn(Messages.NAME_HEADER.get(), false, false, null);
        model.addColumn(Messages.VALUE_HEADER.get(), false, false, null);
        // Creates nine empty rows. The row indexes used below are 0 for elapsed time, 1 and 2 for
        // available and unavailable seconds, and 3 to 8 for the error counts and ratios, and they
        // must match the indexes used in setStats.
        model.addRows(9, new Object[] { "", "" });
        setRowText(3, Messages.BIT_ERRORS.get());
        setRowText(4, Messages.BIT_ERROR_RATE.get());
        setRowText(5, Messages.ERRORED_SECONDS.get());
        setRowText(6, Messages.ERRORED_SECONDS_RATIO.get());
        setRowText(7, Messages.SEVERELY_ERRORED_SECONDS.get());
        setRowText(8, Messages.SEVERELY_ERRORED_SECONDS_RATIO.get());
        setRowText(1, Messages.AVAILABLE_SECONDS.get());
        setRowText(2, Messages.UNAVAILABLE_SECONDS.get());
        setRowText(0, Messages.ELAPSED_TIME.get());
        table.setModel(model);
        
        // Fixed pixel widths for the name and value columns; the header is removed so that only
        // the rows show.
        table.setColumnWidth(0, 190);
        table.setColumnWidth(1, 70);
        table.setTableHeader(null);
        
        Color liveDataValuesColor = PortalLookAndFeel.getColor("LiveDataValues");

        // Value cells are right-aligned and drawn in the live-data colour, while name cells use a
        // plain highlight renderer.
        HighlightCellRenderer liveDataCellRenderer = new HighlightCellRenderer(PortalLookAndFeel.getColor("Highlight"), 3);
        liveDataCellRenderer.setHorizontalAlignment(JLabel.RIGHT);
        liveDataCellRenderer.setForeground(liveDataValuesColor);

        HighlightCellRenderer otherCellRenderer = new HighlightCellRenderer(PortalLookAndFeel.getColor("Highlight"), 3);

        table.getColumnModel().getColumn(0).setCellRenderer(otherCellRenderer);
        table.getColumnModel().getColumn(1).setCellRenderer(liveDataCellRenderer);

        JButton saveAsButton = new JButton(Messages.SAVE_AS.get());
        saveAsButton.addActionListener(buttonListener);
        // Two listeners are registered on the button: the caller's listener and a save listener
        // that is given this panel.
        saveAsButton.addActionListener(new SaveActionListener(this));

        messageLabel.setText(Messages.SAVE_HINT.get());
        messageLabel.setFont(PortalLookAndFeel.getLabelFont());
        messageLabel.setIcon(Icons.INFO.getIcon(this, false));

        JScrollPane scroller = new JScrollPane();
        scroller.getViewport().setLayout(new ConstraintLayout());
        // The table fills the whole scroll viewport, with weight 1.0 in both directions.
        scroller.getViewport().add(table, new LayoutConstraints(0, 0, 1, 1, 1.0, 1.0, 18, 1, new Insets(0, 0, 0, 0), 0, 0));

        setLayout(new ConstraintLayout());
        titleLabel.setFont(PortalLookAndFeel.getLabelFont());
        // Grid layout: the title goes in row 0, the table spans both columns in row 1, the status
        // label is left and Save As right in row 2, and the hint spans both columns in row 3.
        add(titleLabel, new LayoutConstraints(0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(scroller, new LayoutConstraints(0, 1, 2, 1, 1.0, 1.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        add(saveAsButton, new LayoutConstraints(1, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHEAST, java.awt.GridBagConstraints.NONE, new Insets(6, 6, 0, 0), 0, 0));
        add(iconStatusLabel, new LayoutConstraints(0, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        add(messageLabel, new LayoutConstraints(0, 3, 2, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        // One shared tooltip is applied to the title, the table and the status label; the button
        // gets its own tooltip below.
        String tooltip = Tooltips.forComponent(this);
        
        saveAsButton.setToolTipText(Messages.SAVE_AS_TOOLTIP.get());
        saveAsButton.setMnemonic('S');

        titleLabel.setToolTipText(tooltip);
        table.setToolTipText(tooltip);
        iconStatusLabel.setToolTipText(tooltip);
    }
    
    public final void setStats(TestStatistics stats) {
        Objects.checkNotNull(stats);
        
        // Counts use the count format, and rates and ratios use the ratio format. Each value goes
        // into column 1 of the row labelled in the constructor.
        setRowValue(3, TestStatistics.countFormat().format(stats.getBitErrors()));
        setRowValue(4, TestStatistics.ratioFormat().format(stats.getBitErrorRate()));
        setRowValue(5, TestStatistics.countFormat().format(stats.getErroredSeconds()));
        setRowValue(6, TestStatistics.ratioFormat().format(stats.getErroredSecondsRatio()));
        setRowValue(7, TestStatistics.countFormat().format(stats.getSeverelyErroredSeconds()));
        setRowValue(8, TestStatistics.ratioFormat().format(stats.getSeverelyErroredSecondsRatio()));
        setRowValue(1, TestStatistics.countFormat().format(stats.getAvailableSeconds()));
        setRowValue(2, TestStatistics.countFormat().format(stats.getUnavailableSeconds()));
        setRowValue(0, TestStatistics.countFormat().format(stats.getElapsedTime()));
        
        // Stored after the rows are written, so refreshStatus judges the same statistics that are
        // now on screen.
        this.stats = stats;
        
        refreshStatus();
    }
    
    /**
     * Can be called before setStats; the status then depends only on the flag and the initial
     * empty statistics.
     */
    public final void setFailed(boolean failed) {
        this.failed = failed;
        refreshStatus();
    }
    
    private void setRowText(int rowIndex, String text) {
        model.putValue(text, rowIndex, 0);
    }
    
    /**
     * Column 1 is the value column; column 0 holds the labels written by setRowText.
     */
    private void setRowValue(int rowIndex, Object value) {
        model.putValue(value, rowIndex, 1);
    }
    
    private void refreshStatus() {
        String textValue;
        ImageIcon iconValue;
        
        // A failed test shows the failure message even when the statistics are OK; otherwise
        // stats.isOk decides. For example, failed false with isOk false gives the errors-detected
        // message and the error icon.
        if (failed) {
            textValue = Messages.TEST_FAILED.get();
            iconValue = Icons.ERROR.getIcon(this, false);
        }
        else if (!stats.isOk()) {
            textValue = Messages.ERRORS_DETECTED.get();
            iconValue = Icons.ERROR.getIcon(this, false);
        }
        else {
            // Literal text, not taken from the Messages catalogue like the other two states.
            textValue = "OK";
            iconValue = Icons.OK.getIcon(this, false);
        }
        
        iconStatusLabel.setText(textValue);
        iconStatusLabel.setIcon(iconValue);
    }
}
