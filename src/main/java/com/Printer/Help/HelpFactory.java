/*
 * Builds the help pages for a named board and its settings.
 */
package com.Printer.Help;

import com.General.MainActivity;

public interface HelpFactory {
	Help getHelp(MainActivity mainActivity, String boardName, int[] settings);
}
