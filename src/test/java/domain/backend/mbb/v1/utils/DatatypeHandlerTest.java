/*
 * Checks that date-time and time strings parse to calendars and are written back in UTC with
 * trimmed fractions, and that malformed strings parse to null.
 */
package domain.backend.mbb.v1.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DatatypeHandlerTest {

	/**
	 * Parses an xs:dateTime and writes it back through the UTC writer, so the returned text shows
	 * the instant the parser read.
	 */
	private static String roundTrip(String xsDateTime) {
		return DatatypeHandler.calendarToXsDateTime(DatatypeHandler.parseDateTime(xsDateTime));
	}

	@Test
	public void dateTimeOffsetsAreReadAsTheSameInstantInUtc() {
		assertEquals("2015-03-10T10:20:30Z", roundTrip("2015-03-10T10:20:30Z"));
		// 10:20 at +02:00 is 08:20Z and at -05:30 is 15:50Z; +1100, written without a colon, is
		// accepted and moves the instant into the previous day at 23:20.
		assertEquals("2015-03-10T08:20:30Z", roundTrip("2015-03-10T10:20:30+02:00"));
		assertEquals("2015-03-10T15:50:30Z", roundTrip("2015-03-10T10:20:30-05:30"));
		assertEquals("2015-03-09T23:20:30Z", roundTrip("2015-03-10T10:20:30+1100"));
		assertEquals("-0044-03-15T12:00:00Z", roundTrip("-0044-03-15T12:00:00Z"));
	}

	@Test
	public void fractionsOfASecondKeepMillisecondsAndOnlySignificantDigits() {
		// Trailing zeros are dropped, so .120 becomes .12, and a fourth digit is cut rather than
		// rounded, so .1239 becomes .123 while the +01:00 offset still moves the hour.
		assertEquals("2015-03-10T10:20:30.12Z", roundTrip("2015-03-10T10:20:30.120Z"));
		assertEquals("2015-03-10T10:20:30.005Z", roundTrip("2015-03-10T10:20:30.005Z"));
		assertEquals("2015-03-10T09:20:30.123Z", roundTrip("2015-03-10T10:20:30.1239+01:00"));
		// The non-UTC writer adds no zone to a value read without an offset.
		assertEquals("2015-03-10T10:20:30.5", DatatypeHandler.calendarToXsDateTimeNonUTC(
				DatatypeHandler.parseDateTime("2015-03-10T10:20:30.5")));
	}

	@Test
	public void timeIsReadWithOffsetAndFractionsAndWrittenInUtc() {
		assertEquals("23:59:59Z", DatatypeHandler.calendarToXsTime(DatatypeHandler.parseTime("23:59:59Z")));
		assertEquals("09:20:30.25Z", DatatypeHandler.calendarToXsTime(DatatypeHandler.parseTime("10:20:30.25+01:00")));
		// 23:00 at -02:00 wraps past midnight to 01:00Z.
		assertEquals("01:00:00Z", DatatypeHandler.calendarToXsTime(DatatypeHandler.parseTime("23:00:00-02:00")));
	}

	@Test
	public void malformedValueGivesNull() {
		// Month 13, a missing or empty seconds field and a letter in a fraction or offset all give
		// null instead of throwing.
		assertNull(DatatypeHandler.parseDateTime("2015-13-10T10:20:30Z"));
		assertNull(DatatypeHandler.parseTime("10:20"));
		assertNull(DatatypeHandler.parseDateTime("2015-10-10T10:20:"));
		assertNull(DatatypeHandler.parseDateTime("2015-10-10T10:20:30.1x5Z"));
		assertNull(DatatypeHandler.parseTime("10:20:30+0x:00"));
	}
}
