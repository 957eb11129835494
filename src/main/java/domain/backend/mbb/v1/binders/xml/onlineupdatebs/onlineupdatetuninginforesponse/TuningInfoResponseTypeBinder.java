/*
 * Binds the content of a tuning-info response into a TuningInfoResponseType. A loop pulls parser
 * events after the start tag. A continueAfter child is read by SimpleTypeBinder and parsed to a
 * long, a tuningInformationId child is read by SimpleTypeBinder, and any other child element is
 * skipped with a debug log. Child binding goes through one reused context whose name is set to
 * each child's name. The loop ends at the element's own end tag, and the result is returned and
 * stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatetuninginforesponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforesponse.TuningInfoResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implementation of the model binder for a TuningInfoResponseType element.
 */
public class TuningInfoResponseTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;

			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/onlineUpdateTuningInfoResponse",
					parser.getName());

			String elementName = null;
			boolean end = false;
			boolean emptyElement = false;

			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			TuningInfoResponseType result = null;
			result = new TuningInfoResponseType();
			emptyElement = parser.isEmptyElementTag();
			String text = null;

			while (!end) {
				int piece = parser.next();
				text = parser.getText();

				switch (piece) {
				case KXmlParser.START_TAG: {
					childContext.name = parser.getName();
					String type = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance",
							"type");
					if (type != null) {
						int index = type.indexOf((int) ':');
						if (index > -1) {
							type = type.substring(index + 1);
						}
					}

					// Example: <continueAfter>300</continueAfter> sets 300L. Text such as "3h", or
					// a null value from the simple binder, makes Long.parseLong throw
					// NumberFormatException, which is caught below and rethrown as
					// BinderException.
					if ("continueAfter".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object localValue = binder.parse(childContext);
						result.setContinueAfter(Long
								.parseLong((String) localValue));
					} else if ("tuningInformationId".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object localValue = binder.parse(childContext);
						// An absent value is stored as an empty string, so this branch never
						// passes null to the setter.
						if (localValue == null) {
							result.setTuningInformationId("");
						} else {
							result.setTuningInformationId((String) localValue);
						}
					} else {
						elementName = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: "
								+ elementName);
					}

					break;
				}
				// This relies on each child binder and skipSubTree leaving the parser on the
				// child's end tag, so the first end tag seen here is this element's own; for an
				// empty element it arrives on the first next call.
				case KXmlParser.END_TAG:
					end = true;
					break;
				case KXmlParser.TEXT:

					break;
				}
			}

			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = result;
			return result;
		} catch (NumberFormatException ex) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}
}
