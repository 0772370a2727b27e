/*
 * Shows the circuits of a selector as a grid of focusable cards, with one row per role and one
 * column per protocol, and lets the user pick one. The constructor filters out hidden circuits and
 * collects every publisher that rebuild reads. It binds them to the refresher with a
 * CircuitListRebuilder as callback. rebuild sorts the current circuits into role, protocol and
 * cell maps and lays out headers and cards through buildGroupPanel and buildCircuitPanel. A click,
 * Enter or Space calls select, which writes the card's protocol, role and interface type back into
 * the selector's values and fires an UpdateEvent to the listeners; the arrow keys call moveFocus.
 * unsupportedFlag is static, so every panel shares the show-all setting.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

import portal.publishers.Record;
import syviza.definition.Role;
import wmt.common.gui.utilities.PortalLookAndFeel;

public final class CircuitListPanel
implements portal.ui.widgets.ViewProvider
{
	/**
	 * Text of the incompatibility note added to cards whose role is a GUI owner while
	 * compatibleFlag is set.
	 */
	public static final String placeholderText = Messages.INCOMPATIBLE_NOTE.format();

	/**
	 * Warning icon faded to 0.6, shown on cards whose endpoint is not routable from the current
	 * location.
	 */
	private static final ImageIcon warningIcon;
	/**
	 * Three pixels of padding on the left and right, combined with the gray separator lines
	 * throughout the grid.
	 */
	static final Border padBorder;
	/**
	 * Bound to the show-all checkbox at the bottom of the panel; while it is false, unroutable
	 * circuits other than the selected one are left out of the grid.
	 */
	static final portal.publishers.ValuePublisher unsupportedFlag;
	protected static final String tooltipText;
	static
	{
		new NumericValue(27500.0);
		warningIcon = wmt.common.gui.utilities.Icons.fade(0.6f, wmt.common.gui.utilities.Icons.WARNING.get());
		padBorder = BorderFactory.createEmptyBorder(0,3,0,3);
		unsupportedFlag = new portal.publishers.SimpleValue(Booleans.valueOf(false));
		tooltipText = Messages.DISABLED_TOOLTIP.format();
	}
	
		/**
		 * rebuild clears this panel and refills it, with the grid in the centre and the show-all
		 * checkbox at the south.
		 */
		final ViewPanel contentPanel = new ViewPanel(new BorderLayout());
		final portal.ui.widgets.RefreshBinder refresher = new portal.ui.widgets.RefreshBinder();
		/**
		 * select fires an UpdateEvent here after it has written the new selection.
		 */
		final UpdateListenerList eventRelay = new UpdateListenerList();
		final portal.publishers.ListPublisher circuitSource;
		final portal.publishers.ValuePublisher protocolValue;
		final portal.publishers.ValuePublisher typeValue;
		final portal.publishers.ValuePublisher interfaceValue;
		final portal.publishers.ValuePublisher filterValue;
		
		private final portal.publishers.ValuePublisher parentComponent;
		private final portal.publishers.ListPublisher labelSource;
		private final CircuitFilter extraFilter;
		/**
		 * Its Applicability value decides, per protocol, whether the cards in that column are
		 * enabled or greyed out.
		 */
		portal.publishers.ValuePublisher applicabilityFilter;
		/**
		 * While its value is true, circuits whose role is a GUI owner are hidden unless selected,
		 * and the selected one shows the incompatibility note.
		 */
		final portal.publishers.ValuePublisher compatibleFlag; 
	
	public CircuitListPanel(
			CircuitSelector selectorLogic,
			portal.publishers.ValuePublisher filterLogic,
			portal.publishers.ValuePublisher parentComponent,
			portal.publishers.ListPublisher labelSource,
			CircuitFilter preFilter,
			portal.publishers.ValuePublisher compatibleFlag) {
		new portal.ui.widgets.RefreshBinder();
		this.parentComponent = parentComponent;
		this.labelSource = labelSource;
		this.extraFilter = preFilter;
		this.compatibleFlag = compatibleFlag;
		
		// Only records whose HIDDEN attribute equals false ever reach the grid.
		this.circuitSource = portal.publishers.ListFilters.whereEquals(
				selectorLogic.circuits(),
				syviza.definition.CircuitAttributes.HIDDEN,
				Booleans.valueOf(false)
		);

		this.protocolValue = selectorLogic.protocol();
		this.typeValue = selectorLogic.role();
		this.interfaceValue = selectorLogic.interfaceType();
		this.applicabilityFilter = selectorLogic.applicability();
		this.filterValue = filterLogic;
		
		// These are all the publishers that rebuild reads; any new value read there belongs in
		// this array too, since this array is what is bound to the refresher.
		portal.publishers.Publisher[] deps = new portal.publishers.Publisher[] {
				this.circuitSource,
				this.protocolValue,
				this.typeValue,
				this.interfaceValue,
				this.filterValue,
				unsupportedFlag,
				this.labelSource,
				this.extraFilter,
				this.applicabilityFilter,
				this.compatibleFlag
		};
		
		this.refresher.bind(deps, this.contentPanel, new CircuitListRebuilder(this));
		
		// Keeps the same array on contentPanel as a client property, keyed by
		// PublisherWatch.class.
		PublisherWatch.attach(this.contentPanel, deps);
		
	}

	// generates the panel for a single group of the cards
	private JPanel buildGroupPanel(final Container container, final Collection circuits, boolean enabled)
	{
		// One column of cards with a 3 pixel horizontal gap, drawn with a gray line on the top and
		// left edges.
		JPanel result;
		(result = new JPanel(new GridLayout(0,1,3,0))).setBorder(BorderFactory.createMatteBorder(1,1,0,0,Color.GRAY));
		result.setOpaque(false);

		// rebuild passes null when the row's role has no circuit under this column's protocol,
		// because columns.get(protocol) then finds nothing.
		if(circuits==null)
			return result; // an empty cell gets an empty group panel
		
		final Iterator circuitIterator;
		boolean first = true;

		for(circuitIterator = circuits.iterator(); circuitIterator.hasNext();)
		{
			final portal.publishers.Record circuit;
			JPanel circuitPanel = this.buildCircuitPanel(container, circuit = (portal.publishers.Record)circuitIterator.next(), enabled);
			// Only cards after the first get a gray top line, so the lines appear between cards
			// and not above the first one.
			if (first) {
				circuitPanel.setBorder(padBorder);
				first = false;
			}else
				circuitPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1,0,0,0,Color.GRAY), padBorder));
			result.add(circuitPanel);
		}		

		return result;
	}
	
	// actually builds the panel for a single circuit
	private JPanel buildCircuitPanel(final Container container, final portal.publishers.Record circuit,boolean enabled)
	{
		final boolean circuitMatchesFilters;
		// The matching card keeps this colour as its own background; the focus handler restores it
		// when focus leaves, and the match also triggers the initial focus request below.
		Color buttonBackgroundColor = (circuitMatchesFilters = this.matchesFilters(circuit))?new Color(14476525):Color.WHITE; // highlight the circuit matching the current selection
		JPanel buttonPanel = new CircuitButton(this, new CellLayout());
			buttonPanel.setFocusable(true);
			buttonPanel.setBackground(buttonBackgroundColor);

		final wmt.common.framework.Endpoint endpointAddressInfo = (wmt.common.framework.Endpoint)circuit.get(syviza.definition.CircuitAttributes.ENDPOINT);
		
		JPanel decorationPanel = new JPanel(new GridLayout(1,1,2,2));
			decorationPanel.setOpaque(false);
		
		// restricted circuits get a notice icon and tooltip
		if((Boolean)circuit.get(syviza.definition.CircuitAttributes.RESTRICTED)) {
			JLabel tipLabel = new JLabel();
			tipLabel.setIcon(wmt.common.gui.utilities.Icons.NOTICE.get());
			decorationPanel.add(tipLabel);
			buttonPanel.setToolTipText(Messages.RESTRICTED_TOOLTIP.format());
		}

		// filterValue holds the current Location; when both conditions hold, the combined
		// restricted and unroutable tooltip replaces the restricted one set just above.
		if(!endpointAddressInfo.isRoutableFrom( 
					(Location)this.filterValue.getValue()
			)
		)
		{
			JLabel unrouteableLabel = new JLabel();
				unrouteableLabel.setIcon(warningIcon);
			decorationPanel.add(unrouteableLabel);			
			if((Boolean)circuit.get(syviza.definition.CircuitAttributes.RESTRICTED))
				buttonPanel.setToolTipText(Messages.RESTRICTED_UNROUTABLE_TOOLTIP.format());
			else
				buttonPanel.setToolTipText(Messages.UNROUTABLE_TOOLTIP.format());
		}

		// The border is set only when at least one icon was added, so cards without icons get no
		// gap.
		if(decorationPanel.getComponents().length!=0)
			decorationPanel.setBorder(BorderFactory.createEmptyBorder(2,2,0,0));

		// The icons sit in column 1 of row 2, beside the interface type label in column 0 of the
		// same row.
		buttonPanel.add(
				decorationPanel, 
				new wmt.common.gui.utilities.GridCell(1,2,(byte)0).toConstraints()
		);			

		final syviza.definition.Role role;
		// A RESERVED card gets a hint attached through the parent component and a label across
		// both columns of row 0.
		if((role = (syviza.definition.Role)circuit.get(syviza.definition.CircuitAttributes.ROLE))==syviza.definition.Role.RESERVED)
		{
			portal.ui.widgets.RefreshBinder.attachHint(this.parentComponent, buttonPanel, syviza.definition.DefinitionText.RESERVED_NAME + Messages.RESERVED_HINT.format());
			buttonPanel.add(
					new JLabel(Messages.RESERVED_LABEL.format()),
					new wmt.common.gui.utilities.GridCell(0,0,(byte)0).span(2,1).toConstraints()
			);
		}

		// Row 1 shows the speed truncated by intValue; a SPEED of 100.0 shows as "100 Mbps".
		buttonPanel.add(
				new JLabel(((NumericValue)circuit.get(CircuitSelector.SPEED)).intValue()+" Mbps"),
				new wmt.common.gui.utilities.GridCell(0,1,(byte)0).span(2,1).toConstraints()
		);

		JLabel interfaceTypeLabel = new JLabel();
			interfaceTypeLabel.setFont(PortalLookAndFeel.labelFont());
			buttonPanel.add(
					interfaceTypeLabel,
					new wmt.common.gui.utilities.GridCell(0,2,(byte)0).toConstraints()
			);

		
		syviza.definition.InterfaceType connectionType;

		// Types that fail the rate check show only their name; the others get a text built by
		// InterfaceLabels.describe from the rate of the circuit and its endpoint.
		if(isUnsupportedType((connectionType = ((syviza.definition.InterfaceType)circuit.get(syviza.definition.CircuitAttributes.INTERFACE_TYPE))))) {
			interfaceTypeLabel.setText(connectionType.getName());
		} else {
			NumericValue speed = CircuitSelector.rateOf(circuit);
			interfaceTypeLabel.setText(
					InterfaceLabels.describe(
							this.labelSource,
							speed,
							(wmt.common.framework.Endpoint)circuit.get(syviza.definition.CircuitAttributes.ENDPOINT),
							connectionType
					)
			);
		}
		
		try {
			String
			description;
			// The description row is added only for a non-empty text; a description that is not a
			// String is caught and printed here, so the card is still built without it.
			if((description = (String)circuit.get(syviza.definition.CircuitAttributes.DESCRIPTION)).length()!=0)
			{
				JLabel descriptionLabel = new JLabel(description);
					descriptionLabel.setFont(PortalLookAndFeel.smallFont());
					descriptionLabel.setForeground(Color.DARK_GRAY);
				buttonPanel.add(
						descriptionLabel,
						new wmt.common.gui.utilities.GridCell(0,3,(byte)0).span(2,1).toConstraints()
				);
			}
		}catch(ClassCastException ccexc) {
			ccexc.printStackTrace();
		}
		 
		// The note goes in row 4, and then every descendant of the card, the note included, gets
		// the disabled foreground.
		if(isVisibleType(
				role,
				((Boolean)this.compatibleFlag.getValue()).booleanValue()
			)
		)
		{
			JLabel incompatibility = new JLabel(placeholderText);
				incompatibility.setFont(PortalLookAndFeel.smallFont());
				incompatibility.setIcon(wmt.common.gui.utilities.Icons.NOTICE.get());
			buttonPanel.add(
					incompatibility,
					new wmt.common.gui.utilities.GridCell(0,4,(byte)0).span(2,1).toConstraints()
			);
			
			for(Component component : (List<Component>)wmt.common.gui.utilities.ComponentTree.descendants(buttonPanel))
				component.setForeground(PortalLookAndFeel.DISABLED_FOREGROUND);
		}
					
		// The Spacer ends the card in row 5; CellLayout also adds one empty weighted row below it,
		// which takes any extra height.
		buttonPanel.add(
				new Spacer(),
				new wmt.common.gui.utilities.GridCell(0,5,(byte)0).expand().toConstraints()
		);

		// The key handler gets the whole grid as container, so arrow keys can move between cards
		// of different cells.
		buttonPanel.addMouseListener(new CircuitClickHandler(this, buttonPanel, circuit));
		buttonPanel.addFocusListener(new CircuitFocusHandler(this, buttonPanel, buttonBackgroundColor));
		buttonPanel.addKeyListener(new CircuitKeyHandler(this, buttonPanel, circuit, container));

		// if this button represents the given circuit, we'll give it initial focus
		if(circuitMatchesFilters)
			SwingUtilities.invokeLater(
					new InitialFocusRequest(
							this,
							buttonPanel
					)
			);
		
		// This runs last, so the greying reaches every child added above.
		if(!enabled) styleComponents(buttonPanel);
		
		return buttonPanel;
	}
	
	// greys out every component of an inactive circuit panel and gives it the disabled tooltip
	private static void styleComponents(JPanel buttonPanel)
	{
		for(Component component : (List<Component>)wmt.common.gui.utilities.ComponentTree.descendants(buttonPanel))
		{
			component.setForeground(PortalLookAndFeel.DISABLED_FOREGROUND);
			if(component instanceof JComponent)
				((JComponent)component).setToolTipText(tooltipText);
		}
		
	}
	
	// the circuitSelectors filter values match our selector filter values
	private boolean matchesFilters(portal.publishers.Record circuit) {
		// All three must match. For example, a selection of protocol 2, role R and type T matches
		// only circuits with exactly those attributes. rebuild uses this to exempt the selected
		// circuit from hiding.
		if (((NumericValue)this.protocolValue.getValue()).equals(circuit.get(syviza.definition.CircuitAttributes.PROTOCOL))
				&& ((syviza.definition.Role)this.typeValue.getValue()).equals(circuit.get(syviza.definition.CircuitAttributes.ROLE))
				&& ((syviza.definition.InterfaceType)this.interfaceValue.getValue()).equals(circuit.get(syviza.definition.CircuitAttributes.INTERFACE_TYPE)))
			return true;
		return false;
	}
	
	// return the UI element for this panel
	public final JComponent getView(){
		return this.contentPanel;
	}
	
	// adds an update listener at the front of the listener list
	public final void addListener(UpdateListener listener) {
		this.eventRelay.add(0, listener);
	}

	// returns the origin of "container" in the coordinates of "component",
	// with the axes swapped when "reflect" is set and negated when "mirror" is set
	static Point computeMirroredPoint(Component component, Container container, boolean reflect, boolean mirror)
	{
		// Worked example: for a card at (40,10) in the container, convertPoint gives (-40,-10).
		// mirror makes it (40,10), and reflect then swaps it to (10,40), so PointOrder compares
		// the original x first.
		Point zeroPoint = new Point(0,0);
		
		int mirrorCoefficient = mirror?-1:1;

		Point globalPoint = SwingUtilities.convertPoint(container, zeroPoint, component);

		return reflect?
			new Point(globalPoint.y*mirrorCoefficient, globalPoint.x*mirrorCoefficient):
			new Point(globalPoint.x*mirrorCoefficient, globalPoint.y*mirrorCoefficient);
	}
	
	// returns true if the type is labelled with its name instead of a rate description
	public static boolean isUnsupportedType(syviza.definition.InterfaceType circuitType)
	{
		// True when the encoding is below that of FIRST_RATED, or when the type is NAME_ONLY or
		// NAME_ONLY_ALT.
		return
				!(circuitType.getEncoding() >= syviza.definition.InterfaceType.FIRST_RATED.getEncoding() 
								&& circuitType!= syviza.definition.InterfaceType.NAME_ONLY && circuitType!= syviza.definition.InterfaceType.NAME_ONLY_ALT);	
	}
	
	/**
	 * True only when compatibleFlag's value is set and TabbedPanelBuilder counts the role as a GUI
	 * owner; buildCircuitPanel then adds the incompatibility note and greys the card.
	 */
	public static boolean isVisibleType(syviza.definition.Role role, boolean connected)
	{
		return TabbedPanelBuilder.isGuiOwner(role) && connected;
	}

	// rebuilds the grid of circuits: one row per role, one column per protocol
	static void rebuild(CircuitListPanel listPanel)
	{
		// Clearing first means each rebuild replaces both the grid and the checkbox; when the
		// refresher is not active, the panel is left empty.
		listPanel.contentPanel.removeAll();
		if(listPanel.refresher.isActive())
		{
			JPanel grid = new JPanel(new CellLayout());
			boolean restrictedHidden = false;
			boolean unroutableHidden = false;
			// The empty name is seeded so that roles without a group add nothing new. The group
			// names come from every circuit, including those hidden later. With "", an owner group
			// and an administrator group the size is 3, so the group column is shown.
			Set groupNames = new HashSet();
			groupNames.add("");
			Set protocols = new TreeSet();
			// Rows follow role codes through RoleComparator; protocols follow NumericValue's
			// natural order, so the headers and cells share one column order.
			Map rows = new TreeMap(new RoleComparator());
			Iterator circuitIterator = portal.config.circuits.CircuitOrdering.sortedIterator(portal.publishers.Snapshots.currentItems(listPanel.circuitSource));
			while(circuitIterator.hasNext())
			{
				portal.publishers.Record circuit = (portal.publishers.Record)circuitIterator.next();
				syviza.definition.Role role = (syviza.definition.Role)circuit.get(syviza.definition.CircuitAttributes.ROLE);
				groupNames.add(RoleInfo.of(role).groupName());
				// the selected circuit is always shown, the others may be hidden
				if(!listPanel.matchesFilters(circuit))
				{
					boolean hidden = false;
					// Restricted circuits are skipped outright while the feature is disabled, and
					// the flag only picks the empty-grid message.
					if((Boolean)circuit.get(syviza.definition.CircuitAttributes.RESTRICTED) && !wmt.common.app.ApplicationRegistry.isEnabled(wmt.common.app.Feature.RESTRICTED_CIRCUITS))
					{
						restrictedHidden = true;
						continue;
					}
					// Unroutable circuits are hidden unless the shared show-all flag is set.
					if(!(Boolean)unsupportedFlag.getValue()
							&& !((wmt.common.framework.Endpoint)circuit.get(syviza.definition.CircuitAttributes.ENDPOINT)).isRoutableFrom((Location)listPanel.filterValue.getValue()))
					{
						unroutableHidden = true;
						hidden = true;
					}
					if((Boolean)listPanel.compatibleFlag.getValue() && TabbedPanelBuilder.isGuiOwner((syviza.definition.Role)circuit.get(syviza.definition.CircuitAttributes.ROLE)))
						hidden = true;
					if(hidden)
						continue;
				}
				Map columns;
				// The nested maps are created on first use: role maps to protocol, and protocol
				// maps to the sorted set of records in that cell.
				if((columns = (Map)rows.get(role)) == null)
				{
					columns = new TreeMap();
					rows.put(role, columns);
				}
				NumericValue protocol = (NumericValue)circuit.get(syviza.definition.CircuitAttributes.PROTOCOL);
				protocols.add(protocol);
				Set cell;
				if((cell = (Set)columns.get(protocol)) == null)
				{
					// Each cell sorts its records by SPEED, then ROLE, then ORDER.
					cell = new TreeSet(new portal.publishers.RecordComparator(CircuitSelector.SPEED, syviza.definition.CircuitAttributes.ROLE,
							syviza.definition.CircuitAttributes.ORDER));
					columns.put(protocol, cell);
				}
				cell.add(circuit);
			}
			
			boolean showGroups = groupNames.size() > 2;
			int row = 0;
			int column = 0;
			// With no protocols, the grid is one message chosen by what was hidden, and row++
			// moves the headers to row 1. A JLabel alignment of 2 is SwingConstants.LEFT, and 0
			// further down is CENTER.
			if(protocols.isEmpty())
			{
				JLabel emptyLabel = new JLabel("", 2);
				if(unroutableHidden && restrictedHidden)
					emptyLabel.setText(Messages.NO_CIRCUITS_ALL_HIDDEN.format());
				else if(unroutableHidden)
					emptyLabel.setText(Messages.NO_CIRCUITS_UNROUTABLE_HIDDEN.format());
				else if(restrictedHidden)
					emptyLabel.setText(Messages.NO_CIRCUITS_RESTRICTED_HIDDEN.format());
				else
					emptyLabel.setText(Messages.NO_CIRCUITS.format());
				row++;
				grid.add(emptyLabel, new wmt.common.gui.utilities.GridCell(0,0,(byte)0).expand().span(0,1).toConstraints());
			}
			
			// The type header is still added when invisible, so column 0 stays taken; the column
			// counter makes the protocol headers start at column 1, or at 2 when groups are shown.
			JLabel typeHeader;
			(typeHeader = new JLabel(Messages.TYPE_HEADER.format(), 0)).setVisible(!rows.isEmpty());
			typeHeader.setBorder(padBorder);
			column++;
			grid.add(typeHeader, new wmt.common.gui.utilities.GridCell(0,row,(byte)0).expand().toConstraints());
			CompoundBorder headerBorder = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0,1,0,0,Color.GRAY), padBorder);
			if(showGroups)
			{
				JLabel groupHeader;
				(groupHeader = new JLabel(Messages.GROUP_HEADER.format(), 0)).setBorder(headerBorder);
				column++;
				grid.add(groupHeader, new wmt.common.gui.utilities.GridCell(1,row,(byte)0).expand().toConstraints());
			}
			// Example: with protocols {1, 3} and no groups, headers "PROTOCOL_1" and "PROTOCOL_3"
			// go to columns 1 and 2.
			for(NumericValue protocol : (Set<NumericValue>)protocols)
			{
				JLabel protocolHeader;
				(protocolHeader = new JLabel(ProtocolNames.nameOf(protocol), 0)).setBorder(headerBorder);
				grid.add(protocolHeader, new wmt.common.gui.utilities.GridCell(column++,row,(byte)0).expand().center().toConstraints());
			}
			row++;
			
			// Each role row repeats the header scheme: its name in column 0, its group in column 1
			// when shown, then one cell per protocol in the same order, so cells line up under
			// their headers.
			for(syviza.definition.Role role : (Set<syviza.definition.Role>)rows.keySet())
			{
				int cellColumn = 0;
				RoleInfo info = RoleInfo.of(role);
				JLabel roleLabel;
				(roleLabel = new JLabel(info.displayName()))
						.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1,0,0,0,Color.GRAY), padBorder));
				cellColumn++;
				grid.add(roleLabel, new wmt.common.gui.utilities.GridCell(0,row,(byte)0).alignTop().toConstraints());
				if(showGroups)
				{
					JLabel groupLabel;
					(groupLabel = new JLabel(info.groupName()))
							.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1,1,0,0,Color.GRAY), padBorder));
					cellColumn++;
					grid.add(groupLabel, new wmt.common.gui.utilities.GridCell(1,row,(byte)0).alignTop().toConstraints());
				}
				Map columns = (Map)rows.get(role);
				for(NumericValue protocol : (Set<NumericValue>)protocols)
				{
					Set cell = (Set)columns.get(protocol);
					// A protocol the applicability value rejects builds its cards disabled and
					// greyed; the grid is passed as container for arrow-key navigation.
					boolean applies = ((Applicability)listPanel.applicabilityFilter.getValue()).applies(protocol);
					ViewPanel cellPanel;
					(cellPanel = new ViewPanel(new GridLayout(1,0))).setBackground(Color.WHITE);
					cellPanel.setOpaque(true);
					cellPanel.add(listPanel.buildGroupPanel(grid, cell, applies));
					grid.add(cellPanel, new wmt.common.gui.utilities.GridCell(cellColumn++,row,(byte)0).alignTop().toConstraints());
				}
				row++;
			}
			
			listPanel.contentPanel.add(grid, "Center");
			// The checkbox text embeds the current filterValue, and the box is bound to the static
			// unsupportedFlag, so it is the same setting on every panel.
			portal.ui.widgets.CheckBoxField showAll;
			(showAll = new portal.ui.widgets.CheckBoxField(Messages.SHOW_ALL_PREFIX.format() + " "
					+ listPanel.filterValue.getValue() + Messages.SHOW_ALL_SUFFIX.format(), (String)null)).bind(unsupportedFlag);
			showAll.setMnemonic('S');
			showAll.getView().setBorder(BorderFactory.createMatteBorder(1,0,0,0,Color.GRAY));
			listPanel.contentPanel.add(showAll.getView(), "South");
			// Setting the minimum to the preferred size keeps the layout from squeezing the grid
			// below what its cards need.
			grid.setMinimumSize(grid.getPreferredSize());
			listPanel.contentPanel.revalidate();
		}
	}
	
	// makes the given circuit the current selection and notifies the listeners
	static void select(CircuitListPanel listPanel, portal.publishers.Record circuit)
	{
		// The values are written before the event fires, so listeners read the new selection, and
		// matchesFilters now holds for this circuit.
		listPanel.protocolValue.setValue(circuit.get(syviza.definition.CircuitAttributes.PROTOCOL));
		listPanel.typeValue.setValue(circuit.get(syviza.definition.CircuitAttributes.ROLE));
		listPanel.interfaceValue.setValue(circuit.get(syviza.definition.CircuitAttributes.INTERFACE_TYPE));
		listPanel.eventRelay.fire(new UpdateEvent());
	}
	
	// moves the focus to the next circuit panel in the order given by the mirrored positions,
	// wrapping around to the first one
	static void moveFocus(CircuitListPanel listPanel, Container container, JPanel current, boolean reflect, boolean mirror)
	{
		// Only CircuitButton cards other than the current one are collected, so headers and labels
		// are skipped and focus never stays put.
		TreeMap positions = new TreeMap(new PointOrder(listPanel));
		Point origin = computeMirroredPoint(current, container, reflect, mirror);
		for(Component component : (List<Component>)wmt.common.gui.utilities.ComponentTree.descendants(container))
		{
			if(component instanceof CircuitButton && component != current)
				positions.put(computeMirroredPoint(component, container, reflect, mirror), component);
		}
		if(!positions.isEmpty())
		{
			SortedMap following;
			Point target;
			// tailMap includes its key, so this takes the first card at or after the current
			// card's point in PointOrder; when none follows, it wraps to the first card.
			if((following = positions.tailMap(origin)).isEmpty())
				target = (Point)positions.firstKey();
			else
				target = (Point)following.firstKey();
			((Component)positions.get(target)).requestFocus();
		}
	}

	/**
	 * Marks card panels so that moveFocus can tell them apart from the other descendants of the
	 * grid; the owner argument is not kept.
	 */
	static final class CircuitButton extends JPanel
	{
		CircuitButton(CircuitListPanel owner, CellLayout layout)
		{
			super(layout);
		}
	}

	// the rows keep their heights; the room left over goes to an empty row below them
	static final class CellLayout extends java.awt.GridBagLayout
	{
		public void addLayoutComponent(Component component, Object constraints)
		{
			java.awt.GridBagConstraints cell = (java.awt.GridBagConstraints)constraints;
			cell.weighty = 0;
			// Each add resets weighty to 0 and grows the row arrays to at least gridy+2. For
			// example, a first component at gridy 3 gives 5 rows with weight only on row 4. Since
			// rowWeights is rebuilt each time, only the last, empty row ever has weight.
			this.rowHeights = new int[Math.max(this.rowHeights == null ? 0 : this.rowHeights.length, cell.gridy + 2)];
			this.rowWeights = new double[this.rowHeights.length];
			this.rowWeights[this.rowHeights.length - 1] = 1;
			super.addLayoutComponent(component, constraints);
		}
	}

	static final class ViewPanel extends JPanel
	{
		ViewPanel(java.awt.LayoutManager layout)
		{
			super(layout);
		}
	}

	/**
	 * Stores the publisher array on the component, where getClientProperty(PublisherWatch.class)
	 * reads it back.
	 */
	static final class PublisherWatch
	{
		static void attach(JComponent panel, portal.publishers.Publisher[] publishers)
		{
			panel.putClientProperty(PublisherWatch.class, publishers);
		}
	}

	/**
	 * The callback passed to refresher.bind in the constructor; each onUpdate rebuilds the whole
	 * grid of its panel.
	 */
	static final class CircuitListRebuilder implements UpdateCallback
	{
		private final CircuitListPanel panel;

		CircuitListRebuilder(CircuitListPanel panel)
		{
			this.panel = panel;
		}

		public void onUpdate()
		{
			rebuild(this.panel);
		}
	}

	static final class CircuitClickHandler extends MouseAdapter
	{
		private final CircuitListPanel panel;
		private final JPanel button;
		private final Record circuit;

		CircuitClickHandler(CircuitListPanel panel, JPanel button, Record circuit)
		{
			this.panel = panel;
			this.button = button;
			this.circuit = circuit;
		}

		public void mouseClicked(MouseEvent e)
		{
			// Focus is requested before selecting, so the focus handler highlights the clicked
			// card.
			this.button.requestFocusInWindow();
			select(this.panel, this.circuit);
		}
	}

	/**
	 * Swaps a card's background to the look-and-feel highlight on focus and back to the card's own
	 * colour, the match colour or white, when focus is lost.
	 */
	static final class CircuitFocusHandler implements FocusListener
	{
		private final JPanel button;
		private final Color background;

		CircuitFocusHandler(CircuitListPanel panel, JPanel button, Color background)
		{
			this.button = button;
			this.background = background;
		}

		public void focusGained(FocusEvent e)
		{
			this.button.setBackground(PortalLookAndFeel.getHighlightColor());
		}

		public void focusLost(FocusEvent e)
		{
			this.button.setBackground(this.background);
		}
	}

	// Enter or Space picks the circuit; right and down move the focus on by rows or by columns,
	// left and up back
	static final class CircuitKeyHandler extends KeyAdapter
	{
		private final CircuitListPanel panel;
		private final JPanel button;
		private final Record circuit;
		private final Container grid;

		CircuitKeyHandler(CircuitListPanel panel, JPanel button, Record circuit, Container grid)
		{
			this.panel = panel;
			this.button = button;
			this.circuit = circuit;
			this.grid = grid;
		}

		public void keyPressed(KeyEvent e)
		{
			// VK_LEFT, VK_UP, VK_RIGHT and VK_DOWN are consecutive key codes. Right gives no swap
			// with negation, so focus moves forward in reading order; left skips the negation,
			// which reverses the order. Down swaps the axes, so focus moves forward column by
			// column, and up moves back.
			int key = e.getKeyCode();
			if(key == KeyEvent.VK_ENTER || key == KeyEvent.VK_SPACE)
				select(this.panel, this.circuit);
			else if(key >= KeyEvent.VK_LEFT && key <= KeyEvent.VK_DOWN)
				moveFocus(this.panel, this.grid, this.button, key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN, key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_DOWN);
		}
	}

	/**
	 * Run later on the event thread by buildCircuitPanel, once the matching card is in the grid.
	 */
	static final class InitialFocusRequest implements Runnable
	{
		private final JPanel button;

		InitialFocusRequest(CircuitListPanel panel, JPanel button)
		{
			this.button = button;
		}

		public void run()
		{
			this.button.requestFocusInWindow();
		}
	}

	// orders points as text is read: by row, then along the row
	static final class PointOrder implements Comparator
	{
		PointOrder(CircuitListPanel panel)
		{
		}

		public int compare(Object a, Object b)
		{
			Point p = (Point)a, q = (Point)b;
			// For example, (5,2) comes before (1,3) because y is compared first.
			return p.y != q.y ? Integer.compare(p.y, q.y) : Integer.compare(p.x, q.x);
		}
	}

	/**
	 * Orders roles by getCode, so the grid rows appear in ascending role code.
	 */
	static final class RoleComparator implements Comparator
	{
		public int compare(Object a, Object b)
		{
			return Integer.compare(((Role)a).getCode(), ((Role)b).getCode());
		}
	}

	// a role's name, and its group's: the owners, or the roles that administer
	static final class RoleInfo
	{
		/**
		 * Indexed by role code: codes 1 and 2 fall in the owner group, 3 to 5 in the administrator
		 * group, and 0, 6 and any code beyond the array in none.
		 */
		private static final Role[] GROUPS = {null, Role.OWNER, Role.OWNER, Role.ADMINISTRATOR, Role.ADMINISTRATOR, Role.ADMINISTRATOR, null};
		private final Role role;

		private RoleInfo(Role role)
		{
			this.role = role;
		}

		static RoleInfo of(Role role)
		{
			return new RoleInfo(role);
		}

		String displayName()
		{
			return this.role.getName();
		}

		String groupName()
		{
			Role group = this.role.getCode() < GROUPS.length ? GROUPS[this.role.getCode()] : null;
			// A role without a group gets "", which rebuild's name set already holds.
			return group == null ? "" : group.getName();
		}
	}

	static final class ProtocolNames
	{
		// a protocol's key, named by its number
		static String nameOf(NumericValue protocol)
		{
			// intValue truncates, so 2.0 and 2.7 both give "PROTOCOL_2".
			return "PROTOCOL_" + protocol.intValue();
		}
	}

	static final class InterfaceLabels
	{
		// "type rate x unit of the far end"
		static String describe(portal.publishers.Publisher labels, NumericValue rate, wmt.common.framework.Endpoint endpoint, syviza.definition.InterfaceType type)
		{
			// longValue truncates the rate; for example, type T, rate 10.5 and endpoint E give "T
			// 10 x E", using the endpoint's toString.
			return type.getName() + " " + rate.longValue() + " x " + endpoint;
		}
	}
}
