// Stand-in for NCalendar 5 (not served): one selected day, or any number of them.
package com.necer.enumeration;

public enum SelectedModel {
    SINGLE_SELECTED, MULTIPLE
}
