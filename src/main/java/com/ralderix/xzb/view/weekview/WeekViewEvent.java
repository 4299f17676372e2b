package com.ralderix.xzb.view.weekview;

/**
 * An event a WeekViewLoader supplies for a period.
 */
public class WeekViewEvent {
}
