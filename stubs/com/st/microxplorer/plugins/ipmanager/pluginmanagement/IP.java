// Stand-in for STM32CubeMX's IP model: the modes the user set, each a condition that holds.
package com.st.microxplorer.plugins.ipmanager.pluginmanagement;

import java.util.HashSet;
import java.util.Set;

public class IP {
	public final Set<String> modes = new HashSet<>();
	public boolean halSupported = true, allParamsConfigured = true, onlyValidValues = true;
	public final Parser parser = new Parser();

	public class Parser {
		public boolean checkCondition(String condition) {
			return modes.contains(condition);
		}
	}

	public boolean isHalSupported() {
		return halSupported;
	}

	public Set<String> getModesSet() {
		return modes;
	}

	public boolean isAllParamsConfigured() {
		return allParamsConfigured;
	}
}
