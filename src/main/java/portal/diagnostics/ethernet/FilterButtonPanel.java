package portal.diagnostics.ethernet;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;

import portal.publishers.ValueHolder;
import portal.ui.widgets.ComponentProvider;
import portal.ui.widgets.FilterSupport;
import portal.ui.widgets.UpdateBinder;

import unnamed.BasePanel;
import unnamed.Messages;

import wmt.common.gui.utilities.Icons;

/**
 * A single filter button that a bound numeric value switches between a clickable state and an
 * active, disabled state. bind must run before any click, since the click handler writes to the
 * selection it stores. Dependency updates reach onSelectionChanged through
 * FilterCompletionListener.
 */
public final class FilterButtonPanel implements ComponentProvider {

    FilterSupport listener = null;

    private UpdateBinder dataPanel = new UpdateBinder();
    private BasePanel container = new BasePanel(new BorderLayout());
    JButton button = new JButton();
    boolean filterActive = false;
	ValueHolder selection;


    public FilterButtonPanel(FilterSupport listener) {
        this.listener = listener;

        // Set button icon
        this.button.setIcon(Icons.FILTER_BUTTON.getIcon());
        button.setName(Messages.FILTER_BUTTON_NAME.format(new String[0]));
		
        // Set mnemonic key
        this.button.setMnemonic('N');

        // Set button size
        Dimension butDim = new Dimension(180, 30);
        this.button.setMinimumSize(butDim);
        this.button.setPreferredSize(butDim);

        // Set a listener for the button
        this.button.addActionListener(new ResetFilterListener(this));

        // Let's show this button
        this.container.add(this.button, BorderLayout.CENTER);

        refreshButton();
    }

    final void refreshButton() {
        this.button.setText(Messages.FILTER_BUTTON_TEXT.format(new String[0]));
        this.button.setEnabled(true);
    }

	public void bind(ValueHolder dataSource, ValueHolder dependency) {
		this.selection = dataSource;
        dataPanel.bind(dependency, container, new FilterCompletionListener(this, dependency));
	}

	public JComponent getComponent() {
		return container;
	}

    /**
     * Called after the click has written 1 to the selection: the button shows the active text and
     * stays disabled until onSelectionChanged re-enables it.
     */
    void onApply() {
        this.filterActive = true;
        this.button.setText(Messages.FILTER_ACTIVE_TEXT.format(new String[0]));
        this.button.setEnabled(false);
        this.listener.resetFilter();
    }

    /**
     * Re-enables only while a filter is active and the count is not 1; for example a count of 1
     * keeps the button disabled, while 0 calls refreshButton and then refreshCompleted(false).
     */
    void onSelectionChanged(int count) {
        if (this.filterActive && count != 1) {
            refreshButton();
            this.listener.refreshCompleted(false);
        }
    }
}
