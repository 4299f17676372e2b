// Stand-in for NCalendar 5 (not served): the look settings a calendar reads when it draws. Lunar,
// holiday and point placement settings are kept but this stand-in shows no lunar or holiday text.
package com.necer.utils;

import android.graphics.Color;

public class Attrs {
    public static final int MONDAY = 301;
    public int firstDayOfWeek = 300;
    public boolean isShowLunar;
    public boolean isShowHoliday;
    public float solarTextSize;
    public float selectCircleRadius;
    public int selectCircleColor = 0xFF24AD9D;
    public int hollowCircleColor = 0xFF24AD9D;
    public int pointLocation;
    public int pointColor = Color.RED;
    public float pointDistance;
}
