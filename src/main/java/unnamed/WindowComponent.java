/*
 * Managed component wrapping an AWT Window: attach and detach add it to or remove it from a
 * WindowContainer. The attached flag is set only by listenForComponentChanges when it installs a
 * WindowComponentListener, so isAttached reports that listener rather than a call to attach.
 */
package unnamed;

import java.awt.Window;

import portal.help.HelpManager;

public final class WindowComponent extends ManagedComponent
{
	private boolean attached;
	private static Class ownerClass;
	private static boolean assertionsDisabled;

	static
	{
		if (ownerClass == null) ownerClass = (new WindowComponent[0]).getClass().getComponentType();
		assertionsDisabled = !ownerClass.desiredAssertionStatus();
	}

	public WindowComponent(String id, GuiService guiService, Window component, ComponentConfiguration configuration, ViewController viewController, TextProcessor[] textProcessors, HelpManager helpManager)
	{
		super(id, guiService, component, configuration, viewController, textProcessors, helpManager);
		attached = false;
	}

	public final void attach(WindowContainer parent, ConstraintEnforcer constraintEnforcer)
	{
		// With assertions enabled a null parent or a non-Window component fails here; otherwise a
		// null parent throws NullPointerException at the call below and a non-Window component a
		// ClassCastException.
		if (!assertionsDisabled && parent == (WindowContainer)null) throw new AssertionError();
		if (!assertionsDisabled && !(getComponent() instanceof Window)) throw new AssertionError();
		parent.addWindow((Window)getComponent());
	}

	public final void detach(WindowContainer parent)
	{
		if (!assertionsDisabled && parent == (WindowContainer)null) throw new AssertionError();
		if (!assertionsDisabled && !(getComponent() instanceof Window)) throw new AssertionError();
		parent.removeWindow((Window)getComponent());
	}

	public final boolean isAttached()
	{
		return attached;
	}

	public final boolean listenForComponentChanges(ComponentChangeListener listener)
	{
		if (getComponent() instanceof Window)
		{
			((Window)getComponent()).addComponentListener(new WindowComponentListener(this, this, listener));
			attached = true;
			return true;
		}
		else
			return false;
	}

}
