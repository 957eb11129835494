/*
 * Builds a CyclicTimer from the XML element the parser is positioned on. Its numeric fields come
 * from attributes, and its four status objects and its departure time come from child elements.
 * parse checks the opening tag and passes each attribute to handleAttribute. It then walks the
 * children, giving each known one to a fresh child binder that shares this parser and one property
 * context, and skipping any other. Each child binder must leave the parser on its own end tag, so
 * that next moves past it and the loop stops only on this element's end tag.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerChargeScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerClimateScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerExpiredStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerProgrammedStatus;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for {@link CyclicTimer}.
 */
public class CyclicTimerBinder implements IModelBinder {

	/**
	 * Default constructor.
	 */
	public CyclicTimerBinder() {
	}

	/**
	 * {@inheritDoc}
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			// The cast happens before any of the catches below apply, so a context of another kind
			// escapes as a ClassCastException rather than a BinderException.
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser domainParser = xmlBindingContext.parser;
			// Namespace processing must be on so that require and the namespaced getAttributeValue
			// compare namespace URIs rather than raw prefixes.
			domainParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// A single property context is built once and reused for every child. Its name is
			// overwritten at each child start tag, and every child binder reads against the fixed
			// namespace given here.
			BindingContext propertyBindingContext = new XmlBindingContext(domainParser, null, "http://www.vw.com/mbb/departureICT", domainParser.getName());
			// Throws XmlPullParserException, wrapped below, unless the parser sits on a matching
			// start tag. Under the XmlPull contract, a null namespace or name in the caller's
			// context is simply not checked.
			domainParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			CyclicTimer instance = new CyclicTimer();

			// Attributes must be read now, while the parser is still on the start tag, because
			// next moves it away. Names that handleAttribute does not match are ignored.
			for (int i = 0, length = domainParser.getAttributeCount(); i < length; i++) {
				handleAttribute(domainParser, instance, i);
			}

			String text = null;
			String element = null;
			IModelBinder binder = null;
			boolean complexTag = false;
			boolean isEmptyElement = domainParser.isEmptyElementTag();

			int eventType;
			// The first END_TAG seen at this level ends the loop. For an empty element such as
			// <cyclicTimer/>, that is the very first event, so no child is read and only the
			// attributes are set.
			for (eventType = domainParser.next(); eventType != XmlPullParser.END_TAG; eventType = domainParser.next()) {
				text = domainParser.getText();

				switch (eventType) {
				case XmlPullParser.START_TAG:
					complexTag = false;
					propertyBindingContext.name = domainParser.getName();
					String type = domainParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null) {
						int prefixIndex = type.indexOf(':');
						if (prefixIndex > -1) {
							type = type.substring(prefixIndex + 1);
						}
					}

					// Child names are matched case-sensitively. If a child element is repeated,
					// the later one replaces the value set by the earlier one.
					if ("timerChargeScheduleStatus".equals(domainParser.getName())) {
						binder = new TimerChargeScheduleStatusBinder();
						Object modelElement1 = binder.parse(propertyBindingContext);
						instance.setTimerChargeScheduleStatus((TimerChargeScheduleStatus) modelElement1);
					} else if ("timerClimateScheduleStatus".equals(domainParser.getName())) {
						binder = new TimerClimateScheduleStatusBinder();
						Object modelElement1 = binder.parse(propertyBindingContext);
						instance.setTimerClimateScheduleStatus((TimerClimateScheduleStatus) modelElement1);
					} else if ("timerExpiredStatus".equals(domainParser.getName())) {
						binder = new TimerExpiredStatusBinder();
						Object modelElement1 = binder.parse(propertyBindingContext);
						instance.setTimerExpiredStatus((TimerExpiredStatus) modelElement1);
					} else if ("timerProgrammedStatus".equals(domainParser.getName())) {
						binder = new TimerProgrammedStatusBinder();
						Object modelElement1 = binder.parse(propertyBindingContext);
						instance.setTimerProgrammedStatus((TimerProgrammedStatus) modelElement1);
					} else if ("ICTDepartureTimeCyclic".equals(domainParser.getName())) {
						// The departure time is read by the shared TimeOfDayBinder from the common
						// types package, using the same property context as the status binders.
						binder = new TimeOfDayBinder();
						Object modelElement1 = binder.parse(propertyBindingContext);
						instance.setICTDepartureTimeCyclic((TimeOfDay) modelElement1);
					} else {
						// The name is saved before skipSubTree moves the parser to this child's
						// end tag. The next call to next then continues with the following
						// sibling.
						element = domainParser.getName();

						domainParser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(element).toString());
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.TEXT:
					complexTag = true;
					break;
				default:
					break;
				}
			}

			// Confirms that the loop stopped on this element's own end tag. The parser is left
			// there for the caller, which is the position the parent loop relies on.
			domainParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// Besides being returned, the result is stored in the caller's context, where the
			// caller can read it.
			xmlBindingContext.model = instance;
			return instance;
		} catch (NumberFormatException nfEx) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfEx);
			throw new BinderException(nfEx.getMessage(), nfEx);
		} catch (IOException ioEx) {
			Log.e(getClass().getName(), "I/O error while binding", ioEx);
			throw new BinderException(ioEx.getMessage(), ioEx);
		} catch (XmlPullParserException xppEx) {
			Log.e(getClass().getName(), "Failed to parse XML input", xppEx);
			throw new BinderException(xppEx.getMessage(), xppEx);
		}
	}

	/**
	 * Handle attribute
	 * 
	 * @param domainParser
	 *            The domain parser
	 * @param instance
	 *            The model instance
	 * @param index
	 *            The index of the attribute
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	private void handleAttribute(KXmlParser domainParser, CyclicTimer instance, int index) throws XmlPullParserException, IOException {

		// Each call handles one attribute index; parse calls it once for every index from 0 to
		// getAttributeCount minus 1.
		String attributeName = domainParser.getAttributeName(index);

		// Matching is case-sensitive, so an attribute spelled profileId is ignored here. For
		// example, profileID="12" is stored as 12L, while "12.5" or "" throws
		// NumberFormatException, which parse turns into a BinderException.
		if ("profileID".equals(attributeName)) {
			instance.setProfileID(Long.parseLong(domainParser.getAttributeValue(index)));
			return;
		}

		if ("timerID".equals(attributeName)) {
			instance.setTimerID(Long.parseLong(domainParser.getAttributeValue(index)));
			return;
		}

		// The text is parsed as a signed decimal long with no range check, so "-1" is accepted. A
		// value past Long.MAX_VALUE throws NumberFormatException.
		if ("weekdayBitmask".equals(attributeName)) {
			instance.setWeekdayBitmask(Long.parseLong(domainParser.getAttributeValue(index)));
			return;
		}
	}

}
