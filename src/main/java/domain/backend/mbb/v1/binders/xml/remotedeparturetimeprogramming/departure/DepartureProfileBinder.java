/*
 * Builds a DepartureProfile from the current XML element. Four attributes become three numbers and
 * a name, and the heaterSource, nightRate and operation children are each parsed by their own
 * binder. parse checks the start tag, passes attributes to handleAttribute, and walks the children
 * with one shared property context until it reaches this element's end tag, which it checks again
 * before returning. Unknown children are skipped and logged, and number, I/O and XML errors are
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.HeaterSourceBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.NightRate;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.Operation;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterSource;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for {@link DepartureProfile}.
 */
public class DepartureProfileBinder implements IModelBinder {

	/**
	 * Default constructor.
	 */
	public DepartureProfileBinder() {
	}

	/**
	 * {@inheritDoc}
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			// A context that is not an XmlBindingContext fails here with ClassCastException, which
			// is not one of the wrapped exceptions below.
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser domainParser = xmlBindingContext.parser;
			// Turning namespace processing on makes require and getAttributeValue with a URI match
			// by namespace URI.
			domainParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Every child binder receives this same object. Only its name field changes between
			// children, and that field is set just before each call.
			BindingContext propertyBindingContext = new XmlBindingContext(domainParser, null, "http://www.vw.com/mbb/departureICT", domainParser.getName());
			// This guards against being called on the wrong tag. Any mismatch raises
			// XmlPullParserException, which ends up as a BinderException.
			domainParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			DepartureProfile instance = new DepartureProfile();

			// Attributes are only available while the parser is on the start tag, so they are read
			// before the first next.
			for (int i = 0, length = domainParser.getAttributeCount(); i < length; i++) {
				handleAttribute(domainParser, instance, i);
			}

			String text = null;
			String element = null;
			IModelBinder binder = null;
			boolean complexTag = false;
			boolean isEmptyElement = domainParser.isEmptyElementTag();

			int eventType;
			// Child binders and skipSubTree both leave the parser on the child's end tag, so the
			// first END_TAG returned by next belongs to this element.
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

					// HeaterSourceBinder comes from the remote climatisation package. It gets the
					// same property context, whose name was just set to heaterSource.
					if ("heaterSource".equals(domainParser.getName())) {
						binder = new HeaterSourceBinder();
						Object modelElement1 = binder.parse(propertyBindingContext);
						instance.setHeaterSource((HeaterSource) modelElement1);
					} else if ("nightRate".equals(domainParser.getName())) {
						// A new binder instance is created for every matching child. A second
						// nightRate element would overwrite the first.
						binder = new NightRateBinder();
						Object modelElement1 = binder.parse(propertyBindingContext);
						instance.setNightRate((NightRate) modelElement1);
					} else if ("operation".equals(domainParser.getName())) {
						binder = new OperationBinder();
						Object modelElement1 = binder.parse(propertyBindingContext);
						instance.setOperation((Operation) modelElement1);
					} else {
						// The child's name is captured for the log message before skipSubTree
						// consumes its whole subtree, including any nested elements.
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

			// Verifies that the walk ended on this element's own end tag, and leaves the parser
			// there for the calling binder.
			domainParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// The caller's context receives the built instance as its model, as well as getting it
			// as the return value.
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
	private void handleAttribute(KXmlParser domainParser, DepartureProfile instance, int index) throws XmlPullParserException, IOException {

		String attributeName = domainParser.getAttributeName(index);

		// For example, chargeMaxCurrent="16" is stored as 16L. An empty value, a decimal such as
		// "16.0", or surrounding spaces throw NumberFormatException.
		if ("chargeMaxCurrent".equals(attributeName)) {
			instance.setChargeMaxCurrent(Long.parseLong(domainParser.getAttributeValue(index)));
			return;
		}

		// The name is matched case-sensitively, so this binder accepts profileId, unlike the
		// profileID attribute read by the timer binders.
		if ("profileId".equals(attributeName)) {
			instance.setProfileId(Long.parseLong(domainParser.getAttributeValue(index)));
			return;
		}

		if ("profileName".equals(attributeName)) {
			// The text is stored as given, with no trimming or length check. A null value is
			// replaced by an empty string so the model never receives null from this branch.
			String attValue = domainParser.getAttributeValue(index);
			instance.setProfileName((attValue != null) ? attValue : "");
			return;
		}

		if ("targetChargeLevel".equals(attributeName)) {
			// No range check is applied, so values such as "150" or "-5" are stored unchanged.
			instance.setTargetChargeLevel(Long.parseLong(domainParser.getAttributeValue(index)));
			return;
		}
	}

}
