/*
 * Runs a Swing wizard that collects a web server directory and an upgrade version, then locates
 * four configuration files under that directory and passes their paths to DataMigration. One frame
 * is reused for every step: CURRENT_STATUS walks from ROOT_STATUS through CG, ND and EX to
 * VL_STATUS, and each Next click validates the text field, stores it in the matching path field
 * and advances. At each file step a find method looks for the file in a Tomcat or WebSphere layout
 * and prefills the field, which the user may overwrite by typing or browsing. The last click runs
 * the migration and shows its result message in the top text area.
 */
package com.prirelix.common.util.configmigration;

import com.prirelix.common.util.ProductNameManager;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.SQLException;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * The same widgets are relabelled at each step, and the path fields fill in step order, so
 * rootPath is set before any find method reads it.
 */
public class ConfigMigrationMain extends javax.swing.JFrame {

	/**
	 * Action command of the chosen radio button; while it is null the key, radio and browse
	 * handlers keep Next disabled.
	 */
	private String selectedVersion = null;
	/**
	 * Set only just before migration, by comparing selectedVersion with versionToLaterEqual120,
	 * and handed to DataMigration.
	 */
	private boolean is120Later;
	/**
	 * Web server directory accepted at the first step; each find method appends a fixed relative
	 * path to it.
	 */
	private String rootPath = null;
	/**
	 * Each file path is first written by its find method, may be replaced by browsing, and is
	 * finally set from the text field when Next accepts that step.
	 */
	private String cgPath = null;
	private String ndPath = null;
	private String exPath = null;
	private String vlPath = null;
	/**
	 * Step numbers; okButtonActionPerformed advances by incrementing, so the values must stay
	 * consecutive in this order.
	 */
	private final int ROOT_STATUS = 0;
	private final int CG_STATUS = 1;
	private final int ND_STATUS = 2;
	private final int EX_STATUS = 3;
	private final int VL_STATUS = 4;
	/**
	 * Used both as radio button labels and as their action commands, so selectedVersion holds one
	 * of these two strings.
	 */
	private static final String versionToLaterEqual120 = "5.1.120 or Later version";
	private static final String versionToBefore120 = "Prior to 5.1.120";
	/**
	 * Each name is shown in label at its step, and validation requires the entered path to end
	 * with that label text.
	 */
	private final String CGFileName = "cg.xconf";
	private final String NDFileName = "ndportal.xconf";
	private final String EXFileName = "extractor.xconf";
	private final String VLFileName = "validator.xconf";
	/**
	 * Initial frame size, also enforced as the minimum by the resize listener.
	 */
	int iniWidth = 670;
	int iniHeight = 275;
	// to check repeated status.
	private int CURRENT_STATUS = ROOT_STATUS;

