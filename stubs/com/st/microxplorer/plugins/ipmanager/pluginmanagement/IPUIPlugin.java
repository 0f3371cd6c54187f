// Stand-in for STM32CubeMX's IPUIPlugin: the base of an IP's plug-in, handed its IP model and window by the host.
package com.st.microxplorer.plugins.ipmanager.pluginmanagement;

import java.awt.Component;
import java.awt.Window;

public abstract class IPUIPlugin {
	protected IP ip;
	protected String mState;
	protected Window parent;

	public Window getParent() {
		return parent;
	}

	public abstract Component getUI();

	public abstract void onEnable();

	public abstract void setConfigurationState();
}
