// Stand-in for STM32CubeMX's STGraphicChart: the host's colours.
package com.st.microxplorer.customgui;

import java.awt.Color;

public enum STGraphicChart {
	BlackFG(Color.BLACK);

	private final Color color;

	STGraphicChart(Color color) {
		this.color = color;
	}

	public String getHexaColor() {
		return String.format("#%06x", color.getRGB() & 0xFFFFFF);
	}
}
