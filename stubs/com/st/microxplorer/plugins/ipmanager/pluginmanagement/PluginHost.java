// Plays STM32CubeMX's part: loads the TSC plug-in on the modes given as arguments and shows its UI.
package com.st.microxplorer.plugins.ipmanager.pluginmanagement;

import com.st.microxplorer.plugins.ip.tsc.TSC;

import java.awt.Component;
import java.util.Collections;

import javax.swing.JDialog;

public class PluginHost {
	public static void main(String[] args) {
		TSC tsc = new TSC();
		tsc.ip = new IP();
		Collections.addAll(tsc.ip.modes, args);
		JDialog dialog = new JDialog();
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		tsc.parent = dialog;
		tsc.onEnable();
		tsc.setConfigurationState();
		System.out.println(tsc.mState);
		Component ui = tsc.getUI();
		if (ui != null) {
			dialog.add(ui);
			dialog.pack();
			dialog.setVisible(true);
		}
	}
}
