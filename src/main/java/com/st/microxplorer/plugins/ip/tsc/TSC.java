/*
 * Supplies the touch-sensing IP's configuration widget and computes its configuration state.
 * checkModes scans groups 1 to 8 through parser conditions and builds a message for each used
 * group whose shield, sampling and channel IO settings don't fit together. When that message
 * exists, getUI shows it in an HTML pane instead of the parameter panel. The paramManager created
 * in onEnable is passed to MainPanel and read by setConfigurationState, so onEnable has to run
 * first.
 */
package com.st.microxplorer.plugins.ip.tsc;

import com.st.microxplorer.customgui.IconsList;
import com.st.microxplorer.customgui.STGraphicChart;
import com.st.microxplorer.plugins.ipmanager.generictreatment.gui.MainPanel;
import com.st.microxplorer.plugins.ipmanager.generictreatment.model.ParamManager;
import com.st.microxplorer.plugins.ipmanager.pluginmanagement.IPUIPlugin;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTextPane;

/**
 *
 * This class creates and controls the Widget for TSC IP
 *
 */
public class TSC extends IPUIPlugin implements PropertyChangeListener {

	private MainPanel mainPanel = null;
	private ParamManager paramManager;
	private JTextPane pane;
	private String warningIcon;


	public TSC() {		
		super();
	}

	@Override
	public Component getUI() {
		// A non-null result means the group setup is inconsistent, and the error pane replaces the
		// panel entirely.
		String errorMessage = checkModes();
		if(errorMessage != null) {
			pane = new JTextPane();
			warningIcon = IconsList.PeriphWarning20.getUrl().toString();
			// Newlines become HTML breaks so each group's bullet shows on its own line.
			final String HTMLTEXT = "<html><img src='"+ warningIcon +"'" + " <font color=" + STGraphicChart.BlackFG.getHexaColor() + "> &nbsp " 
					+ errorMessage.replace("\n", "<br />") +"</font></html>";
			pane.setContentType("text/html");
			pane.setText(HTMLTEXT);
			pane.addPropertyChangeListener(this);
			return pane;
		}		
		if(ip.isHalSupported()){
			// The panel is built once and later only refreshed, so repeated calls return the same
			// component.
			if (mainPanel == null){
				mainPanel = new MainPanel(this,paramManager);
			}else {
				mainPanel.update();
			}

			return mainPanel;
		} else {
			return null;
		}
	}

	private String checkModes() {
		boolean correctConfiguration = true;
		boolean channelConfiguration = false;
		final String IS_SET = "_isSet";
		final String IS_USED = "_isUsed";
		final String SAMPLING_IO_G = "Sampling_IO_G";
		final String ONE_CHANNEL_IO_G = "OneChannel_IO_G";
		final String SHIELD_IO_G = "Shield_IO_G";

		String errorMessage = "Touch-sensing is not compelete for several reasons:\n\n";


		// Each condition name is a prefix, the group number and a suffix, for example
		// "Shield_IO_G3_isSet".
		for(int i =1; i<9; i++) {
			if(ip.parser.checkCondition("GROUP" + i + IS_USED)) {
				// A group with a shield IO is judged only on its sampling IO. A group with shield
				// and sampling but no channel therefore passes without setting
				// channelConfiguration.
				if(ip.parser.checkCondition(SHIELD_IO_G + i + IS_SET)) {
					if(ip.parser.checkCondition(SAMPLING_IO_G + i + IS_SET)) {
						correctConfiguration &= true;
					} else {
						correctConfiguration &= false;
						errorMessage+= "\t* You have configured a Shield IO in group "+i+". Please select a Sampling IO in the same group.\n";
					}
				} else if(ip.parser.checkCondition(SAMPLING_IO_G + i + IS_SET)) {
					if(ip.parser.checkCondition(ONE_CHANNEL_IO_G + i + IS_SET)) {
						correctConfiguration &= true;
						channelConfiguration = true;
					} else {
						correctConfiguration &= false;
						errorMessage+= "\t* You have configured a Sampling IO in group "+i+". Please select at least one channel IO in the same group.\n";	
					}
				} else if(ip.parser.checkCondition(ONE_CHANNEL_IO_G + i + IS_SET)) {
					if(ip.parser.checkCondition(SAMPLING_IO_G + i + IS_SET)) {
						correctConfiguration &= true;
						channelConfiguration = true;
					} else {
						correctConfiguration &= false;
						errorMessage+= "\t* You have configured some Channels IO in group "+i+". Please select a Sampling IO in the same group.\n";
					}
				}
			} 
		}
		if(!correctConfiguration) {
			return errorMessage;
		}
		// Reached when every used group is consistent but none pairs a sampling IO with a channel
		// IO. One example is a single group with only shield and sampling set.
		if(!channelConfiguration) {
			errorMessage+= "\t* You have configured a Shield IO in a group but you need also to configure a Sampling IO and at least one channel IO in a other group.\n";
			return errorMessage;
		}
		return null;

	}

	@Override
	public void onEnable() {
		if (paramManager == null){
			paramManager = new ParamManager(ip);
		}

	}

	@Override
	public void setConfigurationState() {
		mState = "NOT_USED";// default value, unless set below:
		//if TSC IP is used, the modes_set should not be empty
		if (!ip.getModesSet().isEmpty()) {
			if(checkModes() == null) {
				if(ip.isAllParamsConfigured()) {
					mState = "CONFIGURED";
				} else {
					mState = "NOT_CONFIGURED";
				}
				// Invalid parameter values override both CONFIGURED and NOT_CONFIGURED.
				if (!paramManager.hasOnlyValidValues())
					mState = "Error";
			} else{
				mState = "Error";
			}
			
		} //else NOT_USED

	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only "value" changes from the error pane close the parent. Events from any other source
		// are ignored.
		if(evt.getSource().equals(pane) && evt.getPropertyName().equals("value"))
			getParent().dispose();

	}

}
