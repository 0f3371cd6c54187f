/*
 * Unit tests for the TSC plug-in, run against stub IP models in which a condition holds exactly
 * when its name is in the modes set. The enable helper fills those modes, attaches the IP to a new
 * TSC and calls onEnable. Each test then checks one result: mState after setConfigurationState,
 * the warning pane's text, the parameter panel, dialog disposal, or what PluginHost prints.
 */
package com.st.microxplorer.plugins.ipmanager.pluginmanagement;

import static org.junit.Assert.*;

import com.st.microxplorer.plugins.ip.tsc.TSC;
import com.st.microxplorer.plugins.ipmanager.generictreatment.gui.MainPanel;

import java.awt.Component;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.JTextPane;

import org.junit.Test;

public class TSCTest {
	static final String[] GROUP1 = {"GROUP1_isUsed", "Sampling_IO_G1_isSet", "OneChannel_IO_G1_isSet"};

	/**
	 * The IP is assigned before onEnable runs, in the same order PluginHost uses.
	 */
	private TSC enable(IP ip, String... modes) {
		Collections.addAll(ip.modes, modes);
		TSC tsc = new TSC();
		tsc.ip = ip;
		tsc.onEnable();
		return tsc;
	}

	private String state(IP ip, String... modes) {
		TSC tsc = enable(ip, modes);
		tsc.setConfigurationState();
		return tsc.mState;
	}

	private String warning(String... modes) {
		// Runs of whitespace become single spaces, so the contains checks below match phrases even
		// if the pane's text breaks lines.
		return ((JTextPane) enable(new IP(), modes).getUI()).getText().replaceAll("\\s+", " ");
	}

	@Test
	public void configurationState() {
		assertEquals("NOT_USED", state(new IP()));
		IP ip = new IP();
		assertEquals("CONFIGURED", state(ip, GROUP1));
		// This ip still holds the GROUP1 modes from the previous call, because the set only grows,
		// so only the flag changes the result.
		ip.allParamsConfigured = false;
		assertEquals("NOT_CONFIGURED", state(ip));
		ip.onlyValidValues = false;
		assertEquals("Error", state(ip));
		// A used group with sampling IO set but no channel IO is expected to be an error.
		assertEquals("Error", state(new IP(), "GROUP1_isUsed", "Sampling_IO_G1_isSet"));
	}

	@Test
	public void warningNamesEachProblem() {
		String text = warning("GROUP1_isUsed", "Shield_IO_G1_isSet", "GROUP2_isUsed", "Sampling_IO_G2_isSet",
				"GROUP3_isUsed", "OneChannel_IO_G3_isSet");
		assertTrue(text.contains("Shield IO in group 1"));
		assertTrue(text.contains("Sampling IO in group 2"));
		assertTrue(text.contains("Channels IO in group 3"));
		assertTrue(warning("GROUP1_isUsed", "Shield_IO_G1_isSet", "Sampling_IO_G1_isSet").contains("in a other group"));
	}

	@Test
	public void parameterPanel() {
		TSC tsc = enable(new IP(), GROUP1);
		Component panel = tsc.getUI();
		assertTrue(panel instanceof MainPanel);
		// Repeated getUI calls must return the same panel instance.
		assertSame(panel, tsc.getUI());
		IP ip = new IP();
		// Without HAL support, getUI is expected to return null.
		ip.halSupported = false;
		assertNull(enable(ip, GROUP1).getUI());
	}

	@Test
	public void dismiss() {
		TSC tsc = enable(new IP(), "GROUP1_isUsed", "Shield_IO_G1_isSet");
		JDialog dialog = new JDialog();
		tsc.parent = dialog;
		JTextPane pane = (JTextPane) tsc.getUI();
		dialog.add(pane);
		dialog.pack();
		// A "value" change on the pane is expected to dispose the parent dialog, which then
		// reports that it is not displayable.
		pane.firePropertyChange("value", 0, 1);
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void start() {
		// System.out is swapped for a buffer so the state that main prints can be read, then put
		// back.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		PluginHost.main(GROUP1);
		System.setOut(out);
		assertEquals("CONFIGURED", printed.toString().trim());
		// main shows its dialog whenever the plug-in has a UI, so at least one window should be
		// showing; this requires a non-headless display.
		boolean shown = false;
		for (Window window : Window.getWindows())
			shown |= window.isShowing();
		assertTrue(shown);
	}
}
