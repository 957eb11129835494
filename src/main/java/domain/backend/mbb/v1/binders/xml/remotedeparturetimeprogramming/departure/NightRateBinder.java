/*
 * Builds a NightRate from the current XML element. An activation flag comes from the
 * activateNightRate attribute, and a start time and an end time come from two child elements, both
 * parsed by TimeOfDayBinder. parse checks the start tag, reads the attributes, and walks the
 * children using a single shared property context until it reaches its own end tag, which it
 * checks again. Other children are skipped and logged, and XML, I/O and number errors are rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.NightRate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for {@link NightRate}.
 */
public class NightRateBinder implements IModelBinder {

	/**
	 * Default constructor.
	 */
	public NightRateBinder() {
	}

	/**
	 * {@inheritDoc}
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			// A context of another kind fails this cast with ClassCastException, which the catches
			// below do not handle.
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser domainParser = xmlBindingContext.parser;
			// Namespace processing lets require and the xsi lookup match by namespace URI.
			domainParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One context serves both time children. Only its name is updated, just before each
			// child binder runs.
			BindingContext propertyBindingContext = new XmlBindingContext(domainParser, null, "http://www.vw.com/mbb/departureICT", domainParser.getName());
			// Makes sure the parser is on the expected start tag, and raises
			// XmlPullParserException otherwise.
			domainParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			NightRate instance = new NightRate();

			// The attribute must be read before next leaves the start tag. Unmatched attribute
			// names have no effect.
			for (int i = 0, length = domainParser.getAttributeCount(); i < length; i++) {
				handleAttribute(domainParser, instance, i);
			}

			String text = null;
			String element = null;
			IModelBinder binder = null;
			boolean complexTag = false;
			boolean isEmptyElement = domainParser.isEmptyElementTag();

			int eventType;
			// Ends at the first END_TAG at this level, so an empty element leaves both times
			// unset.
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

					// The same binder class reads both times. The start and end times are stored
					// separately and never compared, so they may appear in either order.
					if ("ICTEndTime".equals(domainParser.getName())) {
						binder = new TimeOfDayBinder();
						Object modelElement1 = binder.parse(propertyBindingContext);
						instance.setICTEndTime((TimeOfDay) modelElement1);
					} else if ("ICTStartTime".equals(domainParser.getName())) {
						binder = new TimeOfDayBinder();
						Object modelElement1 = binder.parse(propertyBindingContext);
						instance.setICTStartTime((TimeOfDay) modelElement1);
					} else {
						// The name is kept for logging before skipSubTree consumes this child up
						// to its end tag.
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

			// Confirms that parsing stopped on this element's own end tag, which is where the
			// caller expects the parser to be left.
			domainParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// The built instance is recorded in the caller's context as well as returned.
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
	private void handleAttribute(KXmlParser domainParser, NightRate instance, int index) throws XmlPullParserException, IOException {

		String attributeName = domainParser.getAttributeName(index);

		// The raw attribute text is passed to Booleans.parseBoolean. If the attribute is absent,
		// the flag keeps whatever value new NightRate() gave it.
		if ("activateNightRate".equals(attributeName)) {
			instance.setActivateNightRate(Booleans.parseBoolean(domainParser.getAttributeValue(index)));
			return;
		}
	}

}
