/*
 * Builds a DepartureTimer from the current XML element. Two numeric identifiers come from
 * attributes, and four status objects come from child elements. parse checks the start tag, reads
 * every attribute through handleAttribute, and then hands each recognised child to a new binder
 * that shares this parser and one property context. It stops at this element's end tag and checks
 * that tag before returning. Children it does not recognise, including a departure time element,
 * are skipped and logged. Number, I/O and XML parsing errors are rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerChargeScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerClimateScheduleStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerExpiredStatus;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerProgrammedStatus;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for {@link DepartureTimer}.
 */
public class DepartureTimerBinder implements IModelBinder {

	/**
	 * Default constructor.
	 */
	public DepartureTimerBinder() {
	}

	/**
	 * {@inheritDoc}
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			// Passing a context of another type raises ClassCastException before any
			// BinderException wrapping can happen.
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser domainParser = xmlBindingContext.parser;
			// With namespaces processed, the URI-based lookups below compare namespace URIs rather
			// than prefixes.
			domainParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// This context is shared by all child binders. Its name is replaced at each child
			// start tag, so a child binder must not rely on it after returning.
			BindingContext propertyBindingContext = new XmlBindingContext(domainParser, null, "http://www.vw.com/mbb/departureICT", domainParser.getName());
			// Fails with XmlPullParserException, later wrapped, if the parser is not on the
			// expected start tag. Null namespace or name values in the caller's context are not
			// checked.
			domainParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			DepartureTimer instance = new DepartureTimer();

			// Attributes are read here because they can only be read while the parser is still on
			// this start tag.
			for (int i = 0, length = domainParser.getAttributeCount(); i < length; i++) {
				handleAttribute(domainParser, instance, i);
			}

			String text = null;
			String element = null;
			IModelBinder binder = null;
			boolean complexTag = false;
			boolean isEmptyElement = domainParser.isEmptyElementTag();

			int eventType;
			// The loop reads events until it reaches the END_TAG at this depth. An empty tag
			// produces that END_TAG at once, so the timer then keeps only its attribute values.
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

					// Comparison is case-sensitive. A repeated status child overwrites the one set
					// earlier.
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
					} else {
						// An element such as ICTDepartureTimeCyclic, which CyclicTimerBinder
						// reads, lands here and is skipped. Its name is saved before skipSubTree
						// moves to its end tag.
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

			// Confirms that the loop stopped on this element's own closing tag, which is where the
			// parent binder expects the parser to be.
			domainParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// The result is also placed in the caller's context as its model.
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
	private void handleAttribute(KXmlParser domainParser, DepartureTimer instance, int index) throws XmlPullParserException, IOException {

		String attributeName = domainParser.getAttributeName(index);

		// For example, profileID="7" is stored as 7L, while "seven" throws NumberFormatException
		// and becomes a BinderException in parse. Any other attribute is ignored.
		if ("profileID".equals(attributeName)) {
			instance.setProfileID(Long.parseLong(domainParser.getAttributeValue(index)));
			return;
		}

		if ("timerID".equals(attributeName)) {
			// timerID is parsed the same way as profileID. The name must match exactly, case
			// included.
			instance.setTimerID(Long.parseLong(domainParser.getAttributeValue(index)));
			return;
		}
	}

}
