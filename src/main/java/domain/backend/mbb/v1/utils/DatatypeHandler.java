package domain.backend.mbb.v1.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Manages Datatypes that are not supported natively by Java, e.g. xs:dateTime or xs:time
 */
public final class DatatypeHandler {

    /**
     * The minimum and maximum values of year, month, day, hour, minute and second
     */
    private static final int MIN_SECOND = 0;
    private static final int MAX_SECOND = 60; // 60 = leap second
    private static final int MIN_MINUTE = 0;
    private static final int MAX_MINUTE = 59;
    private static final int MIN_HOUR = 0;
    private static final int MAX_HOUR = 24; // 24:00:00 is a valid value
    private static final int MIN_DAY = 1;
    private static final int MAX_DAY = 31;
    private static final int MIN_MONTH = 1;
    private static final int MAX_MONTH = 12;

    private static final int MILLISECONDS_IN_MINUTE = 60 * 1000;
    private static final int MINUTES_IN_HOUR = 60;
    private static final int MAX_OFFSET_LENGTH = 5; // ±hh:mm
    private static final int MIN_OFFSET_LENGTH = 4; // ±hhmm

    /**
     * The maximum and minimums values of year
     */
    private static final int MIN_CALENDAR_YEAR = -292269055;
    private static final int MAX_CALENDAR_YEAR = 292277094;

    /**
     * The maximum offset
     */
    private static final int MAX_ABSOLUTE_OFFSET = 14 * 60 * 60 * 1000; // 14:00

    /**
     * We read fractions of second only up to milliseconds.
     * While the date-time recommendation supports arbitrary length fractions, for use in Java there is no need to be able to set higher precision.
     */
    private static final int FRACTIONS_LENGTH = 3; // thousands of a second, i.e. milliseconds

	/**
	 * Number of digits used for month, day, hour, minute and second
	 */
	private static final int MIN_PARAMETER_LENGTH = 2;

	/**
	 * The absolute minimum length of year
	 */
	private static final int MIN_YEAR_LENGTH = 4;

	/**
	 * Allowed characters in a xs:datetime datatype
	 */
	private static final char ZERO_CHAR = '0';
	private static final char FRACTIONS_OF_SECOND_SEPARATOR = '.';
	private static final char DATE_SEPARATOR = '-';
	private static final char DATE_TIME_SEPARATOR = 'T';
	private static final char TIME_SEPARATOR = ':';
	private static final char TIMEZONE_SEPARATOR_PLUS = '+';
	private static final char TIMEZONE_SEPARATOR_MINUS = '-';
	private static final char BEFORE_COMMON_ERA = '-';

	/**
	 * UTC date-time representation
	 */
	private static final char UTC_TIMEZONE = 'Z';

	/**
	 * Empty string definition
	 */
	private static final String EMPTY_STRING = "";

	/**
	 * We use only GMT
	 */
	private static final TimeZone GMT_TIMEZONE = TimeZone.getTimeZone("GMT");

    /**
     * Default (private) meaningless constructor
     */
    private DatatypeHandler() {}

	/**
	 * Thrown when a date-time string cannot be parsed
	 */
	private static final class InvalidDateTimeException extends Exception {

		/**
		 * Fixed serial version for this exception; keep it unchanged so serialized instances
		 * remain compatible.
		 */
		private static final long serialVersionUID = -4361505951664860295L;

		/**
		 * Default constructor
		 * @param aString The message to display upon error
		 */
		public InvalidDateTimeException(final String aString) {
			super(aString);
        }

		/**
		 * Default constructor
		 * @param aString The message to display upon error
		 * @param anException The Exception thrown
		 */
		public InvalidDateTimeException(final String aString,final Exception anException) {
			super(aString, anException);
        }
    };