	/**
	 * Builds the widgets, then replaces the size pack() chose with the fixed initial size.
	 */
	public ConfigMigrationMain() {
		initComponents();
		this.setSize(iniWidth, iniHeight);
	}

	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {
		// All widgets share one GridBagConstraints object, so any field set for one component
		// carries over to the next add unless it is reset.
		label = new javax.swing.JLabel();
		versionLabel = new javax.swing.JLabel();
		upgradeVersion120Later = new javax.swing.JRadioButton(versionToLaterEqual120);
		upgradeVersionPrior120 = new javax.swing.JRadioButton(versionToBefore120);
		pathTextField = new javax.swing.JTextField();
		browseButton = new javax.swing.JButton();
		okButton = new javax.swing.JButton();
		cancelButton = new javax.swing.JButton();
		topTextArea = new javax.swing.JTextArea();

		// Closing the window ends the JVM, as Cancel does.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle("PrireLix Data Migration Tool");
		setBackground(new java.awt.Color(255, 255, 255));
		getContentPane().setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

		topTextArea.setFont(new java.awt.Font("MonoSpaced", Font.BOLD, 13));
		topTextArea.setLineWrap(true);

		// instructions
		StringBuffer sb = new StringBuffer();
		// Three of the four server names come from ProductNameManager lookups by key.
		sb.append("Please select a web server directory for ").append(ProductNameManager.getProductName("product.portal")).append(", ").append(ProductNameManager.getProductName("product.ext"));
		sb.append(", ");
		sb.append("Validator");
		sb.append(", ").append(ProductNameManager.getProductName("product.cg")).append(" in your web container.\n");
		sb.append("The web server directory is a directory where you deployed the four servers.\n");
		sb.append("  For example with Tomcat: [TOMCAT_HOME]/WebApps");
		String iniText = sb.toString();
		topTextArea.setText(iniText);
		// Disabling the area makes it read-only; the disabled text colour is set to black so the
		// text stays readable.
		topTextArea.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		topTextArea.setEnabled(false);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 4;
		// ipady 50 gives the instruction area extra height; it is reset to 0 for the next row.
		gridBagConstraints.ipady = 50;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.insets = new Insets(10, 12, 5, 12);
		getContentPane().add(topTextArea, gridBagConstraints);

		label.setText("Web Server Directory");
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.insets = new Insets(5, 10, 0, 0);
		getContentPane().add(label, gridBagConstraints);

		// Next is re-evaluated on every key release.
		pathTextField.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(java.awt.event.KeyEvent evt) {
				pathTextFieldKeyReleased(evt);
			}
		});

		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new Insets(5, 0, 0, 0);
		getContentPane().add(pathTextField, gridBagConstraints);

		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new Insets(5, 10, 0, 10);
		getContentPane().add(browseButton, gridBagConstraints);

		browseButton.setText("Browse");
		browseButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				browseButtonActionPerformed(evt);
			}
		});

		versionLabel.setText("Upgrade 4.X To");

		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.insets = new Insets(5, 10, 0, 0);
		getContentPane().add(versionLabel, gridBagConstraints);

		// Both radio buttons share one handler, which stores the action command.
		upgradeVersion120Later.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radioButtonActionPerformed(evt);
			}
		});
		upgradeVersion120Later.setMnemonic(KeyEvent.VK_L);
		upgradeVersion120Later.setActionCommand(versionToLaterEqual120);

		upgradeVersionPrior120.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radioButtonActionPerformed(evt);
			}
		});
		upgradeVersionPrior120.setMnemonic(KeyEvent.VK_P);
		upgradeVersionPrior120.setActionCommand(versionToBefore120);

		// The group makes the two version choices mutually exclusive.
		ButtonGroup versionGroup = new ButtonGroup();
		versionGroup.add(upgradeVersion120Later);
		versionGroup.add(upgradeVersionPrior120);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new Insets(5, 5, 0, 0);
		getContentPane().add(upgradeVersion120Later, gridBagConstraints);

		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new Insets(5, 5, 0, 0);
		getContentPane().add(upgradeVersionPrior120, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		getContentPane().add(okButton, gridBagConstraints);

		okButton.setText("Next");
		// Next starts disabled until a version is chosen and a path entered.
		okButton.setEnabled(false);
		okButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				okButtonActionPerformed(evt);
			}
		});

		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		getContentPane().add(cancelButton, gridBagConstraints);

		cancelButton.setText("Cancel");
		cancelButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cancelButtonActionPerformed(evt);
			}
		});

		pack();

		// for resizing(don't go less than iniWidth)
		addComponentListener(new ComponentAdapter() {
			// Grows the frame back to iniWidth by iniHeight whenever it is resized below either
			// bound; larger sizes pass through unchanged.
			public void componentResized(ComponentEvent event) {
				JFrame thisFrame = (JFrame) event.getSource();
				int width = thisFrame.getWidth();
				int height = thisFrame.getHeight();
				if (width < iniWidth)
					width = iniWidth;
				if (height < iniHeight)
					height = iniHeight;
				thisFrame.setSize(width, height);
			}
		});
	}// </editor-fold>

	/**
	 * Enables Next only when the field holds at least five characters and a version is chosen; for
	 * example, the four characters C:\a keep it disabled.
	 */
	private void pathTextFieldKeyReleased(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_pathTextFieldKeyReleased
		if ((pathTextField.getText().length() >= 5) && (selectedVersion != null)) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
	}// GEN-LAST:event_pathTextFieldKeyReleased

	/**
	 * Applies the same enable rule as the key handler, so choosing a version after typing a path
	 * enables Next.
	 */
	private void radioButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_radioButtonActionPerformed
		selectedVersion = evt.getActionCommand();
		if ((pathTextField.getText().length() >= 5) && (selectedVersion != null)) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
	}// GEN-LAST:event_radioButtonActionPerformed

	/**
	 * Validates the current step's entry, then either advances the wizard or, at VL_STATUS, runs
	 * the migration.
	 */
	private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_okButtonActionPerformed
		if (CURRENT_STATUS > VL_STATUS)
			return;
		// check file
		boolean fileFound = true;

		// At file steps the entry must be an existing regular file whose path ends with the
		// current label text; at CG_STATUS, /x/cg.xconf passes only if that file exists.
		if (CURRENT_STATUS != ROOT_STATUS) {
			String path = pathTextField.getText();
			File file = new File(path);
			if (!file.isFile() || !path.endsWith(label.getText())) {
				topTextArea.setText("We are not able to read a " + label.getText() + " at " + path);
				fileFound = false;
			} else if (CURRENT_STATUS == CG_STATUS) {
				// the file may have been typed instead of browsed
				cgPath = path;
			} else if (CURRENT_STATUS == ND_STATUS) {
				ndPath = path;
			} else if (CURRENT_STATUS == EX_STATUS) {
				exPath = path;
			} else {
				vlPath = path;
			}
		} else {
			// At the root step only an existing directory is accepted; on failure the message is
			// shown and the step does not advance.
			String path = pathTextField.getText();
			File file = new File(path);
			if (!file.isDirectory()) {
				topTextArea.setText("We are not able to find a Root Directory you specified");
				fileFound = false;
			} else {
				// the directory may have been typed instead of browsed
				rootPath = path;
			}
		}

		// When validation fails nothing below runs, so CURRENT_STATUS stays put and the user can
		// correct the field.
		if (fileFound) {
			if (CURRENT_STATUS == VL_STATUS) {
				// Next is disabled first so the migration cannot be started again.
				okButton.setEnabled(false);

				String returnMsg = null;
				try {
					// selectedVersion is non-null here because every handler that enables Next
					// requires it, and the radio buttons are locked after the root step.
					if (selectedVersion.equals(versionToLaterEqual120)) {
						is120Later = true;
					} else {
						is120Later = false;
					}

					// Only the four file paths reach DataMigration; rootPath serves only to locate
					// them.
					DataMigration dataMg = new DataMigration(is120Later, cgPath, ndPath, exPath, vlPath);
					returnMsg = dataMg.startMigration();

				} catch (SQLException se) {
					returnMsg = "There is a problem while accessing a Database. \n"
							+ "Please check the Database connection data in cg.xconf and try again.\n"
							+ "If the problem occurs again, please contact your customer service representative.";
				} catch (Throwable e) {
					returnMsg = "Unexpected Error. \n" + e.toString()
							+ "\nPlease contact your customer service representative.";
				} finally {
					// Runs in every outcome: it shows the result, relabels Cancel as Close and
					// locks the path controls, leaving Close as the only active control.
					topTextArea.setText(returnMsg);
					cancelButton.setText("Close");
					pathTextField.setEnabled(false);
					browseButton.setEnabled(false);
				}
			} else if (CURRENT_STATUS == EX_STATUS) {
				// Moving from EX to VL also relabels Next as OK.
				CURRENT_STATUS++;
				label.setText(VLFileName);
				// found vl file
				findVLFile();
				okButton.setText("OK");
			} else {
				// The ROOT, CG and ND steps advance here, and the switch acts on the new step
				// number.
				CURRENT_STATUS++;
				switch (CURRENT_STATUS) {
				// Leaving the root step locks the version choice for the rest of the wizard.
				case CG_STATUS:
					// disable version selection
					upgradeVersion120Later.setEnabled(false);
					upgradeVersionPrior120.setEnabled(false);
					// set title
					label.setText(CGFileName);
					// found cg file
					findCGFile();
					break;
				case ND_STATUS:
					label.setText(NDFileName);
					// found nd file
					findNDFile();
					break;
				case EX_STATUS:
					label.setText(EXFileName);
					// found ex file
					findEXFile();
					break;
				default:
					break;
				}
			}
		}
	}// GEN-LAST:event_okButtonActionPerformed

	/**
	 * Message for a file found automatically at the CG, ND and EX steps; the VL step builds its
	 * own text that names OK instead of Next.
	 */
	private String foundFileMessage(String fileName, String path) {
		return "We found a " + fileName + " at " + path + "\nPlease check it and click the Next button.";
	}

	private String notFoundFileMessage(String fileName) {
		return "We couldn't find a " + fileName + " file.\n" + "Please specify the " + fileName + " file using a browse button.";
	}

	/**
	 * Tries the Tomcat layout, then the WebSphere ear layout; a rootPath of /srv/webapps gives
	 * /srv/webapps/CG/WEB-INF/classes/cg.xconf first and
	 * /srv/webapps/CG_war.ear/CG.war/WEB-INF/classes/cg.xconf second.
	 */
	private void findCGFile() {
		boolean fileFound = false;
		// A separator is added only when missing, so /srv/webapps/ and /srv/webapps yield the same
		// paths.
		if (!rootPath.endsWith(File.separator)) {
			cgPath = rootPath + File.separator;
		} else {
			cgPath = rootPath;
		}
		String basePath = cgPath;

		// for tomcat server
		cgPath = cgPath + "CG" + File.separator + "WEB-INF" + File.separator + "classes" + File.separator + "cg.xconf";
		File cgFile = new File(cgPath);
		if (!cgFile.isFile()) {
			// for websphere server
			cgPath = basePath + "CG_war.ear" + File.separator + "CG.war" + File.separator + "WEB-INF" + File.separator + "classes"
					+ File.separator + "cg.xconf";
			cgFile = new File(cgPath);
			if (cgFile.isFile()) {
				fileFound = true;
			}
		} else {
			fileFound = true;
		}

		// On success the found path fills the field and Next keeps its state; on failure the field
		// is cleared and Next disabled until the user types or browses a file.
		if (fileFound) {
			pathTextField.setText(cgPath);
			topTextArea.setText(foundFileMessage("cg.xconf", cgPath));
		} else {
			topTextArea.setText(notFoundFileMessage("cg.xconf"));
			pathTextField.setText("");
			okButton.setEnabled(false);
		}
	}

	/**
	 * Same two-layout search as findCGFile, for ndportal.xconf under ndportal or
	 * ndportal_war.ear/ndportal.war.
	 */
	private void findNDFile() {
		boolean fileFound = false;
		if (!rootPath.endsWith(File.separator)) {
			ndPath = rootPath + File.separator;
		} else {
			ndPath = rootPath;
		}
		String basePath = ndPath;

		// for tomcat server
		ndPath = ndPath + "ndportal" + File.separator + "WEB-INF" + File.separator + "classes" + File.separator + "ndportal.xconf";
		File ndFile = new File(ndPath);
		if (!ndFile.isFile()) {
			// for websphere server
			ndPath = basePath + "ndportal_war.ear" + File.separator + "ndportal.war" + File.separator + "WEB-INF" + File.separator
					+ "classes" + File.separator + "ndportal.xconf";
			ndFile = new File(ndPath);
			if (ndFile.isFile()) {
				fileFound = true;
			}
		} else {
			fileFound = true;
		}

		if (fileFound) {
			pathTextField.setText(ndPath);
			topTextArea.setText(foundFileMessage("ndportal.xconf", ndPath));
		} else {
			topTextArea.setText(notFoundFileMessage("ndportal.xconf"));
			pathTextField.setText("");
			okButton.setEnabled(false);
		}
	}

	/**
	 * Same two-layout search as findCGFile, for extractor.xconf under extractor or
	 * extractor_war.ear/extractor.war.
	 */
	private void findEXFile() {
		boolean fileFound = false;
		if (!rootPath.endsWith(File.separator)) {
			exPath = rootPath + File.separator;
		} else {
			exPath = rootPath;
		}
		String basePath = exPath;

		// for tomcat server
		exPath = exPath + "extractor" + File.separator + "WEB-INF" + File.separator + "classes" + File.separator + "extractor.xconf";
		File exFile = new File(exPath);
		if (!exFile.isFile()) {
			// for websphere server
			exPath = basePath + "extractor_war.ear" + File.separator + "extractor.war" + File.separator + "WEB-INF" + File.separator
					+ "classes" + File.separator + "extractor.xconf";
			exFile = new File(exPath);
			if (exFile.isFile()) {
				fileFound = true;
			}
		} else {
			fileFound = true;
		}

		if (fileFound) {
			pathTextField.setText(exPath);
			topTextArea.setText(foundFileMessage("extractor.xconf", exPath));
		} else {
			topTextArea.setText(notFoundFileMessage("extractor.xconf"));
			pathTextField.setText("");
			okButton.setEnabled(false);
		}
	}

	/**
	 * Same two-layout search, for validator.xconf; the found message names the OK button.
	 */
	private void findVLFile() {
		boolean fileFound = false;
		if (!rootPath.endsWith(File.separator)) {
			vlPath = rootPath + File.separator;
		} else {
			vlPath = rootPath;
		}
		String basePath = vlPath;

		// for tomcat server
		vlPath = vlPath + "validator" + File.separator + "WEB-INF" + File.separator + "classes" + File.separator + "validator.xconf";
		File vlFile = new File(vlPath);
		if (!vlFile.isFile()) {
			// for websphere server
			vlPath = basePath + "validator_war.ear" + File.separator + "validator.war" + File.separator + "WEB-INF" + File.separator
					+ "classes" + File.separator + "validator.xconf";
			vlFile = new File(vlPath);
			if (vlFile.isFile()) {
				fileFound = true;
			}
		} else {
			fileFound = true;
		}

		if (fileFound) {
			pathTextField.setText(vlPath);
			topTextArea.setText("We found a " + "validator.xconf" + " at " + vlPath + "\nPlease check it and click the OK button.");
		} else {
			topTextArea.setText(notFoundFileMessage("validator.xconf"));
			pathTextField.setText("");
			okButton.setEnabled(false);
		}
	}

	/**
	 * The chooser is limited to directories at the root step and allows any entry at the file
	 * steps; an approved choice goes into the current step's path field and the text field.
	 */
	private void browseButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_browseButtonActionPerformed
		JFileChooser Chooser = new JFileChooser();
		// choosing only folder for the root directory
		if (CURRENT_STATUS == ROOT_STATUS) {
			Chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		}
		int returnVal = Chooser.showOpenDialog(this);

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			switch (CURRENT_STATUS) {
			case ROOT_STATUS:
				rootPath = Chooser.getSelectedFile().getPath();
				pathTextField.setText(rootPath);
				break;
			case CG_STATUS:
				cgPath = Chooser.getSelectedFile().getPath();
				pathTextField.setText(cgPath);
				break;
			case ND_STATUS:
				ndPath = Chooser.getSelectedFile().getPath();
				pathTextField.setText(ndPath);
				break;
			case EX_STATUS:
				exPath = Chooser.getSelectedFile().getPath();
				pathTextField.setText(exPath);
				break;
			case VL_STATUS:
				vlPath = Chooser.getSelectedFile().getPath();
				pathTextField.setText(vlPath);
				break;
			default:
				break;
			}

			// Browsing enables Next without the five-character check, but only after a version is
			// chosen; Next still re-reads and validates the text field.
			if (selectedVersion != null) {
				okButton.setEnabled(true);
			}
		}
	}// GEN-LAST:event_browseButtonActionPerformed

	/**
	 * Exits the JVM at any step, including after migration when the button reads Close.
	 */
	private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_cancelButtonActionPerformed
		System.exit(0);
	}// GEN-LAST:event_cancelButtonActionPerformed

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		// The frame is created and shown on the event dispatch thread.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				new ConfigMigrationMain().setVisible(true);
			}
		});
	}

	// Variables declaration - do not modify
	private javax.swing.JButton browseButton;
	private javax.swing.JButton cancelButton;
	/**
	 * During the file steps this label's text also serves as the required file name suffix.
	 */
	private javax.swing.JLabel label;
	private javax.swing.JLabel versionLabel;
	private javax.swing.JRadioButton upgradeVersion120Later;
	private javax.swing.JRadioButton upgradeVersionPrior120;
	private javax.swing.JButton okButton;
	/**
	 * Holds the entry that Next validates; Next overwrites the path fields from it, so a browsed
	 * path that is then edited by hand is replaced.
	 */
	private javax.swing.JTextField pathTextField;
	private javax.swing.JTextArea topTextArea;
	// End of variables declaration

}
