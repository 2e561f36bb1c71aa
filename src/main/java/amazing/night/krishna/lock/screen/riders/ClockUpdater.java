/*
 * Formats the current local time as a zero-padded 24-hour "HH:MM" string and the date as "Day, D
 * Month" with fixed English names. updateDisplay writes both strings into the two TextViews given
 * to the constructor each time it is called.
 */
package amazing.night.krishna.lock.screen.riders;

import android.widget.TextView;

import java.util.Calendar;

public class ClockUpdater {
    private TextView dateView;
    private String[] dayNames = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private String[] monthNames = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    private TextView timeView;

    public ClockUpdater(TextView timeTextView, TextView dateTextView) {
        this.timeView = timeTextView;
        this.dateView = dateTextView;
    }

    public void updateDisplay() {
        // If either view is null the call does nothing and both views keep their old text.
        if (this.timeView != null && this.dateView != null) {
            Calendar nowCalendar = Calendar.getInstance();
            int hours = nowCalendar.get(Calendar.HOUR_OF_DAY);
            int minutes = nowCalendar.get(Calendar.MINUTE);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes this
            // Sunday-first array: Monday gives 2 - 1 = 1, which is "Monday".
            String dayName = this.dayNames[nowCalendar.get(Calendar.DAY_OF_WEEK) - 1];
            int dayNumber = nowCalendar.get(Calendar.DAY_OF_MONTH);
            // MONTH is already 0-based, so it indexes the array directly; 5 January on a Monday
            // becomes "Monday, 5 January".
            String monthName = this.monthNames[nowCalendar.get(Calendar.MONTH)];
            String timeText = "";
            // HOUR_OF_DAY gives 0 to 23, and each part is padded to two digits, so 9 h 5 min
            // becomes "09:05".
            if (hours < 10) {
                timeText = timeText + "0";
            }
            timeText = timeText + hours + ":";
            if (minutes < 10) {
                timeText = timeText + "0";
            }
            timeText = timeText + minutes;
            String dateText = dayName + ", " + dayNumber + " " + monthName;
            this.timeView.setText(timeText);
            this.dateView.setText(dateText);
        }
    }
}