    /**
     * Parses a string representation of a date-time and returns a
     * corresponding DateTime object
	 *
     * @param xsDateTimeString The String representation of the xs:dateTime object
     * @return The Calendar object, or null if a parsing error occurred
     */
	public static Calendar parseDateTime(final String xsDateTimeString) {
        if (null == xsDateTimeString) {
            return null;
        }
        try {
            String input = xsDateTimeString.trim();

			/** Create a GMT-clean Calendar object and clean it of any values */
			final Calendar calendar = Calendar.getInstance(GMT_TIMEZONE);
			// Clearing drops the current time, so fields missing from the input stay at their
			// epoch defaults rather than the present moment.
			calendar.clear();
			
			/** Start processing the datetime string */

			/** Era indicator */
            input = processEra(input, calendar);

            // Process year
            input = processElement(input, DATE_SEPARATOR, Calendar.YEAR, calendar);
            // Advance to next element
            input = skipElement(input, DATE_SEPARATOR);

            // Process month
			input = processElement(input, DATE_SEPARATOR, Calendar.MONTH, -1, calendar);
            // Advance to next input
            input = skipElement(input, DATE_SEPARATOR);

            // Process day
			input = processElement(input, DATE_TIME_SEPARATOR, Calendar.DAY_OF_MONTH, calendar);
            // Advance to next element
            input = skipElement(input, DATE_TIME_SEPARATOR);

            // Process hours
			input = processElement(input, TIME_SEPARATOR, Calendar.HOUR_OF_DAY, calendar);
            // Advance to next element
            input = skipElement(input, TIME_SEPARATOR);

            // Process minutes
			input = processElement(input, TIME_SEPARATOR, Calendar.MINUTE, calendar);
            // Advance to next element
            input = skipElement(input, TIME_SEPARATOR);

            // Process seconds (and the next separator may be a fraction of seconds, timezone character or nothing)
			input = processElement(input, getFractionsOrTimezoneIndex(input), Calendar.SECOND, calendar);

            // Process fractions of second
            input = processFractionsOfSecond(input, calendar);

			// Process the offset
            processOffset(input, calendar);

			// We need to generate a GMT-clean calendar object.
			final Calendar outputCalendar = Calendar.getInstance(GMT_TIMEZONE);
			// Copying through getTime() makes the calendar compute the instant with the parsed
			// ZONE_OFFSET applied, so the result holds the same moment expressed in GMT. For
			// example, "10:00+02:00" comes out as 08:00 GMT.
			outputCalendar.setTime(calendar.getTime());
			
			return outputCalendar;
        }
        catch (InvalidDateTimeException e) {
            Log.e(DatatypeHandler.class.getName(), "Could not parse input " + xsDateTimeString, e);
            return null;
        }
        catch (NumberFormatException e) {
            Log.e(DatatypeHandler.class.getName(), "Could not parse input " + xsDateTimeString, e);
            return null;
        }
    }

