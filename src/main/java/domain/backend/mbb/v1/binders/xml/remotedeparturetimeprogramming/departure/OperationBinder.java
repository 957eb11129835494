/*
 * Builds an Operation only from its three boolean attributes: charge, climate and windowHeating.
 * Every child element is skipped and logged, because no child name is recognised. parse still
 * checks the start tag and walks to this element's end tag, so the parser ends where a parent
 * binder such as DepartureProfileBinder expects it. XML, I/O and number errors are rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.Operation;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for {@link Operation}.
 */
public class OperationBinder implements IModelBinder {

	/**
	 * Default constructor.
	 */
	public OperationBinder() {
	}

	/**
	 * {@inheritDoc}
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			// A context of another type causes a ClassCastException here, outside the wrapped
			// exceptions.
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser domainParser = xmlBindingContext.parser;
			// Enables namespace processing so that namespace-aware lookups compare URIs.
			domainParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext propertyBindingContext = new XmlBindingContext(domainParser, null, "http://www.vw.com/mbb/departureICT", domainParser.getName());
			// Raises XmlPullParserException, later wrapped, when the parser is not on the expected
			// start tag.
			domainParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			Operation instance = new Operation();

			// The three flags can only be read while the parser is on the start tag, before the
			// first next.
			for (int i = 0, length = domainParser.getAttributeCount(); i < length; i++) {
				handleAttribute(domainParser, instance, i);
			}

			String text = null;
			String element = null;
			boolean complexTag = false;
			boolean isEmptyElement = domainParser.isEmptyElementTag();

			int eventType;
			// Stops at the first END_TAG at this depth. An empty tag ends the loop immediately.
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

					// Every child element takes this path. Its name is saved before skipSubTree
					// moves to that child's end tag, and the loop then continues with the next
					// sibling.
					element = domainParser.getName();

					domainParser.skipSubTree();
					Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(element).toString());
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

			// Confirms that the walk ended on this element's own end tag, and leaves the parser
			// there for the caller.
			domainParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// The result is stored in the caller's context as its model in addition to being
			// returned.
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
	private void handleAttribute(KXmlParser domainParser, Operation instance, int index) throws XmlPullParserException, IOException {

		// Only the exact, case-sensitive names below are used; any other attribute is ignored.
		String attributeName = domainParser.getAttributeName(index);

		if ("charge".equals(attributeName)) {
			// The raw text is passed to Booleans.parseBoolean. An absent attribute leaves the
			// charge field as new Operation() set it.
			instance.setCharge(Booleans.parseBoolean(domainParser.getAttributeValue(index)));
			return;
		}

		if ("climate".equals(attributeName)) {
			// The climate flag is read from the attribute text in the same way as charge.
			instance.setClimate(Booleans.parseBoolean(domainParser.getAttributeValue(index)));
			return;
		}

		if ("windowHeating".equals(attributeName)) {
			// windowHeating is the last name checked. Any attribute not matched by this point
			// falls through with no effect.
			instance.setWindowHeating(Booleans.parseBoolean(domainParser.getAttributeValue(index)));
			return;
		}
	}

}
