// Stand-in for STM32CubeMX's ParamManager: the IP's parameters.
package com.st.microxplorer.plugins.ipmanager.generictreatment.model;

import com.st.microxplorer.plugins.ipmanager.pluginmanagement.IP;

public class ParamManager {
	private final IP ip;

	public ParamManager(IP ip) {
		this.ip = ip;
	}

	public boolean hasOnlyValidValues() {
		return ip.onlyValidValues;
	}
}