	/**
	 * Converts a {@link Calendar} object to its Xml Schema Date / Time string representation
	 *
	 * @param calendar The {@link Calendar} object to convert
	 * @return The representation of the Calendar object, as a String
	 */
    public static String calendarToXsDateTime(final Calendar calendar) {
        if (null == calendar) {
            return null;
        }
        final StringBuffer buffer = new StringBuffer();
        
        /** See whether the year needs an era indicator */
        if (/** 0 == BC era */0 == calendar.get(Calendar.ERA)) {
        	buffer.append(BEFORE_COMMON_ERA);
        }
        
        // Year
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.YEAR)), MIN_YEAR_LENGTH));

        // Month
        buffer.append(DATE_SEPARATOR);
        // Calendar months are zero-based while xs:dateTime months start at 1.
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.MONTH) + 1), MIN_PARAMETER_LENGTH));

        // Date
        buffer.append(DATE_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.DATE)), MIN_PARAMETER_LENGTH));

        // Hours
        buffer.append(DATE_TIME_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), MIN_PARAMETER_LENGTH));

        // Minutes
        buffer.append(TIME_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.MINUTE)), MIN_PARAMETER_LENGTH));

        // Seconds
        buffer.append(TIME_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.SECOND)), MIN_PARAMETER_LENGTH));

        // Fractions of second
        final int milliseconds = calendar.get(Calendar.MILLISECOND);
        // Zero milliseconds produce no fraction at all. Otherwise 120 ms is written as ".12" and 5
        // ms as ".005".
        if (milliseconds > 0) {
                // Add the fractions of the second to the string buffer
                final String millisecondString = String.valueOf(calendar.get(Calendar.MILLISECOND));
                final String millisecondStringPadded = addZeroPadding(millisecondString, FRACTIONS_LENGTH);
                final String onlySignificantDigits = removeTrailingZeroes(millisecondStringPadded);
                buffer.append(new StringBuffer().append(FRACTIONS_OF_SECOND_SEPARATOR).append(onlySignificantDigits).toString());
        }

        // Add the UTC timezone
        buffer.append(UTC_TIMEZONE);

        return buffer.toString();
    }

	/**
	 * Converts a {@link Calendar} object to its Xml Schema Date / Time string representation
	 * without a timezone indicator
	 *
	 * @param calendar The {@link Calendar} object to convert
	 * @return The representation of the Calendar object, as a String
	 */
    public static String calendarToXsDateTimeNonUTC(final Calendar calendar) {
        if (null == calendar) {
            return null;
        }
        final StringBuffer buffer = new StringBuffer();
        
        /** See whether the year needs an era indicator */
        if (/** 0 == BC era */0 == calendar.get(Calendar.ERA)) {
        	buffer.append(BEFORE_COMMON_ERA);
        }
        
        // Year
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.YEAR)), MIN_YEAR_LENGTH));

        // Month
        buffer.append(DATE_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.MONTH) + 1), MIN_PARAMETER_LENGTH));

        // Date
        buffer.append(DATE_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.DATE)), MIN_PARAMETER_LENGTH));

        // Hours
        buffer.append(DATE_TIME_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), MIN_PARAMETER_LENGTH));

        // Minutes
        buffer.append(TIME_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.MINUTE)), MIN_PARAMETER_LENGTH));

        // Seconds
        buffer.append(TIME_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.SECOND)), MIN_PARAMETER_LENGTH));

        // Fractions of second
        final int milliseconds = calendar.get(Calendar.MILLISECOND);
        if (milliseconds > 0) {
                // Add the fractions of the second to the string buffer
                final String millisecondString = String.valueOf(calendar.get(Calendar.MILLISECOND));
                final String millisecondStringPadded = addZeroPadding(millisecondString, FRACTIONS_LENGTH);
                final String onlySignificantDigits = removeTrailingZeroes(millisecondStringPadded);
                buffer.append(new StringBuffer().append(FRACTIONS_OF_SECOND_SEPARATOR).append(onlySignificantDigits).toString());
        }

        return buffer.toString();
    }
    
	/**
	 * Parses a string representation of a time and returns a
	 * corresponding DateTime object.
	 * Only a time may be represented in the output.
	 *
	 * @param xsTimeString The String representation of the xs:time object
	 * @return The Calendar object, or null if a parsing error occurred
	 */
	public static Calendar parseTime(final String xsTimeString) {
		if (null == xsTimeString) {
			return null;
		}
		try {
			String input = xsTimeString.trim();

			/** Create a GMT-clean Calendar object and clean it of any values */
			final Calendar calendar = Calendar.getInstance(GMT_TIMEZONE);
			calendar.clear();

			/** Start processing the datetime string */

			// Process hours
			input = processElement(input, TIME_SEPARATOR, Calendar.HOUR_OF_DAY, calendar);
			// Advance to next element
			input = skipElement(input, TIME_SEPARATOR);

			// Process minutes
			input = processElement(input, TIME_SEPARATOR, Calendar.MINUTE, calendar);
			// Advance to next element
			input = skipElement(input, TIME_SEPARATOR);

			// Process seconds (and the next separator may be a fraction of seconds, timezone character or nothing)
			input = processElement(input, getFractionsOrTimezoneIndex(input), Calendar.SECOND, calendar);

			// Process fractions of second
			input = processFractionsOfSecond(input, calendar);

			// Process the offset
			processOffset(input, calendar);

			// We need to generate a GMT-clean calendar object.
			final Calendar outputCalendar = Calendar.getInstance(GMT_TIMEZONE);
			outputCalendar.setTime(calendar.getTime());

			// Reset the day to be the first day of the month
			outputCalendar.set(Calendar.DAY_OF_MONTH, Calendar.SUNDAY);

			return outputCalendar;
		}
		catch (InvalidDateTimeException e) {
			Log.e(DatatypeHandler.class.getName(), "Could not parse input " + xsTimeString, e);
			return null;
		}
		catch (NumberFormatException e) {
			Log.e(DatatypeHandler.class.getName(), "Could not parse input " + xsTimeString, e);
			return null;
		}
	}

	/**
	 * Converts a {@link Calendar} object to its Xml Schema Time string representation
	 *
	 * @param calendar The {@link Calendar} object to convert
	 * @return The representation of the Calendar object, as a String
	 */
	public static String calendarToXsTime(final Calendar calendar) {
		if (null == calendar) {
			return null;
		}
		final StringBuffer buffer = new StringBuffer();

		// Hours
		buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), MIN_PARAMETER_LENGTH));

		// Minutes
		buffer.append(TIME_SEPARATOR);
		buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.MINUTE)), MIN_PARAMETER_LENGTH));

		// Seconds
		buffer.append(TIME_SEPARATOR);
		buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.SECOND)), MIN_PARAMETER_LENGTH));

		// Fractions of second
		final int milliseconds = calendar.get(Calendar.MILLISECOND);
		if (milliseconds > 0) {
			// Add the fractions of the second to the string buffer
			final String millisecondString = String.valueOf(calendar.get(Calendar.MILLISECOND));
			final String millisecondStringPadded = addZeroPadding(millisecondString, FRACTIONS_LENGTH);
			final String onlySignificantDigits = removeTrailingZeroes(millisecondStringPadded);
			buffer.append(new StringBuffer().append(FRACTIONS_OF_SECOND_SEPARATOR).append(onlySignificantDigits).toString());
		}

		// Add the UTC timezone
		buffer.append(UTC_TIMEZONE);

		return buffer.toString();
	}

	/**
	 * Processes the fractions of second (if any)
	 * @param input The input string to process
	 * @param calendar The calendar object to which the parameters should be added
	 * @return A string which is currently processed up to the fractions of second, if any
	 */
	private static String processFractionsOfSecond(String input, Calendar calendar) {
        int fractionsIndex = getFractionsIndex(input);
        if (fractionsIndex > -1) {
            final int timeZoneIndex = getTimezoneIndex(input);
            // The timezone index is looked up in the remaining input. When there is no zone it is
            // the input length, so the fraction runs to the end of the string.
            String fractionString = input.substring(fractionsIndex + 1, timeZoneIndex);

            // Pad the string so that it will fit either 3 or more than 3 positions
            fractionString = addZeroPadding(fractionString, FRACTIONS_LENGTH, true);

            // We truncate any exceeding decimals
            fractionString = fractionString.substring(0, FRACTIONS_LENGTH);

            // Transform the string to a number of milliseconds and set the appropriate number
            final int milliseconds = Integer.parseInt(fractionString);
            calendar.set(Calendar.MILLISECOND, milliseconds);

            // The returned remainder starts at the zone character, or is empty when there is none,
            // which is what processOffset expects.
            return input.substring(timeZoneIndex);
        }
        else {
            // Nullify the milliseconds component
            calendar.set(Calendar.MILLISECOND, 0);
            return input;
        }
	}

	/**
	 * Processes the era param of a input date-time string
	 * @param input The input string to process
	 * @param calendar The calendar to which the era should be added
	 * @return The input without the era indicator
	 * @throws InvalidDateTimeException When the year starts with a + character
	 */
	private static String processEra(String input, Calendar calendar) throws InvalidDateTimeException {
		/** See whether we are in BC */
		if (input.indexOf(BEFORE_COMMON_ERA) == 0) {
			// A leading '-' is the only sign allowed on a year and marks BC. It is removed here so
			// the year digits parse as a positive number.
			calendar.set(Calendar.ERA, GregorianCalendar.BC);
			return input.substring(1);
		}
		/** A leading + is not allowed */
		else if (input.indexOf(TIMEZONE_SEPARATOR_PLUS) == 0) {
			throw new InvalidDateTimeException("xs:datetime does not allow year with + character");
		}
		/** We're in AD */
		else {
			calendar.set(Calendar.ERA, GregorianCalendar.AD);
			return input;
		}
	}

    /**
     * 
     * @param input The input to use
     * @return -1 for an empty input, otherwise either the index of the fractions char (if any) or the result of
     * {@link #getTimezoneIndex(String)}
     */
    private static int getFractionsOrTimezoneIndex(String input) {
        if (input.length() == 0) {
            return -1;
        }
        final int fractionsIndex = getFractionsIndex(input);
        if (fractionsIndex > -1) {
            return fractionsIndex;
        }
        return getTimezoneIndex(input);
    }

    /**
     * @param input The input to use
     * @return The first left-most index found of any of the fractions characters, or -1 when no index was found
     */
    private static int getFractionsIndex(String input) {
        return input.indexOf(FRACTIONS_OF_SECOND_SEPARATOR);
    }

    /**
     * @param input The input to use
     * @return The first left-most index found of any of the timezone characters, the input length when none was
     * found, or -1 for an empty input
     */
    private static int getTimezoneIndex(String input) {
        if (input.length() == 0) {
            return -1;
        }
        final int utcSeparator = input.indexOf(UTC_TIMEZONE);
        if (utcSeparator > -1) {
            return utcSeparator;
        }
        // The input at this point is only the part after the seconds, so a '-' here cannot be a
        // date separator. 'Z' is checked first and takes priority over any sign.
        final int negativeOffset = input.indexOf(TIMEZONE_SEPARATOR_MINUS);
        if (negativeOffset > -1) {
            return negativeOffset;
        }
        final int positiveOffset = input.indexOf(TIMEZONE_SEPARATOR_PLUS);
        if (positiveOffset > -1) {
            return positiveOffset;
        }
        return input.length();
    }
    
	/**
	 * Reads the timezone offset from the input and sets it on the calendar
	 * @param input The remaining input, starting at the timezone part
	 * @param calendar The calendar to which the offset should be added
	 * @throws InvalidDateTimeException When the offset has an invalid format or is out of bounds
	 */
    private static void processOffset(String input, final Calendar calendar) throws InvalidDateTimeException {
    	final int offsetFactor;
    	// An input that is empty or contains only 'Z' reaches the else branch and gets offset 0,
    	// which is UTC.
    	if (containsChar(input, TIMEZONE_SEPARATOR_PLUS)) {
    		offsetFactor = 1;
    		input = skipElement(input, TIMEZONE_SEPARATOR_PLUS);
    	}
    	else if (containsChar(input, TIMEZONE_SEPARATOR_MINUS)) {
    		offsetFactor = -1;
    		input = skipElement(input, TIMEZONE_SEPARATOR_MINUS);
    	}
    	else {
    		calendar.set(Calendar.ZONE_OFFSET, 0);
    		return;
    	}
    	
    	final int offsetHour;
    	final int offsetMinute;
    	/** The offset can be represented as either hh:mm or hhmm */
		if (!containsChar(input,TIME_SEPARATOR)) {
			// See whether we have the right length
			if (MIN_OFFSET_LENGTH != input.length()) {
				// Without a colon exactly four characters are required. For example "0530" gives 5
				// hours and 30 minutes.
				throw new InvalidDateTimeException("TimeZone offset was invalid, only (+|-)hh(:)?mm accepted");
			}
			// A non-digit character here throws NumberFormatException, which the public parse
			// methods catch and turn into a null result.
			offsetHour = Integer.parseInt(input.substring(0, 2));
			offsetMinute = Integer.parseInt(input.substring(2, 4));
		}
		else {
			// See whether we have the right length
			if (MAX_OFFSET_LENGTH != input.length()) {
				throw new InvalidDateTimeException("TimeZone offset was invalid, only (+|-)hh(:)?mm accepted");
			}
			offsetHour = Integer.parseInt(input.substring(0, 2));
			offsetMinute = Integer.parseInt(input.substring(3, 5));
		}
		
		// See whether the bounds are in the valid range
		final int offset = calculateOffset(offsetHour, offsetMinute);
		// Only the magnitude is checked because the sign is applied afterwards. "+14:00" gives
		// 50400000 ms and passes, while "+14:01" is rejected.
		if (offset > MAX_ABSOLUTE_OFFSET) {
			throw new InvalidDateTimeException("Offset is out of bounds: [-14:00, 14:00]");
		}
        calendar.set(Calendar.ZONE_OFFSET, offsetFactor * offset);
    }

    /**
     * Calculate the absolute offset
     * @param offsetHour The hours of the offset
     * @param offsetMinute The minutes of the offset
     * @return The offset, in MILLISECONDS
     */
    private static int calculateOffset(final int offsetHour, final int offsetMinute) {
        // The result is in milliseconds. For example 5:30 gives (5*60+30)*60000 = 19800000.
        return ((offsetHour * MINUTES_IN_HOUR) + offsetMinute) * MILLISECONDS_IN_MINUTE;
    }

    /**
     * Helper function to determine whether input contains character charToCheck
     * @param input The buffer to search into
     * @param charToCheck The character to search for
     * @return True if the input contains charToCheck, otherwise false
     */
    private static boolean containsChar(String input, final char charToCheck) {
        return input.indexOf(charToCheck) > -1;
    }

	/**
	 * Returns the part of the input that follows the first occurrence of charToSkip
	 *
	 * @param input The input to search into
	 * @param charToSkip The character to skip to
	 * @return the remaining input after charToSkip, if found
	 * @throws InvalidDateTimeException if the character was not found
	 */
    private static String skipElement(String input, final char charToSkip) throws InvalidDateTimeException {
        final int index = input.indexOf(charToSkip);
        if (index == -1) {
            throw new InvalidDateTimeException("Could not find character \"" + charToSkip + "\"");
        }
        // This skips past the first occurrence only. Later separators stay in the returned input
        // for the next element.
        return input.substring(index + 1);
    }

	/**
	 * Processes an element and adds it to the calendar
	 *
	 * @param input The input to process
	 * @param separator The character ending the element
	 * @param parameter The Calendar field to set
	 * @param calendar The calendar to which the element should be added
	 * @return The remaining input, starting at the separator
	 * @throws InvalidDateTimeException When the element is invalid
	 */
    private static String processElement(String input, final char separator, final int parameter, final Calendar calendar) throws InvalidDateTimeException {
        return processElement(input, separator, parameter, 0, calendar);
    }

    /**
     * Processes an element and adds it to the calendar
     * 
     * @param input The input to process
     * @param separator The character ending the element
     * @param parameter The Calendar field to set
     * @param offset The offset with which we should increment the input parameter
     * @param calendar The calendar to which the element should be added
     * @return The remaining input, starting at the separator, or the unchanged input if the separator is missing
     * @throws InvalidDateTimeException When the element is invalid
     */
    private static String processElement(String input, final char separator, final int parameter, final int offset, final Calendar calendar) throws InvalidDateTimeException {
        final int separatorIndex = input.indexOf(separator);
        if (separatorIndex > -1) {
            // When the separator is missing, the element is left unparsed and the input is
            // returned unchanged, so the calendar field keeps its cleared default.
            return processElement(input, separatorIndex, parameter, offset, calendar);
        }
        return input;
    }

	/**
	 * Processes an element and adds it to the calendar
	 * @param input The input to process
	 * @param separatorIndex The index at which the element ends
	 * @param parameter The Calendar field to set
	 * @param calendar The calendar to which the element should be added
	 * @return The remaining input, starting at the separator index
	 * @throws InvalidDateTimeException When the element is invalid
	 */
    private static String processElement(String input, final int separatorIndex, final int parameter, final Calendar calendar) throws InvalidDateTimeException {
        return processElement(input, separatorIndex, parameter, 0, calendar);
    }
    
	/**
	 * This is where the actual addition takes place
	 * 
	 * @param input The input to process
	 * @param separatorIndex The index at which the element ends
	 * @param parameter The Calendar field to set
	 * @param offset The offset to be added to the parameter
	 * @param calendar The calendar to which the element should be added
	 * @return The remaining input, starting at the separator index
	 * @throws InvalidDateTimeException When the element is invalid
	 */
    private static String processElement(String input, final int separatorIndex, final int parameter, final int offset, final Calendar calendar) throws InvalidDateTimeException {
        if (separatorIndex < 0) {
            throw new InvalidDateTimeException("Could not find the end of the element");
        }
        final String substring = input.substring(0, separatorIndex);
        checkValue(substring, parameter);
        final int value = Integer.parseInt(substring) + offset;
        calendar.set(parameter, value);
        // The remainder still begins with the separator, which is why every call is followed by
        // skipElement.
        return (input.length() == separatorIndex ? EMPTY_STRING : input.substring(separatorIndex));
    }

    /**
     * Used to check whether the value is within appropriate limits for datetime and is of appropriate length.
     * @param substring An integer value, expressed as a string, which should be checked
     * @param parameter The parameter to check
     * 
     * @throws InvalidDateTimeException when the check evaluated to negative
     */
    private static void checkValue(final String substring, final int parameter) throws InvalidDateTimeException {
        try {
            // Parsing as a long lets a year beyond the int range reach the range check instead of
            // failing as a number format error.
            long value = Long.parseLong(substring);
            switch(parameter) {
                case Calendar.SECOND:
                    if (value > MAX_SECOND || value < MIN_SECOND) {
                        throw new InvalidDateTimeException("Second is out of range (" + MIN_SECOND + "-" + MAX_SECOND + ")");
                    }
					// Only a maximum length is enforced, so a single digit such as "5" is
					// accepted.
					if (substring.length() > MIN_PARAMETER_LENGTH) {
                        throw new InvalidDateTimeException("Seconds must be expressed as a 2 digit figure");
                    }
                    break;
                case Calendar.MINUTE:
                    if (value > MAX_MINUTE || value < MIN_MINUTE) {
                        throw new InvalidDateTimeException("Minute is out of range (" + MIN_MINUTE + "-" + MAX_MINUTE + ")");
                    }
					if (substring.length() > MIN_PARAMETER_LENGTH) {
                        throw new InvalidDateTimeException("Minute must be expressed as a 2 digit figure");
                    }
                    break;
                case Calendar.HOUR_OF_DAY:
                    if (value > MAX_HOUR || value < MIN_HOUR) {
                        throw new InvalidDateTimeException("Hour is out of range (" + MIN_HOUR + "-" + MAX_HOUR  +")");
                    }
					if (substring.length() > MIN_PARAMETER_LENGTH) {
                        throw new InvalidDateTimeException("Hour must be expressed as a 2 digit figure");
                    }
                    break;
                case Calendar.DAY_OF_MONTH:
					if (value > MAX_DAY || value < MIN_DAY) {
                        throw new InvalidDateTimeException("Day is out of range (" + MIN_DAY + "-" + MAX_DAY + ")");
                    }
					if (substring.length() > MIN_PARAMETER_LENGTH) {
                        throw new InvalidDateTimeException("Day must be expressed as a 2 digit figure");
                    }
                    break;
				/** Month case */
                case Calendar.MONTH:
                    if (value > MAX_MONTH || value < MIN_MONTH) {
                        throw new InvalidDateTimeException("Month is out of range (" + MIN_MONTH + "-" + MAX_MONTH + ")");
                    }
					if (substring.length() > MIN_PARAMETER_LENGTH) {
                        throw new InvalidDateTimeException("Month must be expressed as a 2 digit figure");
                    }
                    break;
                case Calendar.YEAR:
                    // The year has no length check here, so "12" is accepted even though
                    // MIN_YEAR_LENGTH is 4.
                    if (value > MAX_CALENDAR_YEAR || value < MIN_CALENDAR_YEAR) {
                        throw new InvalidDateTimeException("Year is out of the range of the Java Calendar: [" + MIN_CALENDAR_YEAR + " , " + MAX_CALENDAR_YEAR + "]");
                    }
                    break;
                default:
                    // An unrecognised field is logged but not rejected, and the value is still
                    // set.
                    Log.e(DatatypeHandler.class.getName(), "Unexpected parameter check " + parameter);
            }
        }
        catch (NumberFormatException e) {
            throw new InvalidDateTimeException("Could not parse parameter \"" + substring + "\"", e);
        }
    }

	/**
	 * Pads an input string with zeros so that the new string equals minimumLength
	 *
	 * @param string Any string to pad with zeros
	 * @param minimumLength The minimum length that the returned string should be
	 * @param trailing Whether the zeros are appended instead of prepended
	 * @return The padded string
	 */
	private static String addZeroPadding(final String string, final int minimumLength, boolean trailing) {
		/** Pad only when the string is shorter than required */
		if (string.length() < minimumLength) {
			final StringBuffer buffer = new StringBuffer();
			for (int i=0; i< minimumLength-string.length();i++) {
				buffer.append(ZERO_CHAR);
			}
			// Trailing padding is used for fractions and leading padding for whole numbers. For
			// example "7" becomes "700" or "007".
			return (trailing) ? new StringBuffer().append(string).append(buffer).toString() : new StringBuffer().append(buffer).append(string).toString();
		}
		return string;
	}

	/**
	 * Pads an input string with leading zeros
	 * @param string Any string to pad with zeros
	 * @param minimumLength The minimum length that the returned string should be
	 * @return The padded string
	 */
	private static String addZeroPadding(final String string, final int minimumLength) {
		return addZeroPadding(string, minimumLength, false);
	}

	/**
	 * Removes any trailing zeroes from the specified string
	 *
	 * @param string The string to trim
	 * @return The string without trailing zeroes
	 */
	private static String removeTrailingZeroes(final String string) {
        for(int i= string.length() -1; i>=0; i--) {
            if (!(string.charAt(i) == ZERO_CHAR)) {
                return string.substring(0, i + 1);
            }
        }
		// An all-zero string gives the empty string. Callers only use this when the milliseconds
		// are above 0, so that case never reaches them.
		return (EMPTY_STRING);
	}
}
