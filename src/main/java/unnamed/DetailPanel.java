/*
 * Supplies a panel whose content is rebuilt for a chosen device. A watcher on the model publisher
 * drives a DetailUpdater, and showEntry swaps in a nested split of summary, device and detail
 * pages. The title and label texts are formatted once when the class loads and are shared by every
 * page set.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import portal.publishers.ValuePublisher;
import portal.ui.widgets.PublisherWatcher;

public final class DetailPanel
    implements PanelProvider
{

    static {
        // Both messages are formatted with an empty argument array, once, before any instance
        // exists.
        final String bundle[]=new String[]{};
        titleKey = Messages.DETAIL_TITLE.format(bundle);
        labelKey = Messages.DETAIL_LABEL.format(bundle);
    }    
	public DetailPanel(WindowContext controller, ValuePublisher model) 
	{
		contentPanel = new ContentPanel(new BorderLayout());
		currentSource = model;
		this.controller = controller;
		DetailUpdater viewController;
		viewController = new DetailUpdater(this, model, controller);
		PublisherWatcher sam = new PublisherWatcher();
		sam.watch(model, contentPanel, viewController);
	}

	public final JPanel getPanel() {
		return contentPanel;
	}

    static SplitPage createPages(DetailPanel panel, WindowContext window, DeviceRef ref)
    {
        DevicePage devicePage = new DevicePage(1, new DeviceContext(window, ref));
        TablePage summaryPage = new TablePage(2, ref, window, true, TablePage.summaryLayout());
        TablePage detailPage = new TablePage(3, ref, window, true, TablePage.detailLayout());
        // The summary and device pages form the inner split, and the outer split pairs that split
        // with the detail page.
        SplitPage inner = new SplitPage(labelKey, titleKey, summaryPage, devicePage);
        return new SplitPage(labelKey, titleKey, inner, detailPage);
    }
	
    /**
     * Shows the device that the entry names, in the window of the panel.
     */
    static void showEntry(DetailPanel panel, Entry entry)
    {
        panel.contentPanel.removeAll();
        // The controller must be a WindowContext and the entry a DeviceRef, or these casts throw
        // ClassCastException.
        panel.contentPanel.add(createPages(panel, (WindowContext) panel.controller, (DeviceRef) entry));
        // Revalidating after removeAll and add makes the layout take in the new pages.
        panel.contentPanel.revalidate();
    }

    final ContentPanel contentPanel;
    final ValuePublisher currentSource;
	DetailController controller;

    static final String titleKey;
    static final String labelKey;


}
